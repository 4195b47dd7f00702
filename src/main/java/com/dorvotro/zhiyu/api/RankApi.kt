package com.dorvotro.zhiyu.api

import com.dorvotro.zhiyu.app.network.ApiResponse
import com.dorvotro.zhiyu.bean.MonthLearnTimeBean

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RankApi {


    /**
     * All four rankings share MonthLearnTimeBean as their response shape.
     */
    @GET("/api/rank/monthSign")
    suspend fun getMonthSign(
    ): ApiResponse<MonthLearnTimeBean>

    @GET("/api/rank/allSign")
    suspend fun getAllSign(
    ): ApiResponse<MonthLearnTimeBean>

    @GET("/api/rank/monthLearnTime")
    suspend fun getMonthLearnTime(
    ): ApiResponse<MonthLearnTimeBean>

    @GET("/api/rank/allLearnTime")
    suspend fun getAllLearnTime(
    ): ApiResponse<MonthLearnTimeBean>


    /**
     * The payload is typed Object, so Gson leaves it as generic maps or lists rather than a bean.
     */
    @FormUrlEncoded
    @POST("/api/rank/praise")
    suspend fun praise(
            @FieldMap map: Map<String, Any>
    ): ApiResponse<Any>
}
