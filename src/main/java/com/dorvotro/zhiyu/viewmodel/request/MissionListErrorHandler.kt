package com.dorvotro.zhiyu.viewmodel.request

import com.renroro.baselib.network.AppException
import com.renroro.baselib.util.LogUtil

private object MissionListErrorHandler : Function1<AppException, Unit> {
    fun logError(exception: AppException) {
        LogUtil.e(exception.errorMsg)
    }

    /**
     * Only logs errorMsg; the exception is neither rethrown nor reported elsewhere.
     */
    override fun invoke(exception: AppException) {
        logError(exception)
    }
}
