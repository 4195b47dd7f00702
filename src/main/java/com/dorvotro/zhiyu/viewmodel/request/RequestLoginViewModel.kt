/*
 * Sends login and group requests through loginService with the base request helper, puts each
 * successful result into a LiveData for the UI to observe, and shows the server's error message as
 * a toast on failure. The captcha, code check, group list and face ID calls only publish their
 * results. Register and group switching also save the returned user info to LocalStore and restart
 * MainActivity. Group switching then posts a refresh event.
 */
package com.dorvotro.zhiyu.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorvotro.zhiyu.app.network.loginService
import com.dorvotro.zhiyu.bean.ChkCodeBean
import com.dorvotro.zhiyu.bean.FaceIdBean
import com.dorvotro.zhiyu.bean.Group
import com.dorvotro.zhiyu.bean.LoginBean
import com.dorvotro.zhiyu.store.LocalStore
import com.dorvotro.zhiyu.ui.MainActivity
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.ext.request
import com.renroro.baselib.util.ActivityNavigator
import com.renroro.baselib.util.ToastUtils

class RequestLoginViewModel : BaseViewModel() {

    /**
     * Typed as Any, so observers get the sendCaptcha response with no fixed shape.
     */
    val captchaData = MutableLiveData<Any>()

    val groupList = MutableLiveData<List<Group>>()

    val loginResult = MutableLiveData<LoginBean>()

    val chkCodeResult = MutableLiveData<ChkCodeBean>()

    val faceIdResult = MutableLiveData<FaceIdBean>()

    // 获取验证码
    fun requestCaptcha(mobile: String
    ) {
        val map: HashMap<String,Any> = HashMap()
        map["mobile"] = mobile

        request({ loginService.sendCaptcha(map) }, {
            captchaData.value = it
            ToastUtils.show("获取验证码成功")
        }, {
            ToastUtils.show(it.errorMsg)
        }, true,"正在获取验证码")

    }

    // 获取分组列表
    fun requestGroupList(
    ) {

        // Passes false and an empty message, unlike every other call here, which passes true.
        request({ loginService.getGroupList() }, {
            groupList.value = it
        }, {
            ToastUtils.show(it.errorMsg)
        }, false, "")

    }

    // 手机号登录
    fun register(mobile: String,groupId : Int) {
        val map: HashMap<String,Any> = HashMap()
        map["mobile"] = mobile
        map["group_id"] = groupId
        request({ loginService.register(map) }, {
            loginResult.value = it

            // The user is saved before the restart, so the stored user is already in place when
            // the new MainActivity starts.
            LocalStore.instance.saveUser(it.userinfo)

            // Any existing MainActivity is finished before a new one is started.
            ActivityNavigator.finishActivity(MainActivity::class.java)
            ActivityNavigator.startActivity(MainActivity::class.java)
        }, {
            ToastUtils.show(it.errorMsg)
        },true,"")
    }

    // 校验验证码
    fun checkCode(mobile: String,code: String) {
        val map: HashMap<String,Any> = HashMap()
        map["mobile"] = mobile
        map["code"] = code
        request({ loginService.checkCode(map) }, {
            chkCodeResult.value = it
        }, {
            ToastUtils.show(it.errorMsg)
        },true,"")
    }

    // 切换分组
    fun changeGroup(groupId: Int) {
        val map: HashMap<String,Any> = HashMap()
        map["group_id"] = groupId
        request({ loginService.changeGroup(map) }, {

            // Follows the same save-then-restart order as register, but nothing is posted to a
            // LiveData; only userinfo from the result is used.
            LocalStore.instance.saveUser(it.userinfo)

            ActivityNavigator.finishActivity(MainActivity::class.java)
            // After the restart, true is posted on the REFRESH_MAIN key for anything observing it.
            ActivityNavigator.startActivity(MainActivity::class.java)

            // refresh
            LiveEventBus.get<Boolean>("REFRESH_MAIN").post(true)

        }, {
            ToastUtils.show(it.errorMsg)
        },true,"")
    }

    // 获取人脸验证信息
    fun requestFaceId(mobile: String?,groupId : Int) {

        // mobile may be null and is passed as is; groupId is sent as a string, so 3 becomes "3".
        request({ loginService.getFaceId(
            mobile,
            groupId.toString()
        ) }, {
            // A null success body leaves faceIdResult unchanged, so observers get no update.
            if (it != null)
            faceIdResult.value = it
        }, {
            ToastUtils.show(it.errorMsg)
        },true,"")
    }



}
