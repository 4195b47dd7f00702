/*
 * Resolves color resources with the application context, so no activity is needed and no activity
 * theme applies.
 */
package com.renroro.baselib.util

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.renroro.baselib.base.appContext

object ColorUtils {
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)
}
