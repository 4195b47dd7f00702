/*
 * Declares Retrofit endpoints for app-level data: a multipart file upload, a startup list and a
 * version lookup for a platform. A trailing Continuation makes each method a Kotlin suspend call
 * to Retrofit, which resumes with the parsed ApiResponse. Paths start with a slash, so they
 * resolve against the base URL's host root.
 */
package com.dorvotro.zhiyu.api;

import com.dorvotro.zhiyu.app.network.ApiResponse;
import com.dorvotro.zhiyu.bean.StartUpBean;
import com.dorvotro.zhiyu.bean.UploadBean;
import com.dorvotro.zhiyu.bean.VersionBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface AppHomeApi {


    /**
     * Each MultipartBody.Part in the list is sent as built, so callers set each part's name and
     * body themselves.
     */
    @Multipart
    @POST("/api/common/upload")
    Object uploadFile(
            @Part List<MultipartBody.Part> partList,
            Continuation<? super ApiResponse<UploadBean>> continuation
    );

    @GET("/api/app/home/startUp")
    Object getStartUp(
            Continuation<? super ApiResponse<List<StartUpBean>>> continuation
    );


    /**
     * Retrofit leaves a null query value out of the URL, so a null platform sends no platform
     * parameter at all.
     */
    @GET("/api/app/home/version")
    Object getVersion(
            @Query("platform")String platform,
            Continuation<? super ApiResponse<VersionBean>> continuation
    );
}
