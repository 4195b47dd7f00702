/*
 * Runs the phone-plus-SMS-code login. The count button checks the phone number and requests a
 * captcha. When captchaData arrives, the number is saved to LocalStore and the shared countdown
 * starts, which locks the phone field and the button until it ends. The login button checks the
 * code against the stored mobile, not the field text. The checkCode result then branches.
 * Registered users are kept in userInfo and asked for a face id, which leads to MainActivity after
 * an optional face verification. Unregistered users go to SelectUnitActivity.
 */
package com.dorvotro.zhiyu.ui.login.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setTitleWithBackgroundAndFinish
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.bean.UserInfo
import com.dorvotro.zhiyu.countdown.CountDownHelper
import com.dorvotro.zhiyu.countdown.FaceVerifier
import com.dorvotro.zhiyu.store.LocalStore
import com.dorvotro.zhiyu.databinding.ActivityGetCodeBinding
import com.dorvotro.zhiyu.ui.MainActivity
import com.dorvotro.zhiyu.viewmodel.request.RequestLoginViewModel
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.util.ActivityNavigator
import com.renroro.baselib.util.PhoneValidator

class GetCodeActivity: BaseActivity<RequestLoginViewModel, ActivityGetCodeBinding>() {
    /**
     * Set only by chkCodeResult, and read later when faceIdResult leads to saving the user.
     */
    private var userInfo: UserInfo? = null
    override fun initData() {
    }

    override fun initListener() {
        mBinding.btnLogin.setOnClick {
            // Only emptiness is checked here, while the count button runs the full PhoneValidator
            // check.
            if (mBinding.edtPhone.text.isEmpty()) {
                showToast("请输入手机号")
                return@setOnClick
            }
            if (mBinding.edtVerificationCode.text.isEmpty()) {
                showToast("请输入验证码")
                return@setOnClick
            }
            // The stored mobile is saved only after a captcha response, so login does nothing
            // until one arrives.
            LocalStore.instance.mobile?.let {
                viewModel.checkCode(
                    it,
                    mBinding.edtVerificationCode.text.toString()
                )
            }
        }
        mBinding.tvCount.setOnClick {
            if(!PhoneValidator.isMobile(mBinding.edtPhone.text)){
                showToast("请输入手机号")
                return@setOnClick
            }
            viewModel.requestCaptcha(mBinding.edtPhone.text.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = findViewById<CommonTitleBar>(R.id.toolbar)
        titleBar.setTitleWithBackgroundAndFinish("")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_get_code
    }

    override fun initObserver() {
        viewModel.captchaData.observe(this, Observer {
            // Saves the field text as it is at response time, which becomes the mobile used by
            // checkCode.
            LocalStore.instance.saveMobile(mBinding.edtPhone.text.toString())
            CountDownHelper.getInstance().let {
                if (it != null) {
                    // The timer starts before the listener is attached, and the listener then
                    // replaces any earlier one on the shared instance.
                    it.start()
                    it.setOnTimeCountDownListener(object :
                        CountDownHelper.TimeCountDownListener {
                        override fun onTimeTick(tag: Int, millisUntilFinished: Long) {
                            // Integer division drops the fraction, so 59,999 ms shows "59S".
                            val time = (millisUntilFinished / 1000).toInt()
                            mBinding.tvCount.text = String.format("%sS", time)
                            // The lock is reapplied on every tick rather than once at start.
                            mBinding.edtPhone.isEnabled = false
                            mBinding.tvCount.isEnabled = false
                        }

                        override fun onFinish(tag: Int) {
                            mBinding.edtPhone.isEnabled = true
                            mBinding.tvCount.isEnabled = true
                            // Unlocks the phone field and the count button so the code can be
                            // requested again.
                            mBinding.tvCount.text = "重新发送"
                        }
                    })
                }
            }
        })

        viewModel.chkCodeResult.observe(this, Observer {
            // is_reg is compared as the string "1". Any other value is treated as not registered.
            if (it.is_reg == "1") {
                userInfo = it.userinfo
                viewModel.requestFaceId(it.userinfo.mobile, it.userinfo.group_id)
            } else {
                val bundle = Bundle()
                // Passes the whole check result on, with type 1, the value ConfirmInfoActivity
                // treats as registration.
                bundle.putSerializable("chkCode", it)
                bundle.putInt("type", 1)
                ActivityNavigator.startActivity(SelectUnitActivity::class.java, bundle)
                // Finishing here means going back from the next screen does not return to this
                // login.
                finish()
            }
        })

        viewModel.faceIdResult.observe(this, Observer {
            if (it.isDiscern == 0) {//不需要刷脸
                // Saves the userInfo held from chkCodeResult without a null check, unlike the
                // face-verify path.
                LocalStore.instance.saveUser(userInfo)
                // Other activities are finished before MainActivity starts, and a fade replaces
                // the default transition.
                ActivityNavigator.finishOtherActivities(MainActivity::class.java)
                ActivityNavigator.startActivity(MainActivity::class.java)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                FaceVerifier.startFaceVerify(this, it, object :
                    FaceVerifier.FaceVerifyListener {
                    override fun onSuccess() {
                        // On success the user is saved and navigation happens only if userInfo was
                        // set.
                        userInfo?.let { user ->
                            LocalStore.instance.saveUser(user)
                            ActivityNavigator.finishOtherActivities(MainActivity::class.java)
                            ActivityNavigator.startActivity(MainActivity::class.java)
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        }
                    }
                    // Failure keeps the user here, and pressing login again reruns checkCode.
                    override fun onFailure() {}
                })
            }
        })
    }

    override fun onDestroy() {
        // The timer is a shared singleton: cancelling it stops its ticks reaching this screen's views.
        CountDownHelper.getInstance()?.cancel()
        super.onDestroy()
    }
}
