/*
 * Hosts the main screen, a four-page ViewPager2 kept in step with a tab bar and a bottom
 * navigation view. initView builds the tab entities from three parallel arrays and hooks both
 * navigators to the pager. initData starts the version and message-count loads, and initObserver
 * reacts to their results and to app-wide LiveEventBus keys. A WebSocket subscription routes
 * incoming actions onto the bus and, on each open, sends a handshake and starts a ten-second
 * heartbeat whose Disposable lives in timerDisposable. The push alias is set through a Handler
 * message, so a timed-out attempt can be retried a minute later by the same path.
 */
package com.dorvotro.zhiyu.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.PersistableBundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback
import com.dhh.rxlifecycle2.RxLifecycle
import com.dhh.websocket.RxWebSocket
import com.dhh.websocket.WebSocketSubscriber
import com.flyco.tablayout.listener.CustomTabEntity
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setupBottomNavigation
import com.dorvotro.zhiyu.app.ext.setupMainPager
import com.dorvotro.zhiyu.app.ext.SocketUtils
import com.dorvotro.zhiyu.app.network.Domain
import com.dorvotro.zhiyu.app.jpush.JPushRules
import com.dorvotro.zhiyu.bean.TabEntity
import com.dorvotro.zhiyu.countdown.VersionDialogFactory
import com.dorvotro.zhiyu.databinding.ActivityMainBinding
import com.dorvotro.zhiyu.store.LocalStore
import com.dorvotro.zhiyu.ui.login.activity.LoginActivity
import com.dorvotro.zhiyu.viewmodel.request.RequestAppViewModel
import com.dorvotro.zhiyu.viewmodel.request.RequestStudyViewModel
import com.renroro.baselib.util.ActivityNavigator
import com.renroro.baselib.util.JsonUtils
import com.renroro.baselib.util.LogUtils
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import okhttp3.WebSocket
import okio.ByteString
import update.UpdateAppUtils
import java.util.concurrent.TimeUnit

class MainActivity : BaseActivity<RequestAppViewModel, ActivityMainBinding>() {
    
    /**
     * Set in the heartbeat's onSubscribe and cleared by cancelTimer; startTimer cancels first, so
     * only the newest interval is tracked here.
     */
    private var timerDisposable: Disposable? = null
    
    
    /**
     * Titles, normal icons and selected icons are read by the same index in initView, so the three
     * arrays must keep equal length and the order of pager positions 0 to 3.
     */
    private val tabTitles = arrayOf("学习", "排行", "消息", "我的")
    private val tabIconRes = intArrayOf(
        R.drawable.icon_study_normal,
        R.drawable.icon_rank_normal,
        R.drawable.icon_msg_normal,
        R.drawable.icon_mine_normal
    )

    private val tabIconSelectedRes = intArrayOf(
        R.drawable.icon_study_selected,
        R.drawable.icon_rank_selected,
        R.drawable.icon_msg_selected,
        R.drawable.icon_mine_selected
    )

    /**
     * Filled once in initView and handed to the tab layout by setupTabs, which runs after the
     * loop.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()
    private val studyViewModel: RequestStudyViewModel by viewModels()
    
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }
    
    /**
     * Milliseconds of the previous back press; starting at zero, the first press always lands in
     * the toast branch.
     */
    private var lastBackPressTime: Long = 0
    private val backPressInterval = 2000
    
    
    /**
     * Disposes only a live subscription and then clears the field; a subscription that is already
     * disposed stays referenced.
     */
    private fun cancelTimer() {
        timerDisposable?.run {
            if (!this.isDisposed) {
                this.dispose()
                timerDisposable = null
                LogUtils.log("====Rx定时器取消======")
            }
        }
    }
    
    override fun onBackPressed() {
        handleBackPress()
    }
    
