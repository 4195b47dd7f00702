/*
 * Supplies SmartRefreshLayout's default header, a new WaterDropHeader, built each time a layout
 * needs one.
 */
package com.dorvotro.zhiyu

import android.content.Context
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout

//SmartRefreshLayout.setDefaultRefreshHeaderCreator 这个时候再实例化对应的头布局


internal object WaterDropHeaderCreator : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): WaterDropHeader {
        // The colors go on the refresh layout itself, once for each header created.
        layout.setPrimaryColorsId(2131100136, R.color.white)
        return WaterDropHeader(context)
    }
}
