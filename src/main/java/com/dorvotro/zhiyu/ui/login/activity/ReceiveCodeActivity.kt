/*
 * Handles the verification-code step of login for the mobile number stored in LocalStore. A shared
 * CountDownHelper runs while the screen is open, shows the seconds left and closes the screen when
 * time runs out; onDestroy cancels it. The code typed into the input is kept in verifyCode, and
 * the login button sends it with the mobile to checkCode. A registered user then goes through a
 * face check, and only after it passes is the user saved and MainActivity opened with the other
 * activities finished; an unregistered user is sent to SelectUnitActivity.
 */
package com.dorvotro.zhiyu.ui.login.activity

import android.os.Bundle
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setTitleWithBackgroundAndFinish
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.bean.UserInfo
import com.dorvotro.zhiyu.store.LocalStore
import com.dorvotro.zhiyu.countdown.CountDownHelper
import com.dorvotro.zhiyu.countdown.FaceVerifier
import com.dorvotro.zhiyu.databinding.ActivityReceiveCodeBinding
import com.dorvotro.zhiyu.ui.MainActivity
import com.dorvotro.zhiyu.viewmodel.request.RequestLoginViewModel
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.util.ActivityNavigator

class ReceiveCodeActivity : BaseActivity<RequestLoginViewModel, ActivityReceiveCodeBinding>() {

    /**
     * Set from the code check result and held until the face step decides whether it is saved.
     */
    private var userInfo: UserInfo? = null

    /**
     * Empty until the input view reports a complete code; checkCode gets whatever is stored when
     * the button is clicked.
     */
    private var verifyCode: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_receive_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar: CommonTitleBar = findViewById(R.id.toolbar)
        toolbar.setTitleWithBackgroundAndFinish("验证码登录")
        mBinding.tvMobile.text = String.format("%s          ",LocalStore.instance.mobile)
    }

    override fun initData() {
        // getInstance may return null, and then no countdown runs and the screen never closes by
        // itself.
        CountDownHelper.getInstance()?.run {
            start()
            setOnTimeCountDownListener(object : CountDownHelper.TimeCountDownListener {
                override fun onTimeTick(timerId: Int, millisUntilFinished: Long) {
                    // Integer division gives whole seconds, so 59999 ms shows 59S.
                    mBinding.tvCount.text = String.format("%sS", (millisUntilFinished / 1000).toInt())
                }

                override fun onFinish(timerId: Int) {
                    showToast("请重新获取验证码")
                    // Closing the screen sends the user back to ask for a new code.
                    finish()
                }
            })
        }

    }

    override fun initListener() {
        mBinding.btnLogin.setOnClick {
            // Nothing is sent when no mobile is stored.
            LocalStore.instance.mobile?.let {
                viewModel.checkCode(it, verifyCode)
            }
        }
        mBinding.codeInputView.setOnCompleteListener {
            verifyCode = it
        }
    }

    override fun initObserver() {
        viewModel.run {
            chkCodeResult.observe(this@ReceiveCodeActivity, {
                // An is_reg of "1" means an existing account; any other value, including null,
                // takes the registration path.
                if (it.is_reg == "1") {
                    userInfo = it.userinfo
                    requestFaceId(it.userinfo.mobile, it.userinfo.group_id)
                }else{
                    val bundle=Bundle()
                    // The whole check result is passed on as a Serializable, together with type 1,
                    // for the next screen.
                    bundle.putSerializable("chkCode",it)
                    bundle.putInt("type",1)
                    ActivityNavigator.startActivity(SelectUnitActivity::class.java,bundle)
                    finish()
                }
            })

            faceIdResult.observe(this@ReceiveCodeActivity, {
                // isDiscern 0 skips face verification and logs in directly; any other value starts
                // FaceVerifier with this response.
                if (it.isDiscern == 0) {
                    LocalStore.instance.saveUser(userInfo)
                    ActivityNavigator.startActivity(MainActivity::class.java)
                    // Every activity except MainActivity is finished, so the login screens stay
                    // off the back stack.
                    ActivityNavigator.finishOtherActivities(MainActivity::class.java)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                } else {
                    FaceVerifier.startFaceVerify(this@ReceiveCodeActivity, it, object :
                        FaceVerifier.FaceVerifyListener {
                        override fun onSuccess() {
                            // Login finishes only if a user was kept from the code check;
                            // otherwise a successful verification does nothing.
                            userInfo?.let { user ->
                                LocalStore.instance.saveUser(user)
                                ActivityNavigator.startActivity(MainActivity::class.java)
                                ActivityNavigator.finishOtherActivities(MainActivity::class.java)
                                overridePendingTransition(
                                    android.R.anim.fade_in,
                                    android.R.anim.fade_out
                                )
                            }
                        }

                        override fun onFailure() {

                        }

                    })
                }

            })
        }
    }

    override fun onDestroy() {
        // Cancelling the shared helper stops its ticks and finish callback from reaching this
        // destroyed screen.
        CountDownHelper.getInstance()?.cancel()
        super.onDestroy()
    }
}
