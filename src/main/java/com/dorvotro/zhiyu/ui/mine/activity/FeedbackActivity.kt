/*
 * Feedback screen whose title bar's right-hand "提交" text submits the entered content through the
 * view model's addFeedBack; the other lifecycle hooks are left empty.
 */
package com.dorvotro.zhiyu.ui.mine.activity

import android.os.Bundle
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setTitleBarWithRightText
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.databinding.ActivityFeedbackBinding
import com.dorvotro.zhiyu.viewmodel.request.RequestUserViewModel

/**
 * @Description 意见反馈
 */
class FeedbackActivity : BaseActivity<RequestUserViewModel, ActivityFeedbackBinding>()  {
    override fun getLayoutId(): Int  = R.layout.activity_feedback

    override fun initParam() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Empty content only shows a toast and sends nothing; whitespace-only text is not empty,
        // so it is submitted as is.
        findViewById<CommonTitleBar>(R.id.toolbar).setTitleBarWithRightText(centerText = "意见反馈", rightText = "提交", rightTextClick = {
            if (mBinding.edtContent.text.toString().isEmpty()){showToast("请输入您的意见")} else{viewModel.addFeedBack(mBinding.edtContent.text.toString())}
        })
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
