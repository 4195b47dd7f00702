/*
 * Shows the code-entry step of mobile login. Loading data starts a shared countdown, whose ticks
 * update the seconds label and whose finish shows a toast and navigates back. The code input view
 * reports a completed code, which is stored here. The login button sends the "mobile" argument and
 * that code to the view model's checkCode, and chkCodeResult decides whether to move on. The
 * countdown instance is shared, so it is cancelled when this view is destroyed.
 */
package com.dorvotro.zhiyu.ui.login.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.countdown.CountDownHelper
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setTitleBarWithBackgroundAndListener
import com.dorvotro.zhiyu.app.widget.CodeInputView
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.bean.ChkCodeBean
import com.dorvotro.zhiyu.databinding.FragmentReceiveCodeBinding
import com.dorvotro.zhiyu.ui.MainActivity
import com.dorvotro.zhiyu.viewmodel.request.RequestLoginViewModel
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.util.ActivityNavigator

class ReceiveCodeFragment:BaseFragment<RequestLoginViewModel,FragmentReceiveCodeBinding>() {

    /**
     * Holds the last completed code and stays empty until CodeInputView reports completion, so
     * tapping login earlier sends an empty string.
     */
    private var inputCode = ""

    override fun getLayoutId() = R.layout.fragment_receive_code

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<CommonTitleBar>(R.id.toolbar).setTitleBarWithBackgroundAndListener("验证码登录") { navController.navigateUp() }
    }

    override fun initData() {
        startCountDown()
    }

    override fun initListener() {
        mBinding.btnLogin.setOnClick {
            arguments?.let {
                viewModel.checkCode(it.getString("mobile").toString(),inputCode)
            }
        }

        mBinding.codeInput.setOnCompleteListener(object : CodeInputView.OnCompleteListener {
            override fun onComplete(code: String) {
                inputCode = code
            }
        })
    }

    private fun startCountDown() {
        CountDownHelper.getInstance()?.run {
            start()
            setOnTimeCountDownListener(object : CountDownHelper.TimeCountDownListener {
                override fun onTimeTick(tag: Int, millisUntilFinished: Long) {
                    // Integer division drops the remainder, so 59,999 ms left shows as 59S.
                    val sec = (millisUntilFinished / 1000).toInt()
                    mBinding.tvCount.text = String.format("%sS", sec)
                }

                override fun onFinish(tag: Int) {
                    showToast("请重新获取验证码")
                    navController.navigateUp()
                }

            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with start() in startCountDown; because the helper is a shared instance, its
        // countdown is cancelled here rather than left running after the view is gone.
        CountDownHelper.getInstance()?.cancel()
    }

    override fun initObserver() {
        viewModel.chkCodeResult.observe(this, Observer<ChkCodeBean> {
            // Only is_reg equal to "1" opens MainActivity and finishes the host activity; any
            // other value leaves the user on this screen.
            if(it.is_reg=="1"){
                ActivityNavigator.startActivity(MainActivity::class.java)
                activity?.finish()
            }
        })
    }
}
