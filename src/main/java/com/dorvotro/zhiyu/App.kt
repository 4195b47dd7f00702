/*
 * Sets up app-wide libraries once per process start: key-value storage, load-state pages, crash
 * reporting and crash restart, the live-class player SDK, image placeholders, push and the
 * WebSocket client. The companion holds the single instance, which onCreate assigns before
 * anything else. It also registers the refresh header and footer creators when the class loads.
 */
package com.dorvotro.zhiyu

import androidx.multidex.MultiDex
import cat.ereza.customactivityoncrash.config.CaocConfig
import cn.jpush.android.api.JPushInterface
import com.baijiayun.BJYPlayerSDK
import com.dhh.websocket.Config
import com.dhh.websocket.RxWebSocket
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.dorvotro.zhiyu.app.ext.SocketUtils
import com.dorvotro.zhiyu.app.network.NetworkApi
import com.dorvotro.zhiyu.app.widget.loadCallBack.EmptyCallback
import com.dorvotro.zhiyu.app.widget.loadCallBack.ErrorCallback
import com.dorvotro.zhiyu.app.widget.loadCallBack.LoadingCallback
import com.dorvotro.zhiyu.ui.ErrorActivity
import com.dorvotro.zhiyu.ui.WelcomeActivity
import com.renroro.baselib.base.BaseApp
import java.util.concurrent.TimeUnit

class App : BaseApp() {

    companion object {
        lateinit var instance: App

        /**
         * Runs as the App class loads, before any refresh layout asks for a default header or
         * footer.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(WaterDropHeaderCreator)
            SmartRefreshLayout.setDefaultRefreshFooterCreator(ClassicsFooterCreator)
        }
    }

    private fun initJPush(){
        JPushInterface.init(this)
    }

    private fun initWebSocket() {
        // Socket connections reuse the HTTP client from NetworkApi and reconnect every 10 seconds
        // after a drop.
        val config = Config.Builder()
                .setShowLog(true)
                .setClient(NetworkApi.INSTANCE.httpClient)
                .setShowLog(true, "zhiyu websocket")
                .setReconnectInterval(10L, TimeUnit.SECONDS)
                .build()
        // The config is global, so RxWebSocket connections opened later use it.
        RxWebSocket.setConfig(config)
    }

    override fun onCreate() {
        super.onCreate()
        // Reading instance before this assignment throws, since it is lateinit.
        instance = this

        //配置多方法数量限制
        MultiDex.install(this)
        // MMKV has to be initialized here, before any MMKV instance is opened elsewhere in the
        // app.
        MMKV.initialize(this)

        //设置随意切换加载状态，也可以做全局监听等
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()



        //bugly异常采集
        val appContext = applicationContext
        val packageName = appContext.packageName
        val processName = SocketUtils.readProcessName(android.os.Process.myPid())
        val strategy = CrashReport.UserStrategy(appContext)
        // Uploads are enabled only when the process name is null or equals the package name, so
        // named secondary processes do not upload.
        strategy.setUploadProcess(processName == null || processName == packageName)


        //custom_activity_on_crash配置
        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
            .enabled(true)
            .showErrorDetails(false)
            .showRestartButton(false)
            .logErrorOnRestart(false)
            .trackActivities(true)
            .minTimeBetweenCrashesMs(2000)
            .restartActivity(WelcomeActivity::class.java)
            .errorActivity(ErrorActivity::class.java)
            .eventListener(null)
            .apply()


        //百家云直播
        BJYPlayerSDK.Builder(this)
                //是否开启开发者模式。
                .setDevelopMode(false)
                //是否开启加密模式
                .setEncrypt(true)
                .build()

        //glide
        me.bzcoder.easyglide.EasyGlide.placeHolderImageView = 2131231496
        me.bzcoder.easyglide.EasyGlide.circlePlaceholderImageView = 2131231497


        //极光推送
        initJPush()


        //WebSocket的初始化
        initWebSocket()
    }
}
