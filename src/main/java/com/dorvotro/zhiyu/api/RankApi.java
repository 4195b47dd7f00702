/*
 * Declares the Retrofit ranking endpoints: four parameterless GETs that all decode into
 * MonthLearnTimeBean, and one form POST for praise. The trailing Continuation makes each a Kotlin
 * suspend call resolved with an ApiResponse.
 */
package com.dorvotro.zhiyu.api;

import com.dorvotro.zhiyu.app.network.ApiResponse;
import com.dorvotro.zhiyu.bean.MonthLearnTimeBean;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RankApi {


    /**
     * This and the next three reads share MonthLearnTimeBean, so any change to that bean affects
     * all four rankings at once.
     */
    @GET("/api/rank/monthSign")
    Object getMonthSign(
            Continuation<? super ApiResponse<MonthLearnTimeBean>> continuation
    );

    @GET("/api/rank/allSign")
    Object getAllSign(
            Continuation<? super ApiResponse<MonthLearnTimeBean>> continuation
    );

    @GET("/api/rank/monthLearnTime")
    Object getMonthLearnTime(
            Continuation<? super ApiResponse<MonthLearnTimeBean>> continuation
    );

    @GET("/api/rank/allLearnTime")
    Object getAllLearnTime(
            Continuation<? super ApiResponse<MonthLearnTimeBean>> continuation
    );


    /**
     * Every map entry is posted as a form field. A null key or value makes Retrofit reject the
     * call.
     */
    @FormUrlEncoded
    @POST("/api/rank/praise")
    Object praise(
            @FieldMap Map<String, Object> map,
            Continuation<? super ApiResponse<Object>> continuation
    );
}
