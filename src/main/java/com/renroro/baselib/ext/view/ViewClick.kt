/*
 * Debounces clicks by comparing wall-clock time with the last accepted click.
 */
package com.renroro.baselib.ext.view

import android.view.View

/**
 * File-level, so the time is shared by every view using setOnClick, and a click on one view also
 * blocks clicks on the others for the interval.
 */
private var lastClickTime = 0L

/** A click listener that ignores clicks coming within interval ms of the last accepted one. */
fun View.setOnClick(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        // For example, with the default 500, clicks at 1000 ms and 1300 ms run only the first, and
        // a click at 1500 ms runs.
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}
