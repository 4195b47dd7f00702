/*
 * Runs the user-related network calls through userService using the base request helper, and shows
 * a toast for each server error. The fetched profile is published through the userInfo LiveData.
 * Sign-in and file upload refetch the profile after they succeed, so observers of userInfo receive
 * the server's updated state. A successful feedback submission closes the current activity.
 */
package com.dorvotro.zhiyu.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.dorvotro.zhiyu.app.network.userService
import com.dorvotro.zhiyu.bean.UserInfo
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.ext.request
import com.renroro.baselib.util.ActivityNavigator
import com.renroro.baselib.util.LogUtils
import com.renroro.baselib.util.ToastUtils
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RequestUserViewModel : BaseViewModel() {


    /**
     * Written only by loadMyInfo's success callback, so observers keep the last profile until a
     * later fetch returns one.
     */
    val userInfo = MutableLiveData<UserInfo>()



    /**
     *  获取个人信息
     */
    fun loadMyInfo(){
        request(
                {userService.getUserInfo()},
                {
                    // A null result leaves the previous value untouched instead of clearing it.
                    it?.run {
                        userInfo.value = this
                    }
                },
                {
                    ToastUtils.show(it.errorMsg)
                },
                false,
                ""
        )
    }

    fun signIn(){
        request(
                {userService.signIn()},
                {
                    ToastUtils.show("签到成功")
                    // Refetches the profile so userInfo observers see the state after sign-in.
                    loadMyInfo()
                },
                {
                    ToastUtils.show(it.errorMsg)
                },
                false,
                ""
        )
    }

    /**
     *  添加反馈
     */
    fun addFeedBack(content:String){
        // The request body is a map with the single key "content".
        val hashMap: HashMap<String, Any> = hashMapOf()
        hashMap.put("content",content)
        request(
            {userService.addFeedback(hashMap)},
            {
                ToastUtils.show("提交成功")
                // Closes whichever activity ActivityNavigator reports as current, only after the
                // server accepts the feedback.
                ActivityNavigator.currentActivity().finish()
            },
            {
                ToastUtils.show(it.errorMsg)
            },
            true,
            ""
        )
    }
    /**
     *  上传图片
     */
    fun uploadFiles(path:String){
        LogUtils.log(path)
        val imgsList: MutableList<MultipartBody.Part> = ArrayList()
        val file = File(path)
        val photoRequestBody: RequestBody = RequestBody.create(MediaType.parse("file"), file)
        val part = MultipartBody.Part
            .createFormData("file", file.name, photoRequestBody)
        imgsList.add(part)
        request(
            {userService.uploadHeaderImg(imgsList)},
            {
                ToastUtils.show("上传成功")
                // Refetches the profile so userInfo reflects the uploaded image.
                loadMyInfo()
            },
            {
                ToastUtils.show(it.errorMsg)
            },
            true,
            ""
        )
    }
}
