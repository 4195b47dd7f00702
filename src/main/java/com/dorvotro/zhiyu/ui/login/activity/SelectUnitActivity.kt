/*
 * Lets the user pick one unit (Group) from a list and passes it on to ConfirmInfoActivity. The
 * list comes either from a ChkCodeBean in the extras when type is 1, or from
 * RequestLoginViewModel.requestGroupList, whose result reaches the adapter through the groupList
 * observer. Tapping a row stores the group in selectedGroup and highlights it in UnitAdapter. The
 * next button then forwards that group along with every incoming extra. mAdapter is created in
 * initView, so initView has to run before initData and initListener use it.
 */
package com.dorvotro.zhiyu.ui.login.activity

import android.os.Bundle
import android.text.Html
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setTitleWithBackgroundAndFinish
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewBasic
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.bean.ChkCodeBean
import com.dorvotro.zhiyu.bean.Group
import com.dorvotro.zhiyu.databinding.ActivitySelectUnitBinding
import com.dorvotro.zhiyu.store.LocalStore
import com.dorvotro.zhiyu.ui.login.adapter.UnitAdapter
import com.dorvotro.zhiyu.viewmodel.request.RequestLoginViewModel
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.ActivityNavigator

/**
 * 选择单位
 */
class SelectUnitActivity : BaseActivity<RequestLoginViewModel, ActivitySelectUnitBinding>() {

    /**
     * Stays null until a row is tapped, and while it is null the next button does nothing.
     */
    private var selectedGroup: Group? = null
    private lateinit var mAdapter: UnitAdapter
    override fun getLayoutId()= R.layout.activity_select_unit

    override fun initData() {
        intent.extras?.apply {
            // getInt returns 0 when the key is absent, so a missing type takes the server-request
            // branch.
            if (getInt("type") == 1) {
                // Type 1 needs a ChkCodeBean under chkCode, and the cast fails without one.
                val chkCodeBean = getSerializable("chkCode") as ChkCodeBean
                // An empty list replaces the picker with an explanation panel that shows the
                // stored mobile number.
                if (chkCodeBean.group_list.isEmpty()) {
                    mBinding.layoutGroup.hide()
                    mBinding.layoutGroupEmpty.show()
                    findViewById<CommonTitleBar>(R.id.toolbar).centerTextView.text = "信息确认"
                    val text= String.format("<font color=\"#4070FF\">%s</font>该手机号未关联企业\n你可以尝试联系培训管理员", LocalStore.instance.mobile)
                    mBinding.tvGroupEmptyTip.text = Html.fromHtml(text)

                } else {
                    mBinding.layoutGroup.show()
                    mBinding.layoutGroupEmpty.hide()
                    mAdapter.setNewInstance(chkCodeBean.group_list)
                }
            } else {
                // In this mode the change link is hidden and the list fills later through
                // initObserver.
                mBinding.tvChange.hide()
                viewModel.requestGroupList()
            }
        }

    }

    override fun initListener() {
        mBinding.btnNext.setOnClick {
            selectedGroup?.apply {
                val bundle= Bundle()
                bundle.putSerializable("group", this)
                // The incoming extras are copied in next to the chosen group, so the next screen
                // still gets type and chkCode.
                bundle.putAll(intent.extras)
                ActivityNavigator.startActivity(ConfirmInfoActivity::class.java,bundle)
            }

        }
        mBinding.btnChange.setOnClick {
            ActivityNavigator.navigateToClearTask(LoginActivity::class.java)
        }
        mBinding.tvChange.setOnClick {

            ActivityNavigator.navigateToClearTask(LoginActivity::class.java)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectedGroup=this.mAdapter.data[position]
            this.mAdapter.setSelectedPosition(position)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<CommonTitleBar>(R.id.toolbar).setTitleWithBackgroundAndFinish("选择单位")
        mAdapter = UnitAdapter(null)
        mBinding.rvLayout.setupRecyclerViewBasic(LinearLayoutManager(this), mAdapter)
    }

    override fun initObserver() {
        viewModel.groupList.observe(this@SelectUnitActivity, Observer {
            mAdapter.setNewInstance(it.toMutableList())
        })
    }


}
