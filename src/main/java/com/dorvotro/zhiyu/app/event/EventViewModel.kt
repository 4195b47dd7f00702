/*
 * Exposes public EventLiveData channels that screens sharing this view model post to and observe,
 * mostly Boolean triggers.
 */
package com.dorvotro.zhiyu.app.event

import com.dorvotro.zhiyu.bean.Child
import com.dorvotro.zhiyu.bean.CourseBean
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.callback.livedata.event.EventLiveData

class EventViewModel : BaseViewModel() {
    //通用的，全局的livedata都可以放在这里，业务自己扩展

    val courseTabEvent = EventLiveData<Boolean>()
    val changeUserEvent = EventLiveData<Boolean>()
    val addClassEvent = EventLiveData<Boolean>()

    val statusEvent = EventLiveData<Boolean>()
    /**
     * Unlike the Boolean events, these two carry an object payload to their observers.
     */
    val childEvent = EventLiveData<Child>()
    val courseEvent = EventLiveData<CourseBean>()
    val flagEvent = EventLiveData<Boolean>()

    val refreshEvent = EventLiveData<Boolean>()
    val refreshHomeEvent = EventLiveData<Boolean>()

}
