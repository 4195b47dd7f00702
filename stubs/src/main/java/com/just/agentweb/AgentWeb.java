// Stand-in for AgentWeb 4.x (com.just.agentweb.AgentWeb): builds a WebView with the app's clients inside the given parent,
// with a top progress indicator and a main-frame error view, and loads the URL given to go().
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity activity;
    private final FrameLayout frame;
    private final WebView webView;
    private final WebLifeCycle webLifeCycle;
    ProgressBar indicator;
    boolean interceptUnknownUrl;
    private int errorLayout = -1;
    private int errorClickId = -1;
    private View errorView;

    private AgentWeb(Activity activity) {
        this.activity = activity;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        webLifeCycle = new WebLifeCycle(webView);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
        parent.addView(frame, params);
        return this;
    }

    public AgentWeb useDefaultIndicator() {
        indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        frame.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (3 * activity.getResources().getDisplayMetrics().density)));
        return this;
    }

    public AgentWeb setWebChromeClient(WebChromeClient client) {
        client.agentWeb = this;
        webView.setWebChromeClient(client);
        return this;
    }

    public AgentWeb setWebViewClient(WebViewClient client) {
        client.agentWeb = this;
        webView.setWebViewClient(client);
        return this;
    }

    public AgentWeb setMainFrameErrorView(int layoutRes, int clickViewId) {
        errorLayout = layoutRes;
        errorClickId = clickViewId;
        return this;
    }

    /**
     * The type is ignored in this stub, whereas AgentWeb records the security type for its checks
     * on JavaScript interfaces.
     */
    public AgentWeb setSecurityType(SecurityType type) {
        return this;
    }

    /**
     * The value is ignored in this stub; the asking is done unconditionally by this package's
     * WebViewClient.
     */
    public AgentWeb setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
        return this;
    }

    public AgentWeb interceptUnkownUrl() {
        interceptUnknownUrl = true;
        return this;
    }

    public AgentWeb createAgentWeb() {
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    void showError() {
        if (errorLayout == -1) return;
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            View click = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            click.setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
    }
}
