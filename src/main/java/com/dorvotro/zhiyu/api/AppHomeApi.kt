package com.dorvotro.zhiyu.api

import com.dorvotro.zhiyu.app.network.ApiResponse
import com.dorvotro.zhiyu.bean.StartUpBean
import com.dorvotro.zhiyu.bean.UploadBean
import com.dorvotro.zhiyu.bean.VersionBean

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Each method is a suspend call for Retrofit.
 */
interface AppHomeApi {


    /**
     * The list needs at least one part, because OkHttp cannot build an empty multipart body.
     */
    @Multipart
    @POST("/api/common/upload")
    suspend fun uploadFile(
            @Part partList: List<MultipartBody.Part>
    ): ApiResponse<UploadBean>

    @GET("/api/app/home/startUp")
    suspend fun getStartUp(
    ): ApiResponse<List<StartUpBean>>


    @GET("/api/app/home/version")
    suspend fun getVersion(
            @Query("platform") platform: String?
    ): ApiResponse<VersionBean>
}
