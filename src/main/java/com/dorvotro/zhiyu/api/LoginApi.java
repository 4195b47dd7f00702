/*
 * Declares the Retrofit login endpoints: face id lookup, group list, code check, captcha sending,
 * registration and group switching. Each trailing Continuation makes the method a Kotlin suspend
 * call resolved with an ApiResponse. Form posts take a caller-built map, while the lookups use
 * query parameters. register and changeGroup both return a LoginBean.
 */
package com.dorvotro.zhiyu.api;

import com.dorvotro.zhiyu.app.network.ApiResponse;
import com.dorvotro.zhiyu.bean.ChkCodeBean;
import com.dorvotro.zhiyu.bean.FaceIdBean;
import com.dorvotro.zhiyu.bean.Group;
import com.dorvotro.zhiyu.bean.LoginBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApi {


    /**
     * Mobile and group id go as query parameters, and a null value removes that parameter from the
     * URL.
     */
    @GET("/api/app/login/getFaceId")
    Object getFaceId(
            @Query("mobile") String mobile,
            @Query("group_id") String group_id,
            Continuation<? super ApiResponse<FaceIdBean>> continuation
    );

    @FormUrlEncoded
    @POST("/api/app/login/register")
    Object register(
            @FieldMap Map<String, Object> map,
            Continuation<? super ApiResponse<LoginBean>> continuation
    );

    @GET("/api/app/login/groupList")
    Object getGroupList(
            Continuation<? super ApiResponse<List<Group>>> continuation
    );

    /**
     * Every map entry becomes a form field. Retrofit rejects a null key or value, so callers must
     * not add unset fields.
     */
    @FormUrlEncoded
    @POST("/api/app/login/chkCode")
    Object checkCode(
            @FieldMap Map<String, Object> map,
            Continuation<? super ApiResponse<ChkCodeBean>> continuation
    );

    /**
     * The payload is typed Object, so callers can only check the ApiResponse wrapper for the
     * outcome.
     */
    @FormUrlEncoded
    @POST("/api/login/CAPTCHA")
    Object sendCaptcha(
            @FieldMap Map<String, Object> map,
            Continuation<? super ApiResponse<Object>> continuation
    );

    /**
     * Returns the same LoginBean type as register, so callers can handle both results with the
     * same code.
     */
    @FormUrlEncoded
    @POST("/api/app/login/changeGroup")
    Object changeGroup(
            @FieldMap Map<String, Object> map,
            Continuation<? super ApiResponse<LoginBean>> continuation
    );
}
