package com.dorvotro.zhiyu.app.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorvotro.zhiyu.app.widget.LoadingDialog

private var loadingDialog: LoadingDialog? = null

fun AppCompatActivity.showLoading(message: String) {
    if (!isFinishing) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(message)
            loadingDialog?.setMessage(message)
        }
        loadingDialog?.show(supportFragmentManager, "loading_dialog")
    }
}

fun Fragment.showLoading(message: String) {
    if (activity?.isFinishing == false) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(message)
            loadingDialog?.setMessage(message)
        }
        activity?.supportFragmentManager?.let {
            loadingDialog?.show(it, "loading_dialog")
        }
    }
}

fun AppCompatActivity.dismissLoading() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

fun Fragment.dismissLoading() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
