package com.dorvotro.zhiyu.app.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lxj.xpopup.a_2.a_3
import com.lxj.xpopup.c.h_2
import com.lxj.xpopup.core.BasePopupView
import com.dorvotro.zhiyu.app.widget.popup.LearnTimePopup
import com.dorvotro.zhiyu.app.widget.popup.MyUnitPopup
import com.dorvotro.zhiyu.app.widget.popup.SignPopup
import com.dorvotro.zhiyu.app.widget.popup.TwoBtnPopup
import com.dorvotro.zhiyu.bean.LearnTimeBean
import com.dorvotro.zhiyu.bean.UserInfo
import com.renroro.baselib.base.appContext

/**
 * 显示消息
 */
fun AppCompatActivity.showMessage(
    message: String,
    title: String = "温馨提示",
    confirmText: String = "确定",
    confirmAction: () -> Unit = {},
    cancelText: String = "取消",
    cancelAction: () -> Unit = {}
) {
    val popup = TwoBtnPopup(this, object : TwoBtnPopup.ConfirmListener {
        override fun onConfirm() {
            confirmAction()
        }
    })
    a_3(appContext).apply {
        a(object : h_2 {
            override fun a(popupView: BasePopupView) {
                popup.setTips(message)
                popup.setConfirmText(confirmText)
                popup.setCancelText(cancelText)
            }

            override fun b(popupView: BasePopupView): Boolean {
                return false
            }

            override fun c(popupView: BasePopupView) {
            }

            override fun d(popupView: BasePopupView) {
            }

            override fun e(popupView: BasePopupView) {
            }

            override fun f(popupView: BasePopupView) {
            }
        })
        a(popup)
    }
    popup.s()
}

fun Fragment.showMessage(
    message: String,
    title: String = "温馨提示",
    confirmText: String = "确定",
    confirmAction: () -> Unit = {},
    cancelText: String = "取消",
    cancelAction: () -> Unit = {}
) {
    val activity = this.activity ?: return
    val popup = TwoBtnPopup(activity, object : TwoBtnPopup.ConfirmListener {
        override fun onConfirm() {
            confirmAction()
        }
    })
    a_3(appContext).apply {
        a(object : h_2 {
            override fun a(popupView: BasePopupView) {
                popup.setTips(message)
            }

            override fun b(popupView: BasePopupView): Boolean {
                return false
            }

            override fun c(popupView: BasePopupView) {
            }

            override fun d(popupView: BasePopupView) {
            }

            override fun e(popupView: BasePopupView) {
            }

            override fun f(popupView: BasePopupView) {
            }
        })
        a(popup)
    }
    popup.s()
}

/**
 * 单位信息
 */
fun MyUnitPopup.showMyUnitPopup(popupView: MyUnitPopup, data: UserInfo) {
    a_3(appContext).apply {
        a(object : h_2 {
            override fun a(view: BasePopupView?) {
                popupView.setData(data)

            }

            override fun b(view: BasePopupView?): Boolean {
                return true
            }

            override fun c(view: BasePopupView?) {
            }

            override fun d(view: BasePopupView?) {
            }

            override fun e(view: BasePopupView?) {
            }

            override fun f(view: BasePopupView?) {
            }
        })
        a(popupView)
    }
    popupView.s()
}

/**
 * 打卡弹框
 */
fun SignPopup.showSignPopup(popupView: SignPopup, position: Int) {
    a_3(appContext).apply {
        a(object : h_2 {
            override fun a(view: BasePopupView?) {
                popupView.setData(position)

            }

            override fun b(view: BasePopupView?): Boolean {
                return true
            }

            override fun c(view: BasePopupView?) {
            }

            override fun d(view: BasePopupView?) {
            }

            override fun e(view: BasePopupView?) {
            }

            override fun f(view: BasePopupView?) {
            }
        })
        a(popupView)
    }
    popupView.s()
}


/**
 * 学习时长弹框
 */
fun LearnTimePopup.showLearnTimePopup(
    popupView: LearnTimePopup,
    data: LearnTimeBean
) {
    a_3(appContext).apply {
        a(object : h_2 {
            override fun a(view: BasePopupView?) {
                popupView.setData(data)

            }

            override fun b(view: BasePopupView?): Boolean {
                return true
            }

            override fun c(view: BasePopupView?) {
            }

            override fun d(view: BasePopupView?) {
            }

            override fun e(view: BasePopupView?) {
            }

            override fun f(view: BasePopupView?) {
            }
        })
        a(popupView)
    }
    popupView.s()
}
