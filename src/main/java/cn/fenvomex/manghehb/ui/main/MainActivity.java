/*
 * Hosts the app's main screen: a four-page ViewPager driven by a bottom tab bar, plus a publish
 * button that opens the publish page. On creation it checks for an upgrade, uploads the location
 * when permission is already held, and loads the user through MainViewModel. It is subscribed to
 * EventBus from onCreate until onDestroy, so realname and publish events reach it while it exists.
 * Logout goes through the static logoutAndClearPage methods, which start this activity with a
 * LOGOUT extra that onNewIntent answers by finishing. Back must be pressed twice within two
 * seconds to close it.
 */
package cn.fenvomex.manghehb.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.SimpleFragmentPagerAdapter;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.CommonRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.ActivityMainBinding;
import cn.fenvomex.manghehb.event.PublishEvent;
import cn.fenvomex.manghehb.event.RealNameEvent;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.dynamic.publish.DynamicPublishActivity;
import cn.fenvomex.manghehb.ui.main.dynamic.DynamicHomeFragment;
import cn.fenvomex.manghehb.ui.main.home.HomeFragment;
import cn.fenvomex.manghehb.ui.main.im.ImMessageFragment;
import cn.fenvomex.manghehb.ui.main.mine.MineFragment;
import cn.fenvomex.manghehb.ui.upgrade.UpgradeDialog;
import cn.fenvomex.manghehb.utls.TabUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.ViewUtils;
import cn.fenvomex.manghehb.utls.location.AMapLocationHelper;
import cn.fenvomex.manghehb.utls.location.LocationRepo;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding mBinding;
    private MainViewModel mViewModel;
    /**
     * Measured in onCreate, before the first layout pass, so fragments can read it through
     * getBottomBarHeight right away.
     */
    private int mBottomBarHeight;
    /**
     * Time of the last back press that showed the hint; starting at 0 makes the first press always
     * show the hint.
     */
    private long firstTime = 0;

    /**
     * Reposts the locally stored user into the view model's userData, so observers see the updated
     * user without a network call.
     */
    @Subscribe
    public void onRealNameEvent(RealNameEvent event) {
        User user = UserSource.getInstance().getUser();
        mViewModel.userData.postValue(XResponse.newSuccessResponse(user));
    }

    /**
     * Checking this tab switches the visible tab after something is published.
     */
    @Subscribe
    public void onPublishEvent(PublishEvent event) {
        mBinding.bottomTab.check(R.id.bottom_tab_encounter);
    }

    /**
     * 设置处于退出登录状态
     */
    public static void logoutAndClearPage(Activity activity) {
        // Started from the application context, which needs NEW_TASK. MainActivity is singleTask
        // in the manifest, so the running instance comes to the front, the pages above it close,
        // and it gets the LOGOUT action in onNewIntent.
        Intent intent = new Intent(App.getApp(), MainActivity.class);
        // SINGLE_TOP sends the intent to onNewIntent when MainActivity is already on top, instead
        // of creating a second instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("action", "LOGOUT");
        App.getApp().startActivity(intent);
        // Zero animations hide the transition of the page that started the logout.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Same as the overload above, but without an activity there is no transition to suppress, so
     * the default animation plays.
     */
    public static void logoutAndClearPage() {
        Intent intent = new Intent(App.getApp(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("action", "LOGOUT");
        App.getApp().startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the LOGOUT action finishes the page; intents with any other action are ignored
        // here.
        if ("LOGOUT".equals(intent.getStringExtra("action"))) {
            finish();
        }
    }

    public int getBottomBarHeight() {
        return mBottomBarHeight;
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupStatusBar();

        // eventbus
        EventBus.getDefault().register(this);

        // The binding has to be set before setupLocation and the pager setup below, which use the
        // view model and binding views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mViewModel = getViewModel(MainViewModel.class);

        // 升级APP
        setupAppUpgrade();

        // 获取定位信息
        setupLocation(savedInstanceState);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(DynamicHomeFragment.newInstance());
        fragments.add(new ImMessageFragment());
        fragments.add(new MineFragment());

        SimpleFragmentPagerAdapter pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (four) keeps every fragment alive, so switching tabs
        // does not recreate them.
        mBinding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        TabUtils.setupViewPager(mBinding.bottomTab, mBinding.viewPager);

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int lastBottomStyle = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                if (position == 0) {
                    lastBottomStyle = 0;
                } else {
                    lastBottomStyle = 1;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mBinding.bottomPublish.setOnClickListener(v -> {
            DynamicPublishActivity.openActivity(context);
        });

        // Runs after TabUtils links the tabs to the pager, so the home tab and its page start
        // selected.
        mBinding.bottomTab.check(R.id.bottom_tab_home);

        // 获取用户信息
        mViewModel.getUser();

        // Forces a measure pass so getMeasuredHeight returns a real value here rather than 0.
        ViewUtils.measureView(mBinding.bottomTab);
        mBottomBarHeight = mBinding.bottomTab.getMeasuredHeight();

        // The IM tab is hidden whenever Config.isShelfApply() is true.
        mBinding.bottomTabIm.setVisibility(Config.isShelfApply() ? View.GONE : View.VISIBLE);
    }

    private void setupAppUpgrade() {
        CommonRepo.getInstance().checkUpgrade().observe(this, resp -> {
            // The dialog appears only for a successful response with data whose needUpgrade is
            // true.
            if (resp.isSuccess() && resp.getData() != null && resp.getData().needUpgrade()) {
                UpgradeDialog.newInstance(resp.getData())
                        .show(getSupportFragmentManager());
            }
            // The ad switch is taken from any successful response with data, even when no upgrade
            // is needed.
            if (resp.isSuccess() && resp.getData() != null) {
                Config.adOff = resp.getData().isAdOff();
            }
        });
    }

    private void setupLocation(Bundle savedInstanceState) {
        // Location is fixed and uploaded on a fresh launch; a page recreated from saved state
        // returns here.
        if (savedInstanceState != null) {
            return;
        }
        // Only uploads when permission is already granted; it never asks for permission here.
        if (AMapLocationHelper.checkLocationPermission(this)) {
            LocationRepo.getInstance().uploadLocation(this);
        }
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at t shows the hint and stores t; a press at t+1500 finishes the page;
        // a press at t+2500 shows the hint again and stores the new time.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showToast("再按一次退出");
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
