package com.dorvotro.zhiyu.api

import com.dorvotro.zhiyu.app.network.ApiResponse
import com.dorvotro.zhiyu.bean.UserInfo

import okhttp3.MultipartBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UserApi {

    /**
     * A null key or value in the map makes Retrofit throw before the request is sent.
     */
    @FormUrlEncoded
    @POST("/api/app/home/addFeedBack")
    suspend fun addFeedback(
            @FieldMap parrams: Map<String, Any>
    ): ApiResponse<Any>

    /**
     * The list needs at least one part, because OkHttp refuses to build an empty multipart body.
     */
    @Multipart
    @POST("/api/user/uploadHeaderImg")
    suspend fun uploadHeaderImg(
            @Part partList: List<MultipartBody.Part>
    ): ApiResponse<Any>

    @GET("/api/myinfo")
    suspend fun getUserInfo(
    ): ApiResponse<UserInfo>

    //签到
    @GET("/api/user/sign")
    suspend fun signIn(
    ): ApiResponse<Any>
}
