// Stand-in for AgentWeb 4.x (com.just.agentweb.WebViewClient): the WebViewClient apps extend. http(s) pages load in the
// WebView; other schemes open the app that handles them after asking (OpenOtherPageWays.ASK) and are otherwise intercepted
// (interceptUnkownUrl); a main-frame load error shows AgentWeb's error view.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if ("http".equals(url.getScheme()) || "https".equals(url.getScheme())) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, url);
        if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
            new AlertDialog.Builder(view.getContext()).setMessage("是否打开其他应用？")
                    .setPositiveButton(android.R.string.ok, (d, w) -> view.getContext().startActivity(intent))
                    .setNegativeButton(android.R.string.cancel, null).show();
            return true;
        }
        return agentWeb != null && agentWeb.interceptUnknownUrl;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && agentWeb != null) agentWeb.showError();
    }
}
