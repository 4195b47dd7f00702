/*
 * Adds an Accept header asking for JSON to each request. header replaces any Accept value the
 * request already had.
 */
package com.renroro.baselib.network.common

import okhttp3.Interceptor
import okhttp3.Response

/** Headers every request carries. */
class CommonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
