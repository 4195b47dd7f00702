/*
 * Hosts the fragment_chat layout with a plain BaseViewModel. Its view, data and listener hooks are
 * left empty, so beyond what BaseFragment does it adds no behaviour.
 */
package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.databinding.FragmentChatBinding
import com.renroro.baselib.base.viewmodel.BaseViewModel

class ChatFragment : BaseFragment<BaseViewModel, FragmentChatBinding>() {

    override fun getLayoutId() = R.layout.fragment_chat

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

}
