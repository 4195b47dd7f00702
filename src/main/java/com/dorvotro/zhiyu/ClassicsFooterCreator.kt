/*
 * Supplies SmartRefreshLayout's default footer, a ClassicsFooter with a smaller icon, built each
 * time a layout needs one.
 */
package com.dorvotro.zhiyu

import android.content.Context
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

//SmartRefreshLayout.setDefaultRefreshFooterCreator 这个时候再实例化对应的footer布局；

internal object ClassicsFooterCreator : DefaultRefreshFooterCreator {
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): ClassicsFooter {
        val pullFooter = ClassicsFooter(context)
        // Sets the size of the footer's arrow and progress icons.
        pullFooter.setDrawableSize(20f)
        return pullFooter
    }
}
