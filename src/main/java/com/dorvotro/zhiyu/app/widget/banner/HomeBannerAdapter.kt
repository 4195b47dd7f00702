/*
 * Supplies banner pages of BannerResponse items. Every page inflates the same image layout, and
 * the view becomes a HomeBannerViewHolder. Binding is handed to that holder's bindImage along with
 * the position and page count.
 */
package com.dorvotro.zhiyu.app.widget.banner

import android.view.View

import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.bean.BannerResponse
import com.zhpan.bannerview.BaseBannerAdapter

/**
 * 描述      : 轮播图
 */
class HomeBannerAdapter : BaseBannerAdapter<BannerResponse, HomeBannerViewHolder>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_image
    }

    override fun createViewHolder(itemView: View?, viewType: Int): HomeBannerViewHolder {
        // The !! throws a NullPointerException if the banner library passes a null view, because
        // the holder needs a non-null one.
        return HomeBannerViewHolder(itemView!!)
    }

    override fun onBind(holder: HomeBannerViewHolder?, data: BannerResponse?, position: Int, pageSize: Int) {
        holder?.bindImage(data, position, pageSize)
    }
}
