/*
 * Window helper that undoes full-screen state in both places it is kept: the window's layout flags
 * and the decor view's system UI visibility.
 */
package com.renroro.baselib.util.window

import android.view.View
import android.view.Window
import android.view.WindowManager

object WindowUtil {
    /** Back to the portrait window: not full screen, system bars shown. */
    fun resetWindow(window: Window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
