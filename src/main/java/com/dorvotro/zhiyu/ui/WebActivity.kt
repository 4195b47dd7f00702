/*
 * Shows a full-screen AgentWeb page for the URL passed in the launching intent's "url" extra. The
 * toolbar first shows the app name. Once the page reports a title, the chrome client replaces it
 * with the intent's "title" extra when that is non-empty, or with the page's own title otherwise.
 * initView builds agentWeb. The pause, resume, destroy and key handlers then forward to it, so
 * they need initView to have run first, because `!!` throws on null.
 */
package com.dorvotro.zhiyu.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.dorvotro.zhiyu.R
import com.dorvotro.zhiyu.app.base.BaseActivity
import com.dorvotro.zhiyu.app.ext.setTitleOnly
import com.dorvotro.zhiyu.app.widget.titlebar.CommonTitleBar
import com.dorvotro.zhiyu.databinding.ActivityWebBinding
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.util.LogUtils

class WebActivity : BaseActivity<BaseViewModel, ActivityWebBinding>() {

    /**
     * Set from the binding's root layout in initView. AgentWeb places its WebView inside it,
     * filling both dimensions.
     */
    private var container: LinearLayout? = null
    private var agentWeb: AgentWeb? = null
    private val webViewClient: WebViewClient =
        LoggingWebViewClient()

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Returns early when the layout has no toolbar view with this id.
            if (findViewById<CommonTitleBar>(R.id.toolbar) == null) {
                return
            }
            if (intent != null) {
                val bundle = intent.extras
                // Without extras, the toolbar keeps the app name that initView set.
                if (bundle != null) {
                    val extraTitle = bundle.getString("title")
                    // A non-empty "title" extra wins. For example, with extra "Help", the toolbar
                    // stays "Help" even when the page reports "Index".
                    if (extraTitle == null || extraTitle.isEmpty()) {
                        findViewById<CommonTitleBar>(R.id.toolbar)
                            .centerTextView.text = title
                    } else {
                        findViewById<CommonTitleBar>(R.id.toolbar)
                            .centerTextView.text = extraTitle
                    }
                }
            }
        }
    }

    /**
     * Gives the "url" extra, null when extras exist but lack that key, or an empty string when the
     * intent carries no extras at all.
     */
    private fun getUrlFromIntent(): String? {
        val bundle = intent.extras
        return if (bundle != null) bundle.getString("url") else ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置标题
        val toolbar = findViewById<CommonTitleBar>(R.id.toolbar)
        toolbar.setTitleOnly(getString(R.string.app_name))

        // Marks the start of WebView setup. The log line after setup reports the elapsed
        // milliseconds.
        val startTime = System.currentTimeMillis()
        container = mBinding.rootLayout
        // Builds AgentWeb with the default progress indicator and both clients, and gives it a
        // custom error layout for main-frame failures. It asks the user before opening another
        // app, then loads the intent's URL right away.
        agentWeb = AgentWeb
            .with(this)
            .setAgentWebParent(container!!, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .createAgentWeb().ready().go(getUrlFromIntent())

        LogUtils.log("init used time:" + (System.currentTimeMillis() - startTime))
    }

    override fun initData() {
    }

    override fun initListener() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Logs the request and result codes, then passes the result on unchanged.
        LogUtils.log("onResult:$requestCode onResult:$resultCode")
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases AgentWeb's WebView after the activity's own teardown.
        agentWeb!!.webLifeCycle.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key goes to AgentWeb first. Only when it reports the key unhandled does the
        // activity's default handling run.
        return agentWeb!!.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Pauses the web content before the activity's own pause handling.
        agentWeb!!.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        // Resumes the web content before the activity's own resume handling.
        agentWeb!!.webLifeCycle.onResume()
        super.onResume()
    }
}
