/*
 * Adds token, device and login-state headers to every outgoing request before passing it down the
 * OkHttp chain.
 */
package com.dorvotro.zhiyu.app.network

import com.dorvotro.zhiyu.store.LocalStore
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        builder.apply {
            // LocalStore is read on each request, so calls after a login or logout carry the
            // current values.
            addHeader("token", LocalStore.instance.token.toString())
            addHeader("device", "Android")
            addHeader("isLogin", LocalStore.instance.isLoggedIn.toString())
        }

        return chain.proceed(builder.build())
    }

}
