/*
 * Binds one banner page by loading the item's imagePath into the page's ImageView through Glide,
 * with a 500 ms cross-fade.
 */
package com.dorvotro.zhiyu.app.widget.banner

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.bean.BannerResponse
import com.renroro.baselib.base.appContext
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerViewHolder(itemView: View) : BaseViewHolder<BannerResponse>(itemView) {

    fun bindImage(data: BannerResponse?, position: Int, pageSize: Int) {
        val imageView = findView<ImageView>(R.id.iv_home_banner_image_icon)
        // When data is null, no Glide request is made and the ImageView is left untouched.
        data?.let {
            // Glide is given the application context rather than the view. The request therefore
            // follows the application's lifecycle, not the page's.
            Glide.with(appContext).load(data.imagePath).transition(DrawableTransitionOptions.withCrossFade(500)).into(imageView)
        }

    }
}
