/*
 * Relays a ViewPager2's scroll-state, scroll and selection events to a MagicIndicator, the same
 * forwarding bindViewPager2 registers inline, and after each selection passes the new position to
 * callback.
 */
package com.dorvotro.zhiyu.app.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Forwards the pager's events to indicator, and each selected page to callback. */
class IndicatorPageChangeCallback(
    private val indicator: MagicIndicator,
    private val callback: (position: Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {


    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }


    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        indicator.onPageSelected(position)
        // The indicator is updated first, so callback runs with the indicator already on position.
        callback(position)
    }
}
