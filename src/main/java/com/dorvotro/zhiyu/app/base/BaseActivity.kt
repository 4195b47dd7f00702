/*
 * Abstract activity base that gives subclasses of BaseVmDbActivity helpers for loading dialogs,
 * toasts and a shared event view model. showLoading and dismissLoading pass this activity to
 * LoadingDialogUtils. eventViewModel hands out an EventViewModel obtained from the application's
 * view-model provider, so it is scoped to the application rather than to this activity.
 */
package com.dorvotro.zhiyu.app.base

import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import com.dorvotro.zhiyu.app.event.AppViewModel
import com.dorvotro.zhiyu.app.event.EventViewModel
import com.dorvotro.zhiyu.app.ext.LoadingDialogUtils
import com.renroro.baselib.base.BaseApp
import com.renroro.baselib.base.activity.BaseVmDbActivity
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.util.ToastUtils

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {
    /**
     * This is resolved on first access rather than at construction, because application is only
     * set once the activity is attached. If the Application is not a BaseApp, the cast yields null
     * and a NullPointerException is thrown.
     */
    private val _appViewModel: AppViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    /**
     * Uses the same lazy BaseApp check as above, but obtains EventViewModel from the
     * application-level provider.
     */
    private val _eventViewModel: EventViewModel by lazy {
        val app = application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(EventViewModel::class.java)
    }

    override fun showLoading(msg: String) {
        LoadingDialogUtils.showLoading(this, msg)
    }

    override fun dismissLoading() {
        LoadingDialogUtils.dismissLoading(this)
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    fun showToast(message: String) {
        ToastUtils.show(message)
    }

    /**
     * The first read goes through the lazy delegate, so it is the point where the BaseApp check
     * can throw.
     */
    val eventViewModel: EventViewModel get() {
        return _eventViewModel
    }

    /**
     * Empty body, so subclasses with no data setup inherit a no-op.
     */
    override fun initData() {

    }
}
