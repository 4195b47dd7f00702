// Stand-in for AgentWeb 4.x (com.just.agentweb.WebChromeClient): the WebChromeClient apps extend; it drives AgentWeb's
// default progress indicator.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (agentWeb != null && agentWeb.indicator != null) {
            agentWeb.indicator.setProgress(newProgress);
            agentWeb.indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
