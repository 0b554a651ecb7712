/*
 * Hosts ExchangeHomeFragment in R.id.container with the title "开心抢兑", which makes the fragment
 * show its own header. The status bar is made transparent with dark icons before the layout is
 * set, and fitsSystemWindows is false so the content draws under it.
 */
package cn.fenvomex.manghehb.ui.mallboxexchange.home;

import android.os.Bundle;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;

import com.gyf.barlibrary.ImmersionBar;

public class ExchangeHomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        setContentView(R.layout.mallexchange_home_activity);
        addFragment(R.id.container, ExchangeHomeFragment.newInstance("开心抢兑"));
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0f)
                .init();
    }
}
