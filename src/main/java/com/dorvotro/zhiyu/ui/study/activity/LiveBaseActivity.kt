/*
 * Keeps one process-wide slot in the companion object for the live-end handler that
 * LiveRoomLauncher passes in, shared by every live screen.
 */
package com.dorvotro.zhiyu.ui.study.activity

import androidx.databinding.ViewDataBinding
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.countdown.LiveRoomLauncher
import com.renroro.baselib.base.viewmodel.BaseViewModel

/**
 * Base of the live room: holds the handler LiveRoomLauncher registers for a room the account is
 * signed out of because it logged in elsewhere (the live stand-in never reports that).
 */
abstract class LiveBaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    companion object {
        /**
         * Static, so each setLiveEndHandler call replaces the handler for all instances, and it is
         * held until replaced.
         */
        private var liveEndHandler: LiveRoomLauncher.LiveEndHandler? = null

        @JvmStatic
        fun setLiveEndHandler(handler: LiveRoomLauncher.LiveEndHandler) {
            liveEndHandler = handler
        }
    }
}
