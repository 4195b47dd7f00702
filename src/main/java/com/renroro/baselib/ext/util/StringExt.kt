/*
 * Turns strings into styled text by parsing them as HTML. For example, "a__b" becomes
 * a<u>&nbsp;&nbsp;</u>b, an underlined gap two spaces wide.
 */
package com.renroro.baselib.ext.util

import android.text.Html
import android.text.Spanned

/**
 * A null string yields empty styled text instead of failing.
 */
fun String?.toSpanned(): Spanned = Html.fromHtml(this ?: "", Html.FROM_HTML_MODE_LEGACY)

/** The text (HTML allowed) with each run of underscores, a fill-in blank, drawn as an underlined gap. */
fun String.toUnderLineString(): Spanned =
    replace(Regex("_+")) { "<u>" + "&nbsp;".repeat(it.value.length) + "</u>" }.toSpanned()
