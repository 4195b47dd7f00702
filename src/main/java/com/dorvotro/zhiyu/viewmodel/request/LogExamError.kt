/*
 * Turns a failed request into a toast showing its errorMsg, via a function value.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.renroro.baselib.network.AppException
import com.renroro.baselib.util.ToastUtils

val LogExamError: (AppException) -> Unit = ::logError
private fun logError(e: AppException) {
    ToastUtils.show(e.errorMsg)
}
