/*
 * Shows the make-friend rule text and the user's activity score. The rule text comes from
 * CommonRepo as HTML and is drawn into tvRule. The score is pushed through sticky MallScoreBean
 * events while the activity is between onStart and onStop. The shared activity-score looper from
 * App is driven in step with onCreate, onResume and onPause.
 */
package cn.fenvomex.manghehb.ui.box.makefriend.rule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.mall.MallScoreBean;
import cn.fenvomex.manghehb.data.CommonRepo;
import cn.fenvomex.manghehb.databinding.BoxMakefriendRuleActivityBinding;

import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MakeFriendRuleActivity extends BaseActivity {

    private BoxMakefriendRuleActivityBinding mBinding;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, MakeFriendRuleActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sticky, so the most recent MallScoreBean is delivered as soon as onStart registers, and the
     * score shows at once without waiting for a new post. It touches mBinding, which is safe here
     * because onCreate sets it before onStart registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onActivityScoreEvent(MallScoreBean bean) {
        mBinding.scoreNumberView.setScore(bean.getMallScore());
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0)
                .init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is configured before the layout is inflated. It is transparent with light
        // font, and no system-window fitting.
        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.box_makefriend_rule_activity);
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());

        App.getApp().getActivityScoreLooper().onCreate();
        mBinding.scoreNumberView.setNumberBackground(R.drawable.mall_activityscore_number_bg_large);
        mBinding.scoreNumberView.setNumberColor(ContextCompat.getColor(this, R.color.color_869bfe));

        // The rule is requested with key "2". Null or unsuccessful responses are ignored, so
        // tvRule keeps its layout text.
        CommonRepo.getInstance().getRule(String.valueOf(2))
                .observe(this, response -> {
                    if (response != null && response.isSuccess()) {
                        mBinding.tvRule.setText(Html.fromHtml(response.getData()));
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so score events only reach the screen
        // while it is started.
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
}
