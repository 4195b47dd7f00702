/*
 * Declares a fragment bound to the teacher layout with a plain BaseViewModel; its initView,
 * initData and initListener hooks are empty, so it only inflates that layout.
 */
package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.databinding.FragmentTeacherBinding
import com.renroro.baselib.base.viewmodel.BaseViewModel

class TeacherFragment : BaseFragment<BaseViewModel, FragmentTeacherBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_teacher

    override fun initListener() {

    }
}
