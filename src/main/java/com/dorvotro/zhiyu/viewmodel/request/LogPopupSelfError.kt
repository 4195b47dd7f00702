/*
 * Exposes a handler that shows a failed request's errorMsg in a toast.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.renroro.baselib.network.AppException
import com.renroro.baselib.util.ToastUtils

val LogPopupSelfError: (AppException) -> Unit = ::logError
private fun logError(e: AppException) {
    ToastUtils.show(e.errorMsg)
}
