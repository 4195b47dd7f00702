/*
 * Builds XPopup dialogs. The showMessage functions wrap a two-button TwoBtnPopup for activities
 * and fragments and route confirm and cancel to caller lambdas. Three more extensions show the
 * unit, sign-in and learn-time popups with their data. Each follows the same order: construct or
 * receive the popup, register a callback whose onCreated pushes text or data into it, attach it
 * with asCustom, then call show. The values are therefore applied once the popup has been created,
 * not before show is called.
 */
package com.dorvotro.zhiyu.app.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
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
    // The listener only forwards to the lambdas. The defaults are no-ops, so a call with just a
    // message shows a dialog whose buttons run no caller code.
    val popup = TwoBtnPopup(this, object : TwoBtnPopup.ConfirmListener {
        override fun onConfirm() {
            confirmAction()
        }

        override fun onCancel() {
            cancelAction()
        }
    })
    // The builder uses the application context, while the popup itself was constructed with the
    // activity.
    XPopup.Builder(appContext).apply {
        setPopupCallback(object : XPopupCallback {
            // Texts are applied here rather than before show, so the defaults such as the title
            // and button labels also land on the created popup.
            override fun onCreated(popupView: BasePopupView) {
                popup.setTitle(title)
                popup.setTips(message)
                popup.setConfirmText(confirmText)
                popup.setCancelText(cancelText)
            }

            // Returning false leaves the back key to XPopup's default handling.
            override fun onBackPressed(popupView: BasePopupView): Boolean {
                return false
            }

            override fun beforeShow(popupView: BasePopupView) {
            }

            override fun onShow(popupView: BasePopupView) {
            }

            override fun onDismiss(popupView: BasePopupView) {
            }

            override fun beforeDismiss(popupView: BasePopupView) {
            }
        })
        asCustom(popup)
    }
    // show comes after asCustom so that the builder's callback is already attached to the popup.
    popup.show()
}

fun Fragment.showMessage(
    message: String,
    title: String = "温馨提示",
    confirmText: String = "确定",
    confirmAction: () -> Unit = {},
    cancelText: String = "取消",
    cancelAction: () -> Unit = {}
) {
    // A fragment not attached to an activity returns without showing anything.
    val activity = this.activity ?: return
    // Otherwise identical to the activity version, using the host activity as the popup's context.
    val popup = TwoBtnPopup(activity, object : TwoBtnPopup.ConfirmListener {
        override fun onConfirm() {
            confirmAction()
        }

        override fun onCancel() {
            cancelAction()
        }
    })
    XPopup.Builder(appContext).apply {
        setPopupCallback(object : XPopupCallback {
            override fun onCreated(popupView: BasePopupView) {
                popup.setTitle(title)
                popup.setTips(message)
                popup.setConfirmText(confirmText)
                popup.setCancelText(cancelText)
            }

            override fun onBackPressed(popupView: BasePopupView): Boolean {
                return false
            }

            override fun beforeShow(popupView: BasePopupView) {
            }

            override fun onShow(popupView: BasePopupView) {
            }

            override fun onDismiss(popupView: BasePopupView) {
            }

            override fun beforeDismiss(popupView: BasePopupView) {
            }
        })
        asCustom(popup)
    }
    popup.show()
}

/**
 * 单位信息
 */
fun MyUnitPopup.showMyUnitPopup(popupView: MyUnitPopup, data: UserInfo) {
    XPopup.Builder(appContext).apply {
        setPopupCallback(object : XPopupCallback {
            override fun onCreated(view: BasePopupView?) {
                popupView.setData(data)

            }

            // Returning true differs from showMessage: the callback intercepts the back key, so
            // pressing back does not close this popup by default.
            override fun onBackPressed(view: BasePopupView?): Boolean {
                return true
            }

            override fun beforeShow(view: BasePopupView?) {
            }

            override fun onShow(view: BasePopupView?) {
            }

            override fun onDismiss(view: BasePopupView?) {
            }

            override fun beforeDismiss(view: BasePopupView?) {
            }
        })
        asCustom(popupView)
    }
    popupView.show()
}

/**
 * 打卡弹框
 */
fun SignPopup.showSignPopup(popupView: SignPopup, position: Int) {
    XPopup.Builder(appContext).apply {
        setPopupCallback(object : XPopupCallback {
            override fun onCreated(view: BasePopupView?) {
                // The position is passed to SignPopup.setData unchanged; its meaning is decided
                // inside that popup.
                popupView.setData(position)

            }

            // Same back-key interception as the unit popup.
            override fun onBackPressed(view: BasePopupView?): Boolean {
                return true
            }

            override fun beforeShow(view: BasePopupView?) {
            }

            override fun onShow(view: BasePopupView?) {
            }

            override fun onDismiss(view: BasePopupView?) {
            }

            override fun beforeDismiss(view: BasePopupView?) {
            }
        })
        asCustom(popupView)
    }
    popupView.show()
}


/**
 * 学习时长弹框
 */
fun LearnTimePopup.showLearnTimePopup(
    popupView: LearnTimePopup,
    data: LearnTimeBean
) {
    XPopup.Builder(appContext).apply {
        setPopupCallback(object : XPopupCallback {
            override fun onCreated(view: BasePopupView?) {
                popupView.setData(data)

            }

            // Back key intercepted as in the other data popups.
            override fun onBackPressed(view: BasePopupView?): Boolean {
                return true
            }

            override fun beforeShow(view: BasePopupView?) {
            }

            override fun onShow(view: BasePopupView?) {
            }

            override fun onDismiss(view: BasePopupView?) {
            }

            override fun beforeDismiss(view: BasePopupView?) {
            }
        })
        asCustom(popupView)
    }
    // As elsewhere, show is called only after asCustom has bound the builder's settings.
    popupView.show()
}
