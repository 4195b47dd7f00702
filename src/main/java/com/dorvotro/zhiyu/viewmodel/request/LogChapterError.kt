/*
 * Shows a failed request's errorMsg as a toast through a function-typed value.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.renroro.baselib.network.AppException
import com.renroro.baselib.util.ToastUtils

val LogChapterError: (AppException) -> Unit = ::logError
private fun logError(e: AppException) {
    ToastUtils.show(e.errorMsg)
}
