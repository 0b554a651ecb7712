/*
 * Shows a web page from Config.getBlindFruitStockUrl() inside the shared WebActivity, restyled for
 * a dark background. openActivity builds the launch intent with a fixed title. The overrides
 * recolor the status bar, title, back icon, page root and web view. onCreate can look up the title
 * and back views only after super.onCreate has installed the layout.
 */
package cn.fenvomex.manghehb.ui.user.score.blindfruitkline;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.ui.web.WebActivity;

import com.gyf.barlibrary.ImmersionBar;

public class BlindFruitKlineActivity extends WebActivity {

    public static void openActivity(Context context) {
        Intent intent = WebActivity.getIntent("盲果积分估值参考走势图", Config.getBlindFruitStockUrl(), BlindFruitKlineActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setupStatusBar() {
        // Passing false to statusBarDarkFont keeps the status bar icons light, so they stay
        // readable over the transparent bar on this dark screen.
        ImmersionBar.with(this).fitsSystemWindows(false, R.color.white).transparentStatusBar().statusBarDarkFont(false, 0f).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView titleTv = findViewById(R.id.title);
        titleTv.setTextColor(Color.WHITE);

        ImageView backIv = findViewById(R.id.backIv);
        backIv.setImageTintList(ColorStateList.valueOf(Color.WHITE));
        mWebViewCompat.getWebView().setBackgroundColor(Color.parseColor("#1C1C1D"));
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated with no parent and given a dark background before it is handed to
        // the base implementation as a ready view.
        View v = LayoutInflater.from(getApplication()).inflate(layoutResID, null);
        v.setBackgroundColor(Color.parseColor("#111111"));
        super.setContentView(v);
    }
}
