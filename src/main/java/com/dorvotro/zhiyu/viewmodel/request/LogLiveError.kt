/*
 * Exposes the private logError as a value that toasts a failed request's errorMsg.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.renroro.baselib.network.AppException
import com.renroro.baselib.util.ToastUtils

val LogLiveError: (AppException) -> Unit = ::logError

private fun logError(e: AppException) {
    ToastUtils.show(e.errorMsg)
}
