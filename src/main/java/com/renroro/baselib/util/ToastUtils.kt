/*
 * Shows short toasts on the application context held in appContext, so a caller needs no Activity
 * and may call from any thread.
 */
package com.renroro.baselib.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.renroro.baselib.base.appContext

object ToastUtils {
    /** A short toast, shown from the main thread whatever thread calls. */
    @JvmStatic
    fun show(msg: String?) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show() }
    }
}