    private fun handleBackPress() {
        // Exits only when two presses fall within backPressInterval: presses at 10000 and 11500 ms
        // give 12000 > 11500, so the second one finishes; a second press at 12500 shows the toast
        // instead and restarts the window.
        if (lastBackPressTime + backPressInterval > System.currentTimeMillis()) {
            // finishAfterTransition exists from API 21, so older versions fall back to the default
            // back handling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition()
            } else {
                super.onBackPressed()
            }
        } else {
            showToast("连续按2次退出App")
        }
        // Stamped on every press, so a slow press still opens a fresh two-second window.
        lastBackPressTime = System.currentTimeMillis()
    }
    
    
    override fun onDestroy() {
        super.onDestroy()
        RxWebSocket.get(Domain.socketUrl).subscribe()?.run {
            if (!isDisposed)
                dispose()
        }
        cancelTimer()
        // Removing all messages drops any pending alias retry, so no delayed setAliasAndTags call
        // runs after the activity is gone.
        aliasHandler.removeCallbacksAndMessages(null)
    }
    
    override fun onPause() {
        super.onPause()
    }
    
    override fun onResume() {
        super.onResume()
    }
    
    private fun startTimer() {
        cancelTimer()  // a reconnect replaces the running heartbeat
        // Initial delay 0, so ticks arrive at 0 s, 10 s, 20 s and so on; ticks are produced on an
        // io thread and each handshake is sent on the main thread.
        Observable.interval(0, 10, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<Long> {
                override fun onComplete() {
                    cancelTimer()
                }
                
                override fun onSubscribe(d: Disposable) {
                    // Keeping this Disposable is what lets cancelTimer and onDestroy stop the
                    // interval later.
                    timerDisposable = d
                }
                
                override fun onNext(t: Long) {
                    SocketUtils.sendHandShake()
                }
                
                override fun onError(e: Throwable) {
                    cancelTimer()
                }
                
            })
    }
    
    
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        
    }
    
    
    override fun initView(savedInstanceState: Bundle?) {
        //初始化底部菜单
        for (i in tabTitles.indices) {
            // TabEntity receives the selected icon before the normal one.
            tabEntities.add(TabEntity(tabTitles[i], tabIconSelectedRes[i], tabIconRes[i]))
        }
        
        val pager = findViewById<ViewPager2>(R.id.mainViewpager)
        pager.setupMainPager(this)
        
        val bottom = findViewById<BottomNavigationViewEx>(R.id.mainBottom)
        // Each menu id maps to a fixed pager index without a smooth scroll; ids not listed are
        // ignored.
        bottom.setupBottomNavigation {
            when (it) {
                R.id.navigation_study -> findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(
                    0,
                    false
                )
                R.id.navigation_rank -> findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(
                    1,
                    false
                )
                R.id.navigation_message -> findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(
                    2,
                    false
                )
                R.id.navigation_me -> findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(
                    3,
                    false
                )
            }
        }
        
        // Runs after the loop above, since setupTabs hands tabEntities to the tab layout.
        setupTabs()
    }
    
    
    override fun initData() {
        viewModel.fetchVersion()
        studyViewModel.loadMessageCount()
    }
    
    override fun initListener() {
        setupAlias()
    }
    
    /**
     * Singleton observer for EVENT_LOGOUT: on true it logs out through LocalStore unless the
     * current activity is already LoginActivity; false or null does nothing.
     */
    object LogoutObserver : Observer<Boolean> {
        override fun onChanged(it: Boolean?) {
            if (it == true) {
                if (ActivityNavigator.currentActivity() is LoginActivity) {
                    // 栈顶已是登录页时不处理
                } else {
                    LocalStore.instance.logout()
                }
            }
        }
    }
    
    override fun initObserver() {
        // Other screens post a page index here; the page-change callback from setupTabs then moves
        // the tab highlight to match.
        LiveEventBus.get("SWITCH_MAIN_TAB", Int::class.java).observe(this, Observer {
            mBinding.mainViewpager.setCurrentItem(it, false)
        })
        // This key and REFRESH_MAIN both reload the unread count only when the posted value is
        // true.
        LiveEventBus.get("REFRESH_MESSAGE_READ", Boolean::class.java).observe(this, Observer {
            it?.let { read ->
                if (read) {
                    studyViewModel.loadMessageCount()
                }
            }
        })
        
        LiveEventBus.get("REFRESH_MAIN", Boolean::class.java).observe(this, Observer {
            it?.let { refresh ->
                if (refresh) {
                    studyViewModel.loadMessageCount()
                }
            }
        })
        
        LiveEventBus.get("EVENT_LOGOUT", Boolean::class.java).observe(this, LogoutObserver)

        // The dialog is shown only when data is present, its version string is not 1.3.1,
        // versionCode is above 2 and app_url is non-empty; a versionCode of 2, for example,
        // returns early.
        viewModel.version.observe(this, Observer {
            if (it == null) return@Observer
            if (it.version == "1.3.1") {
                return@Observer
            }
            if (it.versionCode <= 2) {
                return@Observer
            }
            if (it.app_url.isNullOrEmpty()) return@Observer


            // The singleton gets URL, texts, dialogs and listeners first, and update() is called
            // last.
            val updateAppUtils = UpdateAppUtils.getInstance()

            updateAppUtils.apkUrl(it.app_url)
            updateAppUtils.updateTitle("发现新版本 V" + it.version)
            updateAppUtils.updateContent(it.centont.orEmpty())
            updateAppUtils.uiConfig(VersionDialogFactory.getInstance().createNotNowDialog())
            updateAppUtils.updateConfig(VersionDialogFactory.getInstance().createUpdateDialog(it))
            // The MD5 result is only reported as a toast; nothing else depends on it.
            updateAppUtils.setMd5CheckResultListener(object : listener.Md5CheckResultListener {
                override fun onResult(passed: Boolean) {
                    if (passed) {
                        showToast("校验" + "通过")
                    } else {
                        showToast("校验" + "不通过")
                    }
                }
            })
            updateAppUtils.setCancelBtnClickListener(UpdateCancelCallback())
            updateAppUtils.update()

        })

        // Index 2 is the message tab: a positive count shows a badge with that number, and zero or
        // less hides it.
        studyViewModel.messageCount.observe(this, Observer {
            if (it.message_count > 0) {
                mBinding.tabLayout.showMsg(2, it.message_count)
                mBinding.tabLayout.setMsgMargin(2, -12f, 5f)
            } else {
                mBinding.tabLayout.hideMsg(2)
            }
        })
        
        
        // compose ties this subscription to the activity's lifecycle.
        RxWebSocket.get(Domain.socketUrl)
            .compose(RxLifecycle.with(this).bindToLifecycle())
            .subscribe(object : WebSocketSubscriber() {
                override fun onError(e: Throwable) {
                    // 返回错误
                    LogUtils.log("webSocket", "返回错误:" + e.message)
                    e.message?.let { LogUtils.log(it) }
                }
                
                override fun onReconnect() {
                    LogUtils.log("webSocket", "重连:")
                }
                
                override fun onMessage(string: String) {
                    LogUtils.log("webSocket", "返回数据:$string")
                    // Only the action field is inspected; the two known actions forward the whole
                    // raw JSON string on their own bus keys, and any other action is only logged.
                    when (JsonUtils.getString(string, "action")) {
                        "createConfirmPopup" -> {
                            LiveEventBus.get<String>("EVENT_CREATECONFIRMPOPUP").post(string)
                        }
                        "confirmPopup" -> {
                            LiveEventBus.get<String>("EVENT_CONFIRMPOPUP").post(string)
                        }
                    }
                }
                
                // Binary frames are only logged.
                override fun onMessage(string: ByteString) {
                    LogUtils.log("webSocket", "返回数据:$string")
                }
                
                override fun onClose() {
                    LogUtils.log("webSocket", "onClose:")
                }
                
                // The handshake goes out once the socket reports open, then again as the heartbeat.
                override fun onOpen(webSocket: WebSocket) {
                    LogUtils.log("webSocket", "onOpen:")
                    
                    SocketUtils.sendHandShake()
                    startTimer()
                }
                
            })
        
    }
    
    /**
     * Couples tab bar and pager both ways: selecting a tab moves the pager, and any page change,
     * whether a swipe, a bottom-nav tap or a bus switch, moves the tab highlight.
     */
    private fun setupTabs() {
        mBinding.tabLayout.setTabData(tabEntities)
        mBinding.tabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            
            }
            
            override fun onTabSelect(position: Int) {
                mBinding.mainViewpager.setCurrentItem(position, false)
            }
            
        })
        
        mBinding.mainViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tabLayout.currentTab = position
            }
        })
        // Starts on the first page.
        mBinding.mainViewpager.setCurrentItem(0)
    }
    
    /**
     * Code 0 is logged as success; 6002 reposts the same alias after 60 000 ms, so retries repeat
     * through handleMessage for as long as that code comes back; other codes are only logged.
     */
    private val aliasCallback: TagAliasCallback = TagAliasCallback { code, alias, _ ->
        when (code) {
            0 -> LogUtils.log("Set tag and alias success")
            6002 -> {
                LogUtils.log("Failed to set alias and tags due to timeout. Try again after 60s.")
                aliasHandler.sendMessageDelayed(aliasHandler.obtainMessage(aliasMessageWhat, alias), 1000 * 60)
            }
            else -> LogUtils.log("Failed with errorCode = $code")
        }
    }
    
    /**
     * Message id shared by setupAlias, the retry and handleMessage; only messages carrying it
     * reach JPush.
     */
    private val aliasMessageWhat = 1001
    
    /**
     * Created without a Looper, so it binds to the thread that constructs the activity and runs
     * setAliasAndTags there.
     */
    private val aliasHandler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            msg?.let {
                when (it.what) {
                    aliasMessageWhat -> {
                        LogUtils.log("Set alias in handler.")
                        // obj is cast to String, so only String aliases may be posted with this
                        // id.
                        JPushInterface.setAliasAndTags(
                            applicationContext,
                            it.obj as String,
                            null,
                            aliasCallback
                        )
                    }
                    else -> {
                        LogUtils.log("Unhandled msg - ${it.what}")
                    }
                }
            }
        }
    }
    

    private fun setupAlias() {
        // With no stored user info the alias is empty, and the empty check stops it.
        val userId =  LocalStore.instance.user?.user_id?.toString().orEmpty()
        if (TextUtils.isEmpty(userId)) {
            showToast("别名不能为空")
            return
        }
        // A non-empty id must still pass JPushRules.isValidAlias; failing shows a toast and
        // nothing is posted.
        if (!JPushRules.isValidAlias(userId)) {
            showToast("别名规则不对")
            return
        }
        // Sent through the handler rather than called directly, so the first attempt and timeout
        // retries take the same path.
        aliasHandler.sendMessage(
            aliasHandler.obtainMessage(
                aliasMessageWhat,
                userId
            )
        )
    }
    
}
