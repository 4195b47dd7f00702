/*
 * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
 * 0.5, so 28 px.
 */
package com.renroro.baselib.util

import com.renroro.baselib.base.appContext

object SizeUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * appContext.resources.displayMetrics.density + 0.5f).toInt()
}
