/*
 * Runs face verification through WbCloudFaceVerifySdk in two stages. startFaceVerify shows a
 * loading popup, packs the FaceIdBean fields into an InputData inside a Bundle and initialises the
 * SDK. FaceLoginCallback then handles the SDK login result. On login success it closes the popup,
 * starts verification and reports the outcome to the caller's FaceVerifyListener. On login failure
 * it closes the popup, reports failure and shows the error reason.
 */
package com.dorvotro.zhiyu.countdown

import android.content.Context
import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.bean.FaceIdBean
import com.webank.facelight.contants.WbFaceError
import com.webank.facelight.contants.WbFaceVerifyResult
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener
import com.webank.facelight.tools.WbCloudFaceVerifySdk
import com.webank.facelight.ui.FaceVerifyStatus
import com.renroro.baselib.util.LogUtils
import com.renroro.baselib.util.ToastUtils

/**
 * 刷脸核身具体实现
 */
object FaceVerifier {
    /**
     * The popup created here is handed to the callback, which is the only place it is dismissed,
     * so it stays visible until the SDK reports login success or failure.
     */
    fun startFaceVerify(context: Context, bean: FaceIdBean, listener: FaceVerifyListener) {
        val builder = XPopup.Builder(context)
        builder.hasShadowBg(false)
        val popupView = builder.asLoading("请求网络中", R.layout.loading)
        popupView.show()
        val bundle = Bundle()
        // The arguments are positional, so their order must follow the InputData constructor. The
        // mode is fixed to REFLECTION rather than taken from the bean.
        val inputData = WbCloudFaceVerifySdk.InputData(
            bean.faceId,
            bean.agreementNo,
            bean.openApiAppId,
            "1.0.0",
            bean.openApiNonce,
            bean.openApiUserId,
            bean.openApiSign,
            FaceVerifyStatus.Mode.REFLECTION,
            bean.keyLicence
        )
        bundle.putSerializable("inputData", inputData)
        // 开始刷脸
        WbCloudFaceVerifySdk.getInstance().initSdk(context, bundle, FaceLoginCallback(popupView, context, listener))
    }

    /**
     * popupView is nullable, so dismiss and destroy use null-checked calls. Both login callbacks
     * close it before doing anything else.
     */
    private class FaceLoginCallback(
        private val popupView: BasePopupView?,
        private val context: Context,
        private val listener: FaceVerifyListener
    ) :
        WbCloudFaceVeirfyLoginListner {
        /**
         * The popup is dismissed, then destroyed, before the verification screen is started.
         */
        override fun onLoginSuccess() {
            popupView?.dismiss()
            popupView?.destroy()
            // 登录成功，开始刷脸
            WbCloudFaceVerifySdk.getInstance()
                .startWbFaceVeirifySdk(context, object : WbCloudFaceVeirfyResultListener {
                    // With a null result, neither onSuccess nor onFailure is called.
                    override fun onFinish(result: WbFaceVerifyResult?) {
                        result?.apply {
                            if (isSuccess) {
                                LogUtils.log("刷脸成功！")
                                ToastUtils.show("刷脸成功！")
                                listener.onSuccess()
                            } else {
                                // 刷脸失败
                                LogUtils.log("刷脸失败！")
                                ToastUtils.show("刷脸失败！")
                                listener.onFailure()
                            }
                        }
                    }

                })
        }

        /**
         * Failure reaches the listener before the error is logged or shown, and it is reported
         * even when error is null, in which case nothing is logged or toasted.
         */
        override fun onLoginFailed(error: WbFaceError?) {
            popupView?.dismiss()
            popupView?.destroy()
            listener.onFailure()
            error?.apply {
                LogUtils.log("code:$code\ndesc:$desc\ndomain:$domain\nreason:$reason")
                // Only reason is shown to the user; code, desc and domain go to the log alone.
                ToastUtils.show(reason)
            }
        }
    }

    /**
     * onSuccess is called only after a successful verification. onFailure is called after either a
     * failed login or a failed verification.
     */
    interface FaceVerifyListener {
        fun onSuccess()
        fun onFailure()
    }
}
