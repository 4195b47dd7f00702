/*
 * Handles course-learn-time request failures by logging the exception's errorMsg through LogUtils.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.renroro.baselib.network.AppException
import com.renroro.baselib.util.LogUtils

/**
 * Implements the function type, so it can be passed directly as an AppException callback.
 */
object GetCourseLearnTimeErrorHandler : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        logError(e)
    }

    fun logError(e: AppException) {
        LogUtils.log(e.errorMsg)
    }
}
