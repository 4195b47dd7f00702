// Stand-in for EasyGlide 2.0.0 (me.bzcoder.easyglide.transformation.BlurTransformation): Glide transformation that
// scales the bitmap down by `sampling` and box-blurs it with `radius`.
package me.bzcoder.easyglide.transformation

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(context: Context, private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = maxOf(1, toTransform.width / sampling)
        val h = maxOf(1, toTransform.height / sampling)
        val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
        val px = IntArray(w * h)
        small.getPixels(px, 0, w, 0, 0, w, h)
        // Two box passes, rows then columns, give a flat average over 2·radius+1 pixels; the
        // library's transformation uses a weighted blur, so results differ.
        blur(px, w, h, 1, w)
        blur(px, h, w, w, 1)
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888)
    }

    // one box pass along lines of `len` pixels (step `along`), `count` lines apart by `across`
    private fun blur(px: IntArray, len: Int, count: Int, along: Int, across: Int) {
        val line = IntArray(len)
        for (l in 0 until count) {
            for (i in 0 until len) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - radius)..minOf(len - 1, i + radius)) {
                    val c = px[l * across + k * along]
                    a += c ushr 24; r += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff; n++
                }
                line[i] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
            for (i in 0 until len) px[l * across + i * along] = line[i]
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BlurTransformation$radius$sampling".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode() = "BlurTransformation$radius$sampling".hashCode()
}
