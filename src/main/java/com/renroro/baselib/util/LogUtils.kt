/*
 * Forwards to the ext logger as one debug message under a fixed tag. Null parts appear as the text
 * null.
 */
package com.renroro.baselib.util

import com.renroro.baselib.ext.util.LogUtils as Log

/** The app's logger: one debug line of the given parts, joined by spaces. */
object LogUtils {
    @JvmStatic
    fun log(vararg msg: Any?) = Log.logDebug(msg.joinToString(" "), "zhiyu")
}
