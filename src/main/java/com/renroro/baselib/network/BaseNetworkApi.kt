/*
 * Subclasses customise the OkHttp and Retrofit builders. The client is built lazily on first use
 * and then reused.
 */
package com.renroro.baselib.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Builds Retrofit services; subclasses add their interceptors and converters. */
abstract class BaseNetworkApi {
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /** The one client every service (and the websocket) shares. */
    val httpClient: OkHttpClient by lazy { setHttpClientBuilder(OkHttpClient.Builder()).build() }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        // A new Retrofit instance is built on every call. A base URL that has a path must end in a
        // slash, or Retrofit rejects it.
        return setRetrofitBuilder(Retrofit.Builder().baseUrl(baseUrl).client(httpClient)).build().create(serviceClass)
    }
}
