/*
 * Times the rest of the chain around one request and logs before and after it.
 */
package com.renroro.baselib.network.interceptor.logging

import com.renroro.baselib.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request line and the response code, time and body. */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtils.log("--> ${request.method()} ${request.url()}")
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        // peekBody copies up to 1 MiB of the body and leaves the original stream unread for the
        // caller. Longer bodies are cut off in the log.
        LogUtils.log("<-- ${response.code()} ${request.url()} (${System.currentTimeMillis() - start}ms) ${response.peekBody(1024 * 1024).string()}")
        return response
    }
}
