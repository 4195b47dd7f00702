/*
 * Logs each page start in a WebView client that otherwise leaves URL-loading decisions to the
 * AgentWeb base client.
 */
package com.dorvotro.zhiyu.ui

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.just.agentweb.WebViewClient
import com.renroro.baselib.util.LogUtils

class LoggingWebViewClient : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        LogUtils.log("BaseWebActivity onPageStarted")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returns the base client's decision unchanged.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
