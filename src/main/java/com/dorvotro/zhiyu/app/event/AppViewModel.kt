/*
 * Holds one app-wide LiveData of the current user, seeded once from the locally stored user when
 * the view model is created.
 */
package com.dorvotro.zhiyu.app.event

import com.dorvotro.zhiyu.bean.UserInfo
import com.dorvotro.zhiyu.store.LocalStore
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.callback.livedata.event.EventLiveData

class AppViewModel : BaseViewModel() {
    //通用的，全局的livedata都可以放在这里，业务自己扩展

    private val userInfoLiveData = EventLiveData<UserInfo?>()

    init {
        userInfoLiveData.value = LocalStore.instance.getUser()
    }


}
