/*
 * Formats a Date as text with a SimpleDateFormat built from a pattern and the device's default
 * locale.
 */
package com.renroro.baselib.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    fun getFormat(pattern: String): DateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    fun date2String(date: Date, format: DateFormat): String = format.format(date)
}
