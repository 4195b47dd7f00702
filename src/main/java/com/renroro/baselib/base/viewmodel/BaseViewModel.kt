/*
 * Base for every view model the base screens create. It carries only the loading-dialog event
 * channel that those screens observe.
 */
package com.renroro.baselib.base.viewmodel

import androidx.lifecycle.ViewModel
import com.renroro.baselib.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {
    /** Posted by request(isShowDialog = true); the base activity/fragment show and dismiss the loading dialog. */
    val loadingChange = UiLoadingChange()

    inner class UiLoadingChange {
        // The value is the text the dialog shows. The dismiss value is ignored by the observers.
        val showDialog = EventLiveData<String>()
        val dismissDialog = EventLiveData<Boolean>()
    }
}
