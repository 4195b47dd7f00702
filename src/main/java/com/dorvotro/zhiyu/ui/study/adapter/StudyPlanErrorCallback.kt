/*
 * Passed by StudyPlanAdapter to LiveRoomLauncher.enterLiveRoom; shows any reported error text as a
 * toast.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import com.dorvotro.zhiyu.countdown.LiveRoomLauncher
import com.renroro.baselib.util.ToastUtils

internal object StudyPlanErrorCallback : LiveRoomLauncher.ErrorCallback {
    override fun onError(info: String?) {
        ToastUtils.show(info)
    }
}
