/*
 * A LoadSir state whose view is inflated from the loading layout resource.
 */
package com.dorvotro.zhiyu.app.widget.loadCallBack

import android.content.Context
import android.view.View

import com.kingja.loadsir.callback.Callback
import com.dorvotro.zhiyu.R

/**
 * 描述      : 加载中加载框
 */

class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.load_loading_layout
    }

    /**
     * Returning true consumes the reload event, so the reload listener is not called while this
     * state is shown.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
