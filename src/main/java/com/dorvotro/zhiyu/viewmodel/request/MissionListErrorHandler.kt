/*
 * Logs an AppException's errorMsg through LogUtils, and the object can serve as an (AppException)
 * -> Unit callback.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.renroro.baselib.network.AppException
import com.renroro.baselib.util.LogUtils

private object MissionListErrorHandler : Function1<AppException, Unit> {
    fun logError(exception: AppException) {
        LogUtils.log(exception.errorMsg)
    }

    /**
     * Calling the object runs logError and does nothing more.
     */
    override fun invoke(exception: AppException) {
        logError(exception)
    }
}
