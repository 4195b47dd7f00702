/*
 * Small view helpers for visibility and margins. hide uses GONE, so the view also gives up its
 * layout space.
 */
package com.renroro.baselib.ext.view

import android.view.View
import android.view.ViewGroup

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Margins in px. */
fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
    // Needed because changing the params object in place does not trigger a new layout pass. The
    // view's layoutParams must be MarginLayoutParams, or the cast throws.
    requestLayout()
}
