/*
 * Passed by StudyPlanAdapter to LiveRoomLauncher.openPlayback; shows the message as a toast when
 * entering the playback room fails.
 */
package com.dorvotro.zhiyu.ui.study.adapter

import com.dorvotro.zhiyu.countdown.LiveRoomLauncher
import com.renroro.baselib.util.ToastUtils

internal object StudyPlanPlaybackCallback: LiveRoomLauncher.PlaybackEnterCallback {
    override fun onEnterPBRoomFailed(info: String?) {
        ToastUtils.show(info)
    }
}
