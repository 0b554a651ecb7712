/*
 * Shows the daily sign-in screen: a streak count, a row of per-day reward cells and a month
 * calendar, all drawn from one sign-info request. The user is signed in after a rewarded video.
 * onCreate requires a logged-in user, builds the view and registers on the event bus, then
 * setupSignInfo fetches the state. The sign button and a QianDaoEvent from the calendar both call
 * loadRewardVideo. For app-store-audit accounts it signs at once with a random UUID; for others it
 * signs with the ad order number once the reward is verified. Each successful sign calls
 * setupSignInfo again to redraw the screen.
 */
package cn.fenvomex.manghehb.ui.user.sign;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.QianDaoBean;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.bean.sign.SignBean;
import cn.fenvomex.manghehb.bean.sign.SignDayBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.UserSignActivityBinding;
import cn.fenvomex.manghehb.event.QianDaoEvent;
import cn.fenvomex.manghehb.utls.AppLog;
import cn.fenvomex.manghehb.utls.DataUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.tb.mob.TbManager;
import com.tb.mob.bean.RewardPosition;
import com.tb.mob.config.TbRewardVideoConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SignActivity extends BaseActivity {
    public static final String TAG = "SignActivity";

    private UserSignActivityBinding binding;

    /**
     * Logged-in user, read once in onCreate; loadRewardVideo reads it with no null check, so
     * signing is only reachable after onCreate passed its login check.
     */
    private User mUser;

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
        mUser = UserSource.getInstance().getUser();
        // With no user there is nothing to sign for; returning right after finish() also skips the
        // binding and the EventBus registration below.
        if (mUser == null) {
            ToastUtils.showToast("账号未登录");
            finish();
            return;
        }
        boolean adOff = Config.adOff;
        binding = DataBindingUtil.setContentView(SignActivity.this, R.layout.user_sign_activity);
        // init title bar
        binding.titles.backIv.setOnClickListener(view -> onBackPressed());
        binding.titles.title.setText("每日签到");
        // Taps pass playNow = true so the SDK is asked to play the video as soon as it loads; any
        // exception thrown while starting the load is printed and swallowed, so the button keeps
        // working.
        binding.btnSign.setOnClickListener(view -> {
            try {
                loadRewardVideo(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Pairs with the unregister in onDestroy; this registration is what lets onQianDaoEvent
        // receive the calendar's sign requests.
        EventBus.getDefault().register(this);
        setupSignInfo();
    }

    /**
     * Styles one day cell, whose second child must be a TextView holding the reward text and a top
     * icon. Status 1 means signed: "+" reward text, the signed icon and the signed background.
     * Status 2 means a missed day: "no points" text and the unsigned icon. Any other value shows
     * the plain upcoming reward with the normal icon. Example: status 1 with reward "5" shows
     * "+5盒子积分".
     */
    private void showSignDayView(ViewGroup signDayView, int status, String reward) {
        TextView signRewardView = (TextView) signDayView.getChildAt(1);
        if (status == 1) {
            signRewardView.setText("+" + reward + "盒子积分");
            signRewardView.setTextColor(Color.parseColor("#556B51"));
            Drawable topDrawable = ContextCompat.getDrawable(context, R.drawable.user_sign_status_icon_sign_oval);
            signRewardView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            signDayView.setBackgroundResource(R.drawable.user_sign_day_item_background_sign);
        } else if (status == 2) {
            signRewardView.setText("未获得积分");
            signRewardView.setTextColor(Color.parseColor("#556B51"));
            Drawable topDrawable = ContextCompat.getDrawable(context, R.drawable.user_sign_status_icon_unsign_oval);
            signRewardView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            signDayView.setBackgroundResource(R.drawable.user_sign_day_item_background);
        } else {
            signRewardView.setText(reward + "盒子积分");
            signRewardView.setTextColor(Color.parseColor("#556B51"));
            Drawable topDrawable = ContextCompat.getDrawable(context, R.drawable.user_sign_status_icon_normal2);
            signRewardView.setCompoundDrawablesWithIntrinsicBounds(null, topDrawable, null, null);
            signDayView.setBackgroundResource(R.drawable.user_sign_day_item_background);
        }
    }

    /**
     * Walks the reward list against the grid's cells and marks the first getSignDays() cells as
     * signed. The loop stops at whichever is shorter, the reward list or the grid, so extra
     * rewards or cells are left as they were; a null list draws nothing. Example: 3 signed days, 7
     * rewards and 7 cells give cells 0–2 status 1 and cells 3–6 status 0. This method never
     * produces status 2.
     */
    private void showSignDaysView(SignBean signInfo) {
        int signDay = signInfo.getSignDays();
        int count = signInfo.sign_rewards == null ? 0 : signInfo.sign_rewards.size();
        for (int i = 0; i < count && i < binding.gridSignStatus.getChildCount(); i++) {
            final ViewGroup signDayView = (ViewGroup) binding.gridSignStatus.getChildAt(i);
            showSignDayView(signDayView, i < signDay ? 1 : 0, signInfo.sign_rewards.get(i));
        }
    }

    /**
     * Marks this month's signed days on the calendar below the streak.
     */
    private void showSignCalendar(SignBean signInfo) {
        // Each SignDayBean's day becomes one QianDaoBean; a null sign_days gives an empty list,
        // which is still passed to the calendar.
        List<QianDaoBean> signedDays = new ArrayList<>();
        if (signInfo.sign_days != null) {
            for (SignDayBean day : signInfo.sign_days) {
                signedDays.add(new QianDaoBean(day.getSignDay()));
            }
        }
        binding.signDate.setList(signedDays);
    }

    /**
     * The calendar's sign button on today's cell signs the same way as the sign button.
     */
    @Subscribe
    public void onQianDaoEvent(QianDaoEvent event) {
        loadRewardVideo(true);
    }

    /**
     * Requests the current sign state and redraws the streak text, the button, the day cells and
     * the calendar from it. A failed response or one without data changes nothing, so the previous
     * screen stays. Called from onCreate and again after each successful sign.
     */
    public void setupSignInfo() {
        UserRepo.getInstance().getSignInfo().observe(this, response -> {
            if (response.isSuccess() && response.getData() != null) {
                SignBean signInfo = response.getData();
                binding.tvSignDays.setText("已连续签到 " + signInfo.getSignDays() + " 天");
                // The button is enabled only while today is still unsigned; its label is then
                // derived from that enabled state, so text and state always agree.
                binding.btnSign.setEnabled(!signInfo.isTodaySign());
                binding.btnSign.setText(binding.btnSign.isEnabled() ? "签到" : "今日已签到");

                showSignDaysView(signInfo);
                showSignCalendar(signInfo);
            }
        });
    }

    /**
     * Signs the user in, either directly or after a rewarded video. Audit accounts skip the ad and
     * send a fresh UUID as the order id. Other accounts load a vertical reward video for
     * App.user.id; when playNow is false, the listener plays the video itself once it is cached.
     * In that path the sign request is only sent from onRewardVerify, using the order number
     * captured in onExposure.
     */
    private void loadRewardVideo(boolean playNow) {
        if (mUser.isAppStoreAudit()) {
            UserRepo.getInstance().sign(DataUtils.getUUID()).observe(this, response -> {
                if (response.isSuccess()) {
                    ToastUtils.showToast("签到成功");
                    setupSignInfo();
                }
            });
            return;
        }
        AppLog.d(TAG, "ad on start: " + playNow);
        TbManager.loadRewardVideo(
                new TbRewardVideoConfig.Builder()
                        .codeId("YOUR_REWARD_VIDEO_CODE_ID")
                        .userId(App.user.id) //用户ID
                        .playNow(playNow)
                        .orientation(TbManager.Orientation.VIDEO_VERTICAL)
                        .build(),
                SignActivity.this,
                new TbManager.RewardVideoLoadListener() {
                    // Holds the order number from onExposure so onRewardVerify can send it with
                    // the sign request.
                    private String adOrderNo;

                    @Override
                    public void onFail(String message) {
                        AppLog.d(SignActivity.TAG, "ad onFail: " + message);
                    }

                    @Override
                    public void onExposure(String adOrderNo) {
                        AppLog.d(SignActivity.TAG, "ad onExposure: " + adOrderNo);
                        this.adOrderNo = adOrderNo;
                    }

                    @Override
                    public void getSDKID(Integer sdkID, String adId) {
                        AppLog.d(SignActivity.TAG, "ad getSDKID: " + sdkID + " " + adId);
                    }

                    @Override
                    public void onClick() {
                        AppLog.d(SignActivity.TAG, "ad onClick");
                    }

                    @Override
                    public void onClose() {
                        AppLog.d(SignActivity.TAG, "ad onClose");
                    }

                    @Override
                    public void onRewardVideoCached(RewardPosition rewardVideoAd) {
                        AppLog.d(SignActivity.TAG, "ad onRewardVideoCached");
                        // With playNow true the SDK was already asked to play on load, so this
                        // explicit play only happens for a deferred load.
                        if (!playNow) {
                            TbManager.playRewardVideo(context, rewardVideoAd);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        AppLog.d(SignActivity.TAG, "ad onSkippedVideo");
                    }

                    @Override
                    public void onRewardVerify() {
                        AppLog.d(SignActivity.TAG, "ad onRewardVerify");
                        // On success a toast confirms the sign-in and setupSignInfo reloads the
                        // state, which disables the button for the rest of the day.
                        UserRepo.getInstance().sign(adOrderNo).observe(SignActivity.this, response -> {
                            if (response.isSuccess()) {
                                ToastUtils.showToast("签到成功");
                                setupSignInfo();
                            }
                        });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends delivery of QianDaoEvent before the SDK's reward-video resources are dropped on the
        // next line.
        EventBus.getDefault().unregister(this);
        TbManager.destroyRewardVideoAll();
        boolean adOff = Config.adOff;
    }

}
