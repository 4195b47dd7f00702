/*
 * Fetches startup entries and version info and uploads files through the shared request helper,
 * putting each successful result into one of the three LiveData fields for observers. On failure,
 * each call shows a toast with the error message instead.
 */
package com.dorvotro.zhiyu.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.dorvotro.zhiyu.app.network.appService
import com.dorvotro.zhiyu.bean.StartUpBean
import com.dorvotro.zhiyu.bean.UploadBean
import com.dorvotro.zhiyu.bean.VersionBean
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.ext.request
import com.renroro.baselib.util.LogUtils
import com.renroro.baselib.util.ToastUtils
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * 描述    :App接口请求统一处理逻辑
 */
class RequestAppViewModel : BaseViewModel() {

    /**
     * Set only by fetchStartUp, from its success callback.
     */
    val startUps = MutableLiveData<List<StartUpBean>>()
    val version = MutableLiveData<VersionBean>()
    val upload = MutableLiveData<UploadBean>()



    /**
     *  文件上传
     */
    fun uploadFile(path: String) {
        LogUtils.log(path)
        val parts = arrayListOf<MultipartBody.Part>()
        val file = File(path)
        val requestBody = RequestBody.create(MediaType.parse("file"), file)
        // The form field is named "file" and carries the file's own name, so a path like
        // /sdcard/a.jpg uploads as a.jpg.
        val filePart: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)
        // The list holds exactly one part.
        parts.add(filePart)
        request({ appService.uploadFile(parts) },
            {
                // A null result leaves upload at its previous value.
                it?.apply {
                    upload.value = this
                }
            },
            {
                ToastUtils.show(it.errorMsg)
            },
            true,
            "")
    }

    /** 获取SplashView*/
    fun fetchStartUp() {
        request({ appService.getStartUp() },
            {
                startUps.value = it
            },
            {
                ToastUtils.show(it.errorMsg)
            },
            false,
            "")
    }

    /**
     * 检查新版本
     */
    fun fetchVersion() {
        // Passes the fixed platform string "android" to the version lookup.
        request({ appService.getVersion("android") },
            { version.value = it },
            { ToastUtils.show(it.errorMsg) },
            false,
            "")
    }
}
