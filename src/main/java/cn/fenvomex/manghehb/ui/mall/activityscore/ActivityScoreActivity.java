/*
 * Screen that shows the user's activity score in a large styled number view. The score arrives as
 * sticky MallScoreBean events on the main thread, received only between onStart and onStop. The
 * shared score looper held by App is started in onCreate, then resumed and paused along with the
 * screen. Callers can open it plainly or through an ActivityResultLauncher, and can read a
 * returned score with getReturnNewestScore.
 */
package cn.fenvomex.manghehb.ui.mall.activityscore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.mall.MallScoreBean;
import cn.fenvomex.manghehb.databinding.MallActivityScoreBinding;

import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityScoreActivity extends BaseActivity {

    /**
     * Launches through the caller's launcher so the caller gets a result callback; the returned
     * intent can be read with getReturnNewestScore.
     */
    public static void openActivity(Context context, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(context, ActivityScoreActivity.class));

    }

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, ActivityScoreActivity.class);
        context.startActivity(intent);
    }

    private MallActivityScoreBinding mBinding;

    /**
     * Because the subscription is sticky, registering in onStart at once delivers the last posted
     * MallScoreBean, so the number reflects the latest score even if it was posted before this
     * screen opened; mBinding is already set because onCreate runs first.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onActivityScoreEvent(MallScoreBean event) {
        mBinding.scoreNumberView.setScore(event.getMallScore());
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

        mBinding = DataBindingUtil.setContentView(this, R.layout.mall_activity_score);

        mBinding.btnBack.setOnClickListener(v -> onBackPressed());

        // 启动活动积分轮询器
        App.getApp().getActivityScoreLooper().onCreate();
        // 大号数字
        mBinding.scoreNumberView.setNumberBackground(R.drawable.mall_activityscore_number_bg_large);
        mBinding.scoreNumberView.setNumberColor(ContextCompat.getColor(this, R.color.color_869bfe));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so score events reach this screen only while it is
        // started.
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
     * 获取返回的最新的活动积分
     */
    public static float getReturnNewestScore(Intent intent) {
        // A null intent and a missing extra both yield 0, so a result of 0 cannot be told apart
        // from a real score of zero.
        if (null == intent) {
            return 0f;
        }
        return intent.getFloatExtra("RETURN_NEWEST_SCORE", 0f);
    }
}
