/*
 * Feeds the welcome-screen banner a list of image strings. Each page inflates the guide image
 * layout, is wrapped in a WelcomeBannerViewHolder, and gets its string through that holder's
 * bindImage.
 */
package com.dorvotro.zhiyu.app.widget.banner

import android.view.View

import com.dorvotro.zhiyu.R
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * 描述      : 欢迎页轮播图
 */
class WelcomeBannerAdapter : BaseBannerAdapter<String, WelcomeBannerViewHolder>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.cl_app_guide_image
    }

    override fun createViewHolder(itemView: View?, viewType: Int): WelcomeBannerViewHolder {
        // Throws if the library hands over a null view.
        return WelcomeBannerViewHolder(itemView!!)
    }

    override fun onBind(holder: WelcomeBannerViewHolder?, data: String?, position: Int, pageSize: Int) {
        holder?.bindImage(data, position, pageSize)
    }
}
