/*
 * Handles the first step of phone login. The user types a mobile number, the send button turns on
 * once the field is not empty, and tapping it asks RequestLoginViewModel for a captcha. When
 * captchaData emits, the fragment navigates on with the typed number under the mobile key. The
 * fragment is its own TextWatcher, registered on edtPhone in initListener, and only onTextChanged
 * does any work.
 */
package com.dorvotro.zhiyu.ui.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setTitleBarWithBackgroundAndListener
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.databinding.FragmentGetCodeBinding
import com.dorvotro.zhiyu.viewmodel.request.RequestLoginViewModel
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.base.appContext

/**
 * 获取验证码
 */
class GetCodeFragment : BaseFragment<RequestLoginViewModel, FragmentGetCodeBinding>(), TextWatcher {

    override fun getLayoutId(): Int = R.layout.fragment_get_code


    override fun initObserver() {
        // The mobile value is read from the field when the captcha arrives, not saved when the
        // request was sent.
        viewModel.captchaData.observe(this, Observer {
            val bundle = Bundle()
            bundle.putString("mobile", mBinding.edtPhone.text.toString())
            navController.navigate(
                R.id.action_getCodeFragment_to_inputPhoneFragment,
                bundle
            )
        })
    }

    override fun initListener() {
        mBinding.edtPhone.addTextChangedListener(this)
        mBinding.btnSendCode.setOnClick {
            viewModel.requestCaptcha(mBinding.edtPhone.text.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        with(mBinding.btnSendCode) {
            // For example, typing 1 turns the button on with white text, and deleting back to
            // empty turns it off with color_btn_tip text.
            isEnabled = s.toString().isNotEmpty()
            if (s.toString().isNotEmpty()) {
                setTextColor(ContextCompat.getColor(appContext, R.color.white))
            } else {
                setTextColor(ContextCompat.getColor(appContext, R.color.color_btn_tip))
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title is empty, and the back action pops this destination off the navigation stack.
        requireView().findViewById<CommonTitleBar>(R.id.toolbar).setTitleBarWithBackgroundAndListener(
            ""
        ) {
            navController.navigateUp()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun loadData() {
    }
}
