/*
 * Configures the shared OkHttp client and Retrofit builder through BaseNetworkApi's override
 * hooks. Both hooks add persistent cookies, a disk cache, header, common and logging interceptors,
 * timeouts, Gson parsing and a coroutine call adapter. One lazily built INSTANCE is shared by all
 * service proxies.
 */
package com.dorvotro.zhiyu.app.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.renroro.baselib.base.appContext
import com.renroro.baselib.network.BaseNetworkApi
import com.renroro.baselib.network.CoroutineCallAdapterFactory
import com.renroro.baselib.network.common.CommonInterceptor
import com.renroro.baselib.network.interceptor.logging.LogInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {

    //Cookie
    val cookieJar: PersistentCookieJar by lazy {
        // Cookies are cached in memory and saved to SharedPreferences, so sessions survive app
        // restarts.
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    companion object {
        /**
         * Synchronized lazy creation means concurrent first callers all get the same client setup.
         */
        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        //设置 Cache
        val cacheDir = appContext.cacheDir
        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB cache in the zhiyu_cache folder under the
        // app's cache directory.
        builder.cache(Cache(File(cacheDir, "zhiyu_cache"), 10 * 1024 * 1024))

        //设置 Cookie
        builder.cookieJar(cookieJar)

        //Token
        builder.addInterceptor(MyHeadInterceptor())

        // OkHttp runs application interceptors in the order they are added, so this one sees the
        // headers from MyHeadInterceptor.
        builder.addInterceptor(CommonInterceptor())

        // 日志拦截器
        builder.addInterceptor(LogInterceptor())

        // 设置超时
        builder.connectTimeout(15, TimeUnit.SECONDS) //连接超时
        // Each timeout applies separately, so a slow call can take longer than 15 seconds in
        // total.
        builder.readTimeout(15, TimeUnit.SECONDS) //读取响应超时
        builder.writeTimeout(15, TimeUnit.SECONDS) //写入请求超时

        return builder
    }

    /**
     * Gson turns response bodies into the declared types, and the coroutine adapter lets API
     * methods return coroutine-friendly results.
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())

        return builder
    }
}
