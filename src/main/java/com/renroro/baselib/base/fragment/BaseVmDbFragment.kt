/*
 * Fragment counterpart of the base activity. onCreateView inflates the binding and onViewCreated
 * creates the view model and runs the hooks. onResume and onHiddenChanged both lead into lazyLoad,
 * which calls loadData at most once per created view.
 */
package com.renroro.baselib.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renroro.baselib.base.getVmClazz
import com.renroro.baselib.base.viewmodel.BaseViewModel

/**
 * Inflates the layout of getLayoutId() through data binding, creates the view model of type VM,
 * then calls initParam, initView, initData, initObserver and initListener in that order;
 * loadData runs once, the first time the fragment is resumed while shown.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var viewModel: VM
    lateinit var mBinding: DB
    private var isFirst = true

    abstract fun getLayoutId(): Int
    open fun initParam() {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initData() {}
    open fun initObserver() {}
    open fun initListener() {}
    open fun loadData() {}
    abstract fun showLoading(msg: String)
    abstract fun dismissLoading()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the FragmentManager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so a fragment whose view is destroyed and recreated, as on the
        // back stack, loads its data again.
        isFirst = true
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops updating with the
        // view.
        mBinding.lifecycleOwner = viewLifecycleOwner
        // Scoped to this fragment's store, so each fragment gets its own view model, kept across
        // view recreation.
        viewModel = ViewModelProvider(this).get(getVmClazz(this))
        viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        initParam()
        initView(savedInstanceState)
        initData()
        initObserver()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only an already resumed fragment loads on being unhidden. One that is unhidden before it
        // resumes loads in onResume instead.
        if (isResumed) lazyLoad()
    }

    private fun lazyLoad() {
        // For example, fragments added hidden by FragmentUtil.addFragments reach onResume hidden
        // and skip loading. The first showFragment that unhides one calls onHiddenChanged(false),
        // which loads it once.
        if (isFirst && !isHidden) {
            isFirst = false
            loadData()
        }
    }
}
