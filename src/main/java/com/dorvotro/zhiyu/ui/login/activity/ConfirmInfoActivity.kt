/*
 * Confirms a group's identity details and then either registers the user or switches to that
 * group, depending on the "type" extra. initData copies the serialized "group" from the intent
 * into the group field and shows its real_name and identity. The confirm button picks the path.
 * With type 1 it asks for a face id using the mobile in LocalStore, and initObserver registers
 * once faceIdResult says no face check is needed or FaceVerifier succeeds. Any other type calls
 * changeGroup. A null group or missing stored mobile makes the button do nothing.
 */
package com.dorvotro.zhiyu.ui.login.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setTitleWithBackgroundAndFinish
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.bean.Group
import com.dorvotro.zhiyu.countdown.FaceVerifier
import com.dorvotro.zhiyu.store.LocalStore
import com.dorvotro.zhiyu.databinding.ActivityConfirmInfoBinding
import com.dorvotro.zhiyu.viewmodel.request.RequestLoginViewModel
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.ActivityNavigator

/**
 * 确认身份信息页面
 */

class ConfirmInfoActivity: BaseActivity<RequestLoginViewModel, ActivityConfirmInfoBinding>() {
    private var group: Group? = null //可能为空
    override fun initData() {
        val bundle = this.intent.extras
        if (bundle != null) {
            // When extras exist, "group" must be present, because a null from getSerializable
            // fails the non-null cast.
            group = bundle.getSerializable("group") as Group
            group?.let {
                mBinding.edtName.text = it.real_name
                mBinding.edtId.text = it.identity
            }

            //type = 1表示注册
            if (bundle.getInt("type") == 1) {
                // The change link is offered only in registration. A missing "type" key reads as 0
                // and hides it.
                mBinding.tvChange.show()
            } else {
                mBinding.tvChange.hide()
            }
        }
    }

    override fun initListener() {
        mBinding.btnConfirm.setOnClick {
            val bundle = this.intent.extras
            if (bundle != null) {
                // An absent "type" reads as 0, so it takes the change-group branch.
                if (bundle.getInt("type") == 1) {//type == 1表示注册
                    group?.let {
                        LocalStore.instance.mobile?.let { mobile ->
                            viewModel.requestFaceId(
                                mobile,
                                it.group_id
                            )
                        }
                    }
                } else {
                    group?.let {
                        // The mobile is unused here, but the group is only changed when one is
                        // stored.
                        LocalStore.instance.mobile?.let { _ ->
                            viewModel.changeGroup(it.group_id)
                        }
                    }
                }
            }
        }
        mBinding.tvChange.setOnClick {
            // Opens LoginActivity without finishing this screen.
            ActivityNavigator.startActivity(LoginActivity::class.java)
        }
    }

    override fun initObserver() {
        viewModel.faceIdResult.observe(this, Observer {
            // An isDiscern of 0 registers at once. Any other value goes through face verification
            // first.
            if(it.isDiscern == 0){
                group?.let {
                    LocalStore.instance.mobile?.let { mobile ->
                        viewModel.register(mobile, it.group_id)
                    }
                }
            }else{
                FaceVerifier.startFaceVerify(this, it, object :
                    FaceVerifier.FaceVerifyListener {
                    override fun onSuccess() {
                        group?.let {
                            LocalStore.instance.mobile?.let { mobile ->
                                viewModel.register(mobile, it.group_id)
                            }
                        }
                    }
                    // A failed verification leaves the screen as it is, and confirm can be pressed
                    // again.
                    override fun onFailure() {}
                })
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_confirm_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBar = findViewById<CommonTitleBar>(R.id.toolbar)
        titleBar.setTitleWithBackgroundAndFinish("确认信息")
    }

}
