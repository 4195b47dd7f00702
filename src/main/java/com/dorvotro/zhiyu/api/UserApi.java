/*
 * Declares the Retrofit user endpoints: form-posted feedback, a multipart avatar upload, a profile
 * fetch and a sign-in call. Each trailing Continuation makes the method a Kotlin suspend call
 * resolved with an ApiResponse.
 */
package com.dorvotro.zhiyu.api;

import com.dorvotro.zhiyu.app.network.ApiResponse;
import com.dorvotro.zhiyu.bean.UserInfo;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UserApi {

    /**
     * Map entries become form fields. Retrofit refuses a null key or value.
     */
    @FormUrlEncoded
    @POST("/api/app/home/addFeedBack")
    Object addFeedback(
            @FieldMap Map<String, Object> params,
            Continuation<? super ApiResponse<Object>> continuation
    );

    /**
     * Callers build each MultipartBody.Part with its own name and body. The untyped payload leaves
     * only the wrapper to inspect.
     */
    @Multipart
    @POST("/api/user/uploadHeaderImg")
    Object uploadHeaderImg(
            @Part List<MultipartBody.Part> partList,
            Continuation<? super ApiResponse<Object>> continuation
    );

    /**
     * This is the only call here with a typed result. The other three return ApiResponse<Object>.
     */
    @GET("/api/myinfo")
    Object getUserInfo(
            Continuation<? super ApiResponse<UserInfo>> continuation
    );

    //签到
    @GET("/api/user/sign")
    Object signIn(
            Continuation<? super ApiResponse<Object>> continuation
    );
}
