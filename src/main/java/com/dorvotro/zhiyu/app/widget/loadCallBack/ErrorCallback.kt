/*
 * A LoadSir state whose view is inflated from the error layout resource.
 */
package com.dorvotro.zhiyu.app.widget.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.dorvotro.zhiyu.R

/**
 * 描述      : 异常加载框
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.load_error_layout
    }
}
