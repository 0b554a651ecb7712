/*
 * Shows the user's current blind-fruit activity score on a full-screen page that the caller opens
 * through an ActivityResultLauncher. The score arrives as a sticky MallScoreBean event, which the
 * activity receives only between onStart and onStop. Its create, resume and pause steps are also
 * passed on to the app-wide score looper held by App.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.activityscore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.mall.MallScoreBean;
import cn.fenvomex.manghehb.databinding.MallblindfruitActivityScoreBinding;

import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityScoreActivity extends BaseActivity {
    private MallblindfruitActivityScoreBinding mBinding;

    /**
     * 返回最新的积分
     */
    public static final String RETURN_NEWEST_SCORE = "RETURN_NEWEST_SCORE";

    /**
     * The launcher is required so the caller's result callback receives whatever intent this
     * screen finishes with.
     */
    public static void openActivity(Context context, @NonNull ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, ActivityScoreActivity.class);
        launcher.launch(intent);
    }

    /**
     * Because the subscription is sticky, registering in onStart delivers the last posted score at
     * once. MAIN delivery is needed because the handler writes to a view. mBinding is set in
     * onCreate, which runs before onStart, so it is not null here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onActivityScoreEvent(MallScoreBean score) { //最新的积分数据
        mBinding.scoreNumberView.setScore(score.getMallBlindFruitScore());
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.mallblindfruit_activity_score);
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());

        // Lifecycle calls are forwarded to the shared looper owned by App rather than to a looper
        // kept by this screen.
        App.getApp().getActivityScoreLooper().onCreate();
        mBinding.scoreNumberView.setNumberBackground(R.drawable.mallblindfruit_activityscore_number_bg_large);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so score updates reach the view only
        // while the page is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        App.getApp().getActivityScoreLooper().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        App.getApp().getActivityScoreLooper().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Yields 0 both for a null intent and for an intent that lacks the extra, so callers cannot
     * tell those cases from a real score of zero.
     */
    public static int getReturnNewestScore(@Nullable Intent intent) {
        if (intent == null) {
            return 0;
        }
        return intent.getIntExtra(RETURN_NEWEST_SCORE, 0);
    }
}
