/*
 * Wraps a server reply as a BaseResponse, exposing its code, message and data.
 */
package com.dorvotro.zhiyu.app.network

import com.renroro.baselib.network.BaseResponse

data class ApiResponse<T>(var code: Int, var msg: String?, var data: T?) : BaseResponse<T>() {
    override fun isSucces(): Boolean {
        // Only a code of exactly 1 counts as success.
        return code == 1
    }

    override fun getResponseData(): T? {
        return data
    }

    override fun getResponseCode(): Int = code

    override fun getResponseMsg(): String? = msg
}
