package cn.fenvomex.manghehb.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Owns the WebView of a web page screen: builds it into a container, sets it up for the app's
 * pages and reports load progress and the page title. The screen forwards its lifecycle here.
 */
public class WebViewCompat {

    /**
     * What a web page screen hears back while a page loads.
     */
    public interface OnPageListener {

        /**
         * @param progress 0 to 100
         */
        void onProgressChanged(int progress);

        void onReceivedTitle(String title);
    }

    private final WebView mWebView;
    private OnPageListener mOnPageListener;

    /**
     * The WebView is created with the screen's context (the container may have been inflated
     * with another one) and fills the container.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public WebViewCompat(Context context, ViewGroup container) {
        mWebView = new WebView(context);
        container.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings settings = mWebView.getSettings();
        // The app's pages (agreements, the score trend chart) draw with scripts and local storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // The stand-in server is plain http, so mixed content is let through.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Web links stay inside this page; other schemes (tel:, weixin:) are not opened.
                String scheme = request.getUrl().getScheme();
                return !"http".equals(scheme) && !"https".equals(scheme);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mOnPageListener != null) {
                    mOnPageListener.onProgressChanged(0);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mOnPageListener != null) {
                    mOnPageListener.onProgressChanged(100);
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mOnPageListener != null) {
                    mOnPageListener.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mOnPageListener != null) {
                    mOnPageListener.onReceivedTitle(title);
                }
            }
        });
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void setOnPageListener(OnPageListener onPageListener) {
        mOnPageListener = onPageListener;
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    /**
     * Steps back in the page history.
     *
     * @return false when there is no earlier page, so the screen can close
     */
    public boolean goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onPause() {
        mWebView.onPause();
    }

    /**
     * Detaches the WebView from its parent and frees it; it can't be used afterwards.
     */
    public void destroy() {
        mWebView.stopLoading();
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.destroy();
    }
}
