/*
 * Shows the crash screen, and on the restart button reads the crash library's config back out of
 * the launching intent.
 */
package com.dorvotro.zhiyu.ui

import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.databinding.ActivityErrorBinding
import com.renroro.baselib.base.viewmodel.BaseViewModel

/**
 * The crash screen CustomActivityOnCrash opens (App's CaocConfig); restarting starts the
 * configured restart activity, WelcomeActivity.
 */
class ErrorActivity : BaseActivity<BaseViewModel, ActivityErrorBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_error

    override fun initListener() {
        mBinding.btnRestart.setOnClickListener {
            // When the intent yields no config, the click does nothing.
            CustomActivityOnCrash.getConfigFromIntent(intent)?.let { CustomActivityOnCrash.restartApplication(this, it) }
        }
    }
}
