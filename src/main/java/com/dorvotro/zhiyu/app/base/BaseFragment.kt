/*
 * Abstract fragment base that routes loading dialogs and toasts through LoadingDialogUtils and
 * ToastUtils, exposes an application-scoped EventViewModel and supplies a NavController from the
 * surrounding nav host. The view models are resolved lazily through requireActivity(), so
 * eventViewModel can only be read while the fragment is attached. Every pause hides the soft
 * keyboard for whichever view holds focus in the host activity.
 */
package com.dorvotro.zhiyu.app.base

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import com.dorvotro.zhiyu.app.event.AppViewModel
import com.dorvotro.zhiyu.app.event.EventViewModel
import com.dorvotro.zhiyu.app.ext.LoadingDialogUtils
import com.renroro.baselib.base.BaseApp
import com.renroro.baselib.base.fragment.BaseVmDbFragment
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.navigation.NavHostFragment
import com.renroro.baselib.util.ToastUtils

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /**
     * requireActivity() throws IllegalStateException if the fragment is detached at first access.
     * An Application that is not a BaseApp throws NullPointerException instead.
     */
    private val _appViewModel: AppViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    private val _eventViewModel: EventViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(EventViewModel::class.java)
    }
    /**
     * This is looked up on every read rather than cached, and it is open so subclasses can return
     * a different controller.
     */
    protected open val navController: NavController
        get() = NavHostFragment.findNavController(this)

    override fun showLoading(msg: String) {
        LoadingDialogUtils.showLoading(this, msg)
    }

    override fun dismissLoading() {
        LoadingDialogUtils.dismissLoading(this)
    }

    /**
     * No-op default that subclasses override only when needed.
     */
    override fun initData() {

    }

    /**
     * No-op default, like initData.
     */
    override fun loadData() {

    }
    /**
     * Hiding the keyboard on each pause keeps an input focused in this fragment from leaving the
     * keyboard open once the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard(activity)
    }

    fun showToast(message: String) {
        ToastUtils.show(message)
    }

    /**
     * Does nothing when activity is null or no view has focus, since the window token comes from
     * the focused view. HIDE_NOT_ALWAYS leaves in place a keyboard the user explicitly opened.
     */
    fun hideKeyboard(activity: Activity?) {
        activity?.let {
            val localView =
                it.currentFocus ?: return
            val imm =
                it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(localView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    val eventViewModel: EventViewModel get() {
        return _eventViewModel
    }


}
