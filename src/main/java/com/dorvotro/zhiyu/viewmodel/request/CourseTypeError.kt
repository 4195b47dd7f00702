/*
 * Reports a failed course-type request by passing the AppException's errorMsg to ToastUtils.show,
 * keeping no state.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.renroro.baselib.network.AppException
import com.renroro.baselib.util.ToastUtils

/**
 * description：课程类型请求的错误提示
 */
object CourseTypeError {
    fun showError(e: AppException) {
        ToastUtils.show(e.errorMsg)
    }
}
