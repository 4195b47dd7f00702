package com.dorvotro.zhiyu.api

import com.dorvotro.zhiyu.app.network.ApiResponse
import com.dorvotro.zhiyu.bean.ChkCodeBean
import com.dorvotro.zhiyu.bean.FaceIdBean
import com.dorvotro.zhiyu.bean.Group
import com.dorvotro.zhiyu.bean.LoginBean

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths start with "/", so they resolve from the host root, not from any path in the base URL.
 */
interface LoginApi {


    /**
     * Retrofit leaves a null mobile or group_id out of the query instead of sending it empty.
     */
    @GET("/api/app/login/getFaceId")
    suspend fun getFaceId(
            @Query("mobile") mobile: String?,
            @Query("group_id") group_id: String?
    ): ApiResponse<FaceIdBean>

    /**
     * Retrofit throws on a null key or value in a FieldMap, so callers must leave absent fields
     * out of the map.
     */
    @FormUrlEncoded
    @POST("/api/app/login/register")
    suspend fun register(
            @FieldMap map: Map<String, Any>
    ): ApiResponse<LoginBean>

    @GET("/api/app/login/groupList")
    suspend fun getGroupList(
    ): ApiResponse<List<Group>>

    @FormUrlEncoded
    @POST("/api/app/login/chkCode")
    suspend fun checkCode(
            @FieldMap map: Map<String, Any>
    ): ApiResponse<ChkCodeBean>

    @FormUrlEncoded
    @POST("/api/login/CAPTCHA")
    suspend fun sendCaptcha(
            @FieldMap map: Map<String, Any>
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/api/app/login/changeGroup")
    suspend fun changeGroup(
            @FieldMap map: Map<String, Any>
    ): ApiResponse<LoginBean>
}
