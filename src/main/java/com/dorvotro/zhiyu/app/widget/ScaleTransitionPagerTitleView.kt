/*
 * Adds a size change to the superclass's colour transition, driven by the same enter and leave
 * callbacks while pages scroll.
 */
package com.dorvotro.zhiyu.app.widget

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab title that grows to full size as it becomes the current page and shrinks to minScale as it
 * leaves.
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    private val minScale = 0.85f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // Scales linearly from 0.85 at 0 to 1 at 1; halfway gives 0.85 + 0.15 × 0.5 = 0.925.
        scaleX = minScale + (1f - minScale) * enterPercent
        scaleY = scaleX
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Mirrors onEnter: the scale falls from 1 to 0.85 as leavePercent reaches 1, and scaleY
        // copies scaleX to keep proportions.
        scaleX = 1f + (minScale - 1f) * leavePercent
        scaleY = scaleX
    }
}
