/*
 * Handles exam-test-list request failures by logging the errorMsg through LogUtils.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.renroro.baselib.network.AppException
import com.renroro.baselib.util.LogUtils

/**
 * Implements the function type, so it can be passed as an AppException callback.
 */
object ExamTestListErrorHandler : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        logError(e)
    }

    fun logError(e: AppException) {
        LogUtils.log(e.errorMsg)
    }
}
