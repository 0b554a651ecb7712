/*
 * Hosts the blind-fruit mall home screen. It gives the window a transparent status bar with dark
 * icons, inflates a container layout and places MallHomeFragment in it. The fragment receives a
 * non-empty header title, which makes it show its own header bar.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.home;

import android.os.Bundle;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 盲果商城
 */
public class BlindFruitMallHomeActivity extends BaseStatusBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupStatusBar();

        setContentView(R.layout.mallblindfruit_home_activity);

        addFragment(R.id.container, MallHomeFragment.newInstance("盲果商城"));
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0f)
                .init();
    }
}
