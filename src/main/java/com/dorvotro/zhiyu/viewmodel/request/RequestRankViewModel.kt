/*
 * Fetches four ranking datasets from rankService, publishes each into its own LiveData, and sends
 * praise requests for a ranked user. Each load call is independent, and observers subscribe
 * through the public getters, which return the same MutableLiveData instances as the private
 * fields. Failures from any request only show a toast of the error message.
 */
package com.dorvotro.zhiyu.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.dorvotro.zhiyu.app.network.rankService
import com.dorvotro.zhiyu.bean.MonthLearnTimeBean
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.ext.request
import com.renroro.baselib.util.ToastUtils

class RequestRankViewModel : BaseViewModel(){

    private val monthLearnTimeData = MutableLiveData<MonthLearnTimeBean>()
    private val monthSignData = MutableLiveData<MonthLearnTimeBean>()
    private val allLearnTimeData = MutableLiveData<MonthLearnTimeBean>()
    private val allSignData = MutableLiveData<MonthLearnTimeBean>()
    val praiseData = MutableLiveData<Any>()

    val allLearnTime:MutableLiveData<MonthLearnTimeBean> get(){
        return allLearnTimeData
    }

    val allSign:MutableLiveData<MonthLearnTimeBean> get(){
        return allSignData
    }

    val monthLearnTime:MutableLiveData<MonthLearnTimeBean> get(){
        return monthLearnTimeData
    }

    val monthSign:MutableLiveData<MonthLearnTimeBean> get(){
        return monthSignData
    }

    /**
     * The argument names and map keys cross over: identity is sent under "type" and type under
     * "rank_type". userId is sent as a string, so 42 becomes "42".
     */
    fun praise(identity:String,type:String,userId:Int){
        val params=HashMap<String,Any>()
        params["type"]=identity
        params["rank_type"]=type
        params["praise_user_id"]=userId.toString()
        request({rankService.praise(params)},
                {
                    // Unlike the load methods, this stores the result without a null check.
                    praiseData.value = it
                    ToastUtils.show("点赞成功")
                },
                { ToastUtils.show(it.errorMsg) }, false, "")
    }

    fun loadAllLearnTime(){
        // A null result is skipped, so the LiveData keeps its previous value instead of being
        // cleared. The three loaders below behave the same way.
        request({rankService.getAllLearnTime()},{if (it!=null){ allLearnTimeData.value = it } }, { ToastUtils.show(it.errorMsg)}, false, "")
    }

    fun loadAllSign(){
        request({rankService.getAllSign()},{if (it!=null){ allSignData.value = it } }, { ToastUtils.show(it.errorMsg)}, false, "")
    }

    fun loadMonthLearnTime(){
        request({rankService.getMonthLearnTime()},{if (it!=null){ monthLearnTimeData.value = it } }, { ToastUtils.show(it.errorMsg)}, false, "")
    }

    fun loadMonthSign(){
        request({rankService.getMonthSign()},{if (it!=null){ monthSignData.value = it } }, { ToastUtils.show(it.errorMsg)}, false, "")
    }
}
