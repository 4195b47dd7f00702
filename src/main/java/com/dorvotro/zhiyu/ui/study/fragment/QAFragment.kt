package com.dorvotro.zhiyu.ui.study.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseFragment
import com.dorvotro.zhiyu.app.ext.setupRecyclerViewBasic
import com.dorvotro.zhiyu.app.widget.recyclerview.SpaceItemDecoration
import com.dorvotro.zhiyu.databinding.FragmentQaBinding
import com.dorvotro.zhiyu.ui.study.adapter.QAAdapter
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.util.SizeUtils

class QAFragment: BaseFragment<BaseViewModel, FragmentQaBinding>() {

    private lateinit var adapter: QAAdapter
    /**
     * Four empty strings give the adapter four rows. Nothing else feeds this list.
     */
    private val items = mutableListOf<String>().apply {
        add("")
        add("")
        add("")
        add("")
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = QAAdapter(items)

        mBinding.rvLayout.setupRecyclerViewBasic(
            LinearLayoutManager(activity),
            adapter
        )

        // 15dp is converted to pixels so the spacing stays the same physical size on every screen
        // density.
        mBinding.rvLayout.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(15f),
                SizeUtils.dp2px(15f),
                true
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_qa
    override fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
