// Stand-in for EasyGlide 2.0.0 (me.bzcoder.easyglide.EasyGlide): ImageView loaders handed to Glide with the global placeholders.
package me.bzcoder.easyglide

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

object EasyGlide {
    var placeHolderImageView = 0
    var circlePlaceholderImageView = 0

    fun ImageView.loadImage(context: Context, @DrawableRes drawableId: Int) {
        Glide.with(context).load(drawableId).placeholder(placeHolderImageView).error(placeHolderImageView).into(this)
    }

    @JvmOverloads
    fun ImageView.loadImage(context: Context, url: String?, placeHolder: Int = placeHolderImageView) {
        Glide.with(context).load(url).placeholder(placeHolder).error(placeHolder).centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade()).into(this)
    }

    @JvmOverloads
    fun ImageView.loadRoundCornerImage(context: Context, url: String?, radius: Int = 40, placeHolder: Int = placeHolderImageView) {
        Glide.with(context).load(url).placeholder(placeHolder).error(placeHolder).transform(CenterCrop(), RoundedCorners(radius))
            .transition(DrawableTransitionOptions.withCrossFade()).into(this)
    }

    fun ImageView.loadImageWithTransformation(context: Context, url: String?, vararg transformations: BitmapTransformation) {
        Glide.with(context).load(url).placeholder(placeHolderImageView).error(placeHolderImageView).transform(CenterCrop(), *transformations)
            .transition(DrawableTransitionOptions.withCrossFade()).into(this)
    }
}
