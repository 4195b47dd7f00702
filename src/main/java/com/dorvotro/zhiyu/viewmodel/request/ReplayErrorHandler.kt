/*
 * Logs an AppException's errorMsg with LogUtils, and the object serves as an (AppException) ->
 * Unit callback.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.renroro.baselib.network.AppException
import com.renroro.baselib.util.LogUtils

private object ReplayErrorHandler : Function1<AppException, Unit> {
    fun logError(exception: AppException) {
        LogUtils.log(exception.errorMsg)
    }

    /**
     * Calling the object runs logError and has no other effect.
     */
    override fun invoke(exception: AppException) {
        logError(exception)
    }
}
