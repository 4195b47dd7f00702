/*
 * Binds one welcome page by handing its string to EasyGlide's loadImage extension on the page's
 * ImageView.
 */
package com.dorvotro.zhiyu.app.widget.banner

import android.view.View
import android.widget.ImageView

import com.dorvotro.zhiyu.R
import com.renroro.baselib.base.appContext
import com.zhpan.bannerview.BaseViewHolder

import me.bzcoder.easyglide.EasyGlide

class WelcomeBannerViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
    fun bindImage(data: String?, position: Int, pageSize: Int) {
        val imageView = findView<ImageView>(R.id.iv_app_guide_image_icon)
        // with(EasyGlide) brings the loadImage extension into scope. The load uses the application
        // context.
        with(EasyGlide) { imageView.loadImage(appContext, data) }
    }
}
