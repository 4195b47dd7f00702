/*
 * A LoadSir state whose view is inflated from the empty-data layout resource.
 */
package com.dorvotro.zhiyu.app.widget.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.dorvotro.zhiyu.R

/**
 * 描述      : 空数据加载框
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.load_empty_layout
    }
}
