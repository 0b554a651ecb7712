package cn.fenvomex.manghehb.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Shows a web page under a title bar. The title and the address come in through getIntent;
 * subclasses may restyle the bar (setupStatusBar) and the page once onCreate has run.
 */
public class WebActivity extends BaseActivity {

    private static final String PARAM_TITLE = "PARAM_TITLE";
    private static final String PARAM_URL = "PARAM_URL";

    /**
     * Set in onCreate, so subclasses can reach the WebView after super.onCreate.
     */
    protected WebViewCompat mWebViewCompat;

    private TextView mTitleTv;
    private ProgressBar mProgressBar;
    private String mTitle;

    /**
     * An intent for this screen. It is built on the application context, so it needs no caller
     * context; start it from an activity or fragment.
     */
    public static Intent getIntent(String title, String url) {
        return getIntent(title, url, WebActivity.class);
    }

    /**
     * Same as {@link #getIntent(String, String)} for a subclass of this screen.
     */
    public static Intent getIntent(String title, String url, Class<? extends WebActivity> clazz) {
        Intent intent = new Intent(App.getApp(), clazz);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_URL, url);
        return intent;
    }

    /**
     * White bar with dark icons; subclasses over a dark page override this.
     */
    protected void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        setupStatusBar();

        mTitle = getIntent().getStringExtra(PARAM_TITLE);
        String url = getIntent().getStringExtra(PARAM_URL);

        findViewById(R.id.backIv).setOnClickListener(v -> onBackPressed());
        mTitleTv = findViewById(R.id.title);
        mTitleTv.setText(mTitle);
        mProgressBar = findViewById(R.id.web_progress);

        mWebViewCompat = new WebViewCompat(this, findViewById(R.id.web_container));
        mWebViewCompat.setOnPageListener(new WebViewCompat.OnPageListener() {
            @Override
            public void onProgressChanged(int progress) {
                // The line shows only while a page is loading.
                mProgressBar.setProgress(progress);
                mProgressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(String title) {
                // The page's own title is used only when the caller gave none.
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
                    mTitleTv.setText(title);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            mWebViewCompat.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the screen at its start.
        if (mWebViewCompat != null && mWebViewCompat.goBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebViewCompat.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebViewCompat.onPause();
    }

    @Override
    protected void onDestroy() {
        mWebViewCompat.destroy();
        super.onDestroy();
    }
}
