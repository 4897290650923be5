/*
 * Stand-in for the WebViewSuite library, which no registry here serves: a FrameLayout holding
 * Android's WebView and a ProgressBar, with only the members this app calls.
 */
package com.asksira.webviewsuite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class WebViewSuite extends FrameLayout {
    public interface WebViewSetupInterference {
        void interfereWebViewSetup(WebView webView);
    }

    private final WebView webView;
    private final ProgressBar progressBar;

    public WebViewSuite(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(webView);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public WebView getWebView() {
        return webView;
    }

    public void interfereWebViewSetup(WebViewSetupInterference interference) {
        interference.interfereWebViewSetup(webView);
    }

    public void startLoading(String url) {
        webView.loadUrl(url);
    }

    public void refresh() {
        webView.reload();
    }

    public void toggleProgressbar(boolean show) {
        progressBar.setVisibility(show ? VISIBLE : GONE);
    }

    public boolean goBackIfPossible() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
