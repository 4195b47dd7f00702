/*
 * Runs the login entry screen. On start it asks RequestAppViewModel for version data, and when the
 * observed result passes several filters it configures and shows an update dialog through
 * UpdateAppUtils. The login button goes ahead only when the agreement checkbox is ticked and
 * storage and camera permissions are granted; it then opens GetCodeActivity. The two agreement
 * links open WebActivity with a bundle holding the page address and title.
 */
package com.dorvotro.zhiyu.ui.login.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.tbruyelle.rxpermissions3.RxPermissions
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.countdown.VersionDialogFactory
import com.dorvotro.zhiyu.databinding.ActivityLoginBinding
import com.dorvotro.zhiyu.ui.WebActivity
import com.dorvotro.zhiyu.viewmodel.request.RequestAppViewModel
import com.dorvotro.zhiyu.viewmodel.request.RequestLoginViewModel
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.util.ActivityNavigator
import update.UpdateAppUtils

class LoginActivity : BaseActivity<RequestLoginViewModel, ActivityLoginBinding>() {

    /**
     * Created as a field, so it is bound to this activity; request emits one boolean that is true
     * only when every requested permission is granted.
     */
    private val rxPermissions = RxPermissions(this)

    /**
     * Activity-scoped view model kept apart from the base class's RequestLoginViewModel and used
     * here only for the version check.
     */
    private val appViewModel: RequestAppViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // The result arrives through version, which is observed in initObserver.
        appViewModel.fetchVersion()
    }

    override fun initListener() {
        mBinding.btnLogin.setOnClick {
            if (!mBinding.cbDefault.isChecked) {
                showToast("请先同意用户声明和隐私政策")
            } else {
                // Both permissions are asked for together, so denying either one sends the false
                // branch.
                rxPermissions.request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ).subscribe {
                    if (it) {
                        ActivityNavigator.startActivity(GetCodeActivity::class.java)
                    } else {
                        showToast("拒绝了权限")
                    }
                }

            }
        }

        mBinding.tvPrivacyAgreement.setOnClick {
            val bundle = Bundle()
            // The page address and header text travel under the keys url and title.
            bundle.putString("url", "http://www.app-portal.example/privacyAgreement.html")
            bundle.putString("title", "隐私政策")
            ActivityNavigator.startActivity(WebActivity::class.java, bundle)
        }

        mBinding.tvUserAgreement.setOnClick {
            val bundle = Bundle()
            bundle.putString("url", "http://www.app-portal.example/userAgreement.html")
            bundle.putString("title", "用户声明")
            ActivityNavigator.startActivity(WebActivity::class.java, bundle)

        }
        mBinding.ivLogo.setOnClick {

        }

    }

    override fun initObserver() {
        appViewModel.run {
            version.observe(this@LoginActivity, {
                // A null result is skipped, so no dialog appears.
                if (it == null)return@observe

                // no update prompt for the current version, old version codes or a missing download url
                if(it.version=="1.3.1")return@observe
                // For example, versionCode 2 stops here, while 3 goes on to the download address
                // check.
                if (it.versionCode <= 2) return@observe
                if (it.app_url.isNullOrEmpty()) return@observe

                UpdateAppUtils.getInstance().run {
                    this.apkUrl(it.app_url)                 //设置更新地址
                    this.updateTitle("发现新版本 V${it.version}")  //设置更新标题
                    this.updateContent(it.centont.orEmpty())    //设置更新内容
                    this.uiConfig(VersionDialogFactory.getInstance().createNotNowDialog())  //自定义更新界面
                    // The update dialog config is built from the whole response, the same object
                    // checked above.
                    this.updateConfig(VersionDialogFactory.getInstance().createUpdateDialog(it))
                    // Shows a toast for the checksum result, passed or not.
                    this.setMd5CheckResultListener { passed ->
                        showToast("校验${if (passed) "通过" else "不通过"}")
                    }
                    // button click listener that always returns false
                    this.setCancelBtnClickListener { ->
                        false
                    }
                    // Called last, after every setting above has been applied.
                    this.update()
                }
            })
        }
    }

    override fun onBackPressed() {
        // finishAfterTransition exists from API 21, so older devices use the default back
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }
}
