/*
 * Thin wrapper over Android's DateUtils, which judges today in the device's time zone.
 */
package com.renroro.baselib.util

import android.text.format.DateUtils

object DateUtil {
    /** Whether millis falls on today's calendar date. */
    @JvmStatic
    fun isToday(millis: Long): Boolean = DateUtils.isToday(millis)
}
