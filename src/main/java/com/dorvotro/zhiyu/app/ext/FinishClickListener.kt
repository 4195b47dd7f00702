/*
 * Finishes the activity that ActivityNavigator.currentActivity() returns when the title bar
 * reports action code 2; other codes do nothing.
 */
package com.dorvotro.zhiyu.app.ext

import android.view.View
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.renroro.baselib.util.ActivityNavigator

internal object FinishClickListener : CommonTitleBar.OnTitleBarListener {
    override fun onTitleBarClick(v: View?, action: Int, extraData: String?) {
        if (action == 2) {
            ActivityNavigator.currentActivity().finish()
        }
    }
}
