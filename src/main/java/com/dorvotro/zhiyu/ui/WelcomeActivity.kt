/*
 * Chooses between a first-launch guide and a short splash, based on flags kept in LocalStore. On
 * first launch it hides the splash image, shows Skip and asks the view model for startup items.
 * When they arrive, the observer turns their image URLs into banner pages and shows the join
 * button only on the last page. Join and Skip both clear the first-launch flag and open login. On
 * later launches the splash stays for 1000 ms, then opens main or login depending on the stored
 * login state.
 */
package com.dorvotro.zhiyu.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.widget.banner.WelcomeBannerAdapter
import com.dorvotro.zhiyu.app.widget.banner.WelcomeBannerViewHolder
import com.dorvotro.zhiyu.bean.StartUpBean
import com.dorvotro.zhiyu.store.LocalStore
import com.dorvotro.zhiyu.databinding.ActivityWelcomeBinding
import com.dorvotro.zhiyu.ui.login.activity.LoginActivity
import com.dorvotro.zhiyu.viewmodel.request.RequestAppViewModel
import com.renroro.baselib.ext.view.hide
import com.renroro.baselib.ext.view.setOnClick
import com.renroro.baselib.ext.view.show
import com.renroro.baselib.util.ActivityNavigator
import com.zhpan.bannerview.BannerViewPager

/**
 * 欢迎、引导页
 */
class WelcomeActivity : BaseActivity<RequestAppViewModel, ActivityWelcomeBinding>() {

    /**
     * lateinit: it is assigned by findViewById in initView, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewPager: BannerViewPager<String, WelcomeBannerViewHolder>
    /**
     * Rebuilt on every startUps emission. It holds only items whose image is non-null, so it can
     * be shorter than the list received.
     */
    private lateinit var imageUrls: ArrayList<String>

    override fun initListener() {
        mBinding.welcomeJoin.setOnClick {
            // Clearing the flag first means the next start takes the splash branch in initView
            // instead of the guide.
            LocalStore.instance.setFirstLaunch(false)
            // 启动登录页面，并结束当前Activity
            ActivityNavigator.startActivity(LoginActivity::class.java)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        mBinding.tvSkip.setOnClick {
            // Skip does exactly what join does, so the user can leave the guide from any page.
            LocalStore.instance.setFirstLaunch(false)
            // 启动登录页面，并结束当前Activity
            ActivityNavigator.startActivity(LoginActivity::class.java)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onBackPressed() {
        // From API 21 onward, the activity finishes through its exit transition instead of the
        // default back handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition()
        } else {
            super.onBackPressed()
        }
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // 从已有任务栈中被带到前台时直接结束
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        mViewPager = findViewById(R.id.banner_view)
        // The first-launch flag stays true until join or skip is tapped.
        if (LocalStore.instance.isFirstLaunch()) {
            mBinding.welcomeImage.hide()
            mBinding.tvSkip.show()
            mBinding.tvAppName.hide()
            // Guide pages appear only after startUps emits; initObserver builds them.
            viewModel.fetchStartUp()
        } else {
            mBinding.welcomeImage.show()
            mBinding.tvSkip.hide()
            mBinding.tvAppName.show()
            // Returning users see the splash for 1000 ms. After that, the stored login state picks
            // main or login, unless the user has left the splash meanwhile.
            mViewPager.postDelayed({
                // When the user has already left during the delay, no next screen is started.
                if (isFinishing) return@postDelayed
                if (LocalStore.instance.isLoggedIn()) {
                    // 启动主页面，并结束当前Activity
                    ActivityNavigator.startActivity(MainActivity::class.java)
                } else {
                    ActivityNavigator.startActivity(LoginActivity::class.java)
                }
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }, 1000)
        }

    }

    override fun initObserver() {
        // Each emission of startup items rebuilds the guide from their images.
        viewModel.startUps.observe(this, Observer<List<StartUpBean>> { startUps ->
            imageUrls = arrayListOf()
            startUps.forEach {
                // Items with a null image are dropped. For example, three items with one missing
                // image give two pages.
                it.image?.let(imageUrls::add)
            }

            mViewPager.setAdapter(WelcomeBannerAdapter())
            // Hands the activity lifecycle to the banner so it can follow the activity's state.
            mViewPager.setLifecycleRegistry(lifecycle)
            mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The last index decides. With two images, position 1 shows join and position
                    // 0 hides it. An empty list makes the target -1, which no page matches.
                    if (position == imageUrls.size - 1) {
                        mBinding.welcomeJoin.show()
                    } else {
                        mBinding.welcomeJoin.hide()
                    }
                }
            })
            // Builds the pages from a copy of the collected URLs, after the adapter, lifecycle and
            // page callback are set above.
            mViewPager.create(imageUrls.toList())
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }
}
