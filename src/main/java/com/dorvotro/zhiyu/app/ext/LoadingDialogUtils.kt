/*
 * Keeps one shared LoadingDialog for all callers. A show call reuses the dialog or creates it,
 * then updates its message. A dismiss call closes the dialog and drops the reference, so the next
 * show builds a fresh one.
 */
package com.dorvotro.zhiyu.app.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorvotro.zhiyu.app.widget.LoadingDialog

object LoadingDialogUtils {
private var loadingDialog: LoadingDialog? = null

fun showLoading(activity: AppCompatActivity, message: String) = with(activity) {
    // A finishing activity gets no dialog.
    if (!isFinishing) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(message)
        }
        loadingDialog?.setMessage(message)
        loadingDialog?.show(supportFragmentManager, "loading_dialog")
    }
}

fun showLoading(fragment: Fragment, message: String) = with(fragment) {
    // The check `isFinishing == false` is false when activity is null, so a fragment detached from
    // its activity shows nothing.
    if (activity?.isFinishing == false) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(message)
        }
        loadingDialog?.setMessage(message)
        activity?.supportFragmentManager?.let {
            loadingDialog?.show(it, "loading_dialog")
        }
    }
}

fun dismissLoading(activity: AppCompatActivity) {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun dismissLoading(fragment: Fragment) {
    loadingDialog?.dismiss()
    loadingDialog = null
}
}
