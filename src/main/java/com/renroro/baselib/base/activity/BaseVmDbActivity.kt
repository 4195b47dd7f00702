/*
 * Base activity that wires data binding and a view model before handing control to subclasses
 * through fixed hooks. It routes the view model's loading events to showLoading and
 * dismissLoading, which subclasses must implement.
 */
package com.renroro.baselib.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.renroro.baselib.base.getVmClazz
import com.renroro.baselib.base.viewmodel.BaseViewModel

/**
 * Inflates the layout of getLayoutId() through data binding, creates the view model of type VM,
 * then calls initParam, initView, initData, initObserver and initListener in that order.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var viewModel: VM
    lateinit var mBinding: DB

    abstract fun getLayoutId(): Int
    open fun initParam() {}
    open fun initView(savedInstanceState: Bundle?) {}
    open fun initData() {}
    open fun initObserver() {}
    open fun initListener() {}
    abstract fun showLoading(msg: String)
    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the content view and returns its binding, so mBinding is ready before any hook
        // runs.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData used in the layout update the views, following this activity's lifecycle.
        mBinding.lifecycleOwner = this
        // The provider keys the instance to this activity's ViewModelStore, so the view model
        // survives rotation. Its class is the first type argument found by getVmClazz.
        viewModel = ViewModelProvider(this).get(getVmClazz(this))
        // Registered before initData so that loading events from requests started in the hooks are
        // seen, since EventLiveData drops any value set before this call.
        viewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        viewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initParam()
        initView(savedInstanceState)
        initData()
        initObserver()
        initListener()
    }
}
