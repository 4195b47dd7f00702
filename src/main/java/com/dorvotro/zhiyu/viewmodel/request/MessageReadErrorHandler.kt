/*
 * Logs an AppException's errorMsg through LogUtils, and the object can be passed wherever an
 * (AppException) -> Unit callback is expected.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.renroro.baselib.network.AppException
import com.renroro.baselib.util.LogUtils

private object MessageReadErrorHandler : Function1<AppException, Unit> {
    fun logError(exception: AppException) {
        LogUtils.log(exception.errorMsg)
    }

    /**
     * Calling the object delegates here, so it behaves the same as logError.
     */
    override fun invoke(exception: AppException) {
        logError(exception)
    }
}
