/*
 * Acts as the login entry screen. The login button moves to GetCodeFragment only when the consent
 * checkbox is ticked. No view-model work is needed, so it uses BaseViewModel and leaves initView
 * and loadData empty.
 */
package com.dorvotro.zhiyu.ui.login.fragment

import android.os.Bundle
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.databinding.FragmentLoginBinding
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.ext.view.setOnClick

/**
 * 登录
 */
class LoginFragment : BaseFragment<BaseViewModel, FragmentLoginBinding>() {

    override fun initListener() {
        mBinding.btnLogin.setOnClick {
            // If the box is unticked, a toast asks the user to agree and the click ends without
            // navigating.
            if (!mBinding.cbDefault.isChecked) {
                showToast("请先同意用户声明和隐私政策")
                return@setOnClick
            }
            navController.navigate(R.id.action_loginFragment_to_getCodeFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int =R.layout.fragment_login

    override fun initView(savedInstanceState: Bundle?) {

    }


    override fun loadData() {
    }
}
