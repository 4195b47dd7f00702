/*
 * Top-level lazy service proxies, each built once from the shared NetworkApi for its API interface
 * against Domain.serviceUrl. The first access to each one creates it, and later calls reuse it.
 */
@file:JvmName("NetworkApiKt")

package com.dorvotro.zhiyu.app.network

import com.dorvotro.zhiyu.api.AppHomeApi
import com.dorvotro.zhiyu.api.CourseApi
import com.dorvotro.zhiyu.api.LoginApi
import com.dorvotro.zhiyu.api.RankApi
import com.dorvotro.zhiyu.api.UserApi

//网络请求在 service 里面
val userService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
     // serviceUrl is read only when this proxy is first built, so changing the property afterwards
     // does not move an existing service.
     NetworkApi.INSTANCE.getApi(UserApi::class.java,Domain.serviceUrl)
}

val loginService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
     NetworkApi.INSTANCE.getApi(LoginApi::class.java, Domain.serviceUrl)
}

val studyService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(CourseApi::class.java, Domain.serviceUrl)
}

val appService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(AppHomeApi::class.java, Domain.serviceUrl)
}

val rankService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(RankApi::class.java, Domain.serviceUrl)
}
