/*
 * Runs the friend-matching blind-box draw: the user picks a wanted gender, the draw request goes
 * to BoxRepo, and on success the result screen opens 2000 ms later. initView wires the buttons,
 * leaves at once if no user is cached, and plays the PAG animation, with the round-cropped avatar
 * as its first image layer when it loads. mUser is the shared gate for drawing; it is filled by
 * the server fetch and by RealNameEvent, and draws are refused while it is null. Both draw buttons
 * stay disabled from the request until it fails or the result screen opens.
 */
package cn.fenvomex.manghehb.ui.box.makefriend.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.OrderBean;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.BoxRepo;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.BoxSource;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.BoxMakeFriendHomeActivityBinding;
import cn.fenvomex.manghehb.event.RealNameEvent;
import cn.fenvomex.manghehb.ui.box.makefriend.lotteryresult.MakeFriendLotteryResultActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.records.ExtractRecordActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.rule.MakeFriendRuleActivity;
import cn.fenvomex.manghehb.utls.FastClickUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.AnimationUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.libpag.PAGFile;
import org.libpag.PAGImage;

/**
 * 交友盲盒
 */
public class MakeFriendHomeActivity extends BaseActivity {
    /**
     * Passed unchanged as the location arguments of every draw request.
     */
    private String area;
    private String city;
    private BoxMakeFriendHomeActivityBinding mBinding;
    /**
     * The local user found in initView is never stored here, so draws are refused until the server
     * fetch succeeds or a RealNameEvent arrives.
     */
    private User mUser;
    private String province;

    /**
     * Reloads mUser from the local cache. It only runs while registered, from initView until
     * onDestroy.
     */
    @Subscribe
    public void onPublishEvent(RealNameEvent event) {
        mUser = UserSource.getInstance().getUser();
    }

    /**
     * Draws content under a transparent status bar with dark icons, because system-window fitting
     * is turned off.
     */
    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0)
                .init();
    }

    @Override
    public void initView() {
        // Registered before the login check, so the unregister in onDestroy still pairs with it
        // when the screen finishes early.
        EventBus.getDefault().register(this);

        setupStatusBar();

        // Every later mBinding access depends on this binding existing first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.box_make_friend_home_activity);

        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnRule.setOnClickListener(v -> MakeFriendRuleActivity.openActivity(this));
        // Gender codes are 1 for man and 2 for woman, as lotteryMakeFriendBox expects.
        mBinding.btnLotteryMan.setOnClickListener(v -> lotteryBox(1));
        mBinding.btnLotteryWoman.setOnClickListener(v -> lotteryBox(2));
        mBinding.btnRecord.setOnClickListener(v -> {
            startActivity(new Intent(context, ExtractRecordActivity.class));
        });

        // With no cached user the screen finishes and returns before the avatar load and the user
        // fetch are started.
        User user = UserSource.getInstance().getUser();
        if (user == null) {
            ToastUtils.showToast("未登录");
            finish();
            return;
        }

        // Decodes the avatar as a Bitmap into a CustomTarget rather than an ImageView, so it can
        // be put into the PAG animation.
        Glide.with(this)
                .asBitmap()
                .load(user.avatar)
                .apply(new RequestOptions().circleCrop())
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        //加载图片成功后的回调
                        // The round-cropped avatar, decoded straight to a Bitmap whatever its
                        // format, replaces editable image layer 0 of the PAG animation.
                        PAGImage image = PAGImage.FromBitmap(bitmap);
                        PAGFile pagFile = PAGFile.Load(getAssets(), "make_friend.pag");
                        pagFile.replaceImage(0, image);
                        mBinding.pagView.setComposition(pagFile);
                        mBinding.pagView.setScaleMode(3);
                        mBinding.pagView.setRepeatCount(-1);
                        mBinding.pagView.play();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        //图片加载失败回调,errorDrawable 错误占位图
                        PAGFile pagFile = PAGFile.Load(getAssets(), "make_friend.pag");
                        mBinding.pagView.setComposition(pagFile);
                        mBinding.pagView.setScaleMode(3);
                        mBinding.pagView.setRepeatCount(-1);
                        mBinding.pagView.play();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        //placeholder  加载过程中的占位图
                    }
                });

        // Only a successful response replaces mUser, so a failed fetch keeps any earlier value.
        UserRepo.getInstance().getUser().observe(this, response -> {
            if (response.isSuccess()) {
                mUser = response.getData();
            }
        });
    }

    /**
     * Checks login before the fast-click throttle. A throttled tap returns silently, while a
     * missing user shows a toast.
     */
    private void lotteryBox(int gender) {
        if (mUser == null) {
            ToastUtils.showToast("未登录");
            return;
        }

        if (FastClickUtils.isFastClick()) {
            return;
        }

        lotteryMakeFriendBox(province, city, area, gender);
    }

    /**
     * 开抽
     *
     * @param province 省
     * @param city     市
     * @param area     区
     * @param gender   想要开启的性别：1男，2女
     */
    private void lotteryMakeFriendBox(String province, String city, String area, int gender) {
        // Both buttons are disabled so that a second draw cannot start before this one settles.
        mBinding.btnLotteryMan.setEnabled(false);
        mBinding.btnLotteryWoman.setEnabled(false);
        mBinding.viewMatching.setVisibility(View.VISIBLE);
        AnimationUtils.startAnimation(mBinding.viewMatching, R.anim.anim_alpha_in);
        BoxRepo.getInstance().lotteryMakeFriendBox(province, city, area, gender).observe(this, response -> {
            if (response.isSuccess()) {
                OrderBean order = response.getData();
                // The local draw count grows only when the server accepts the draw.
                BoxSource.getInstance().addLotteryTimes();
                // The matching overlay stays on screen for the 2000 ms before the result opens.
                App.getHandler().postDelayed(() -> openLotteryResult(order), 2000);
            } else {
                // On failure, restores the buttons and hides the overlay, then runs the fade-out
                // on the hidden view.
                mBinding.btnLotteryMan.setEnabled(true);
                mBinding.btnLotteryWoman.setEnabled(true);
                mBinding.viewMatching.setVisibility(View.GONE);
                AnimationUtils.startAnimation(mBinding.viewMatching, R.anim.anim_alpha_out);
            }
        });
    }

    /**
     * Resets the buttons and overlay before launching the result, so this screen is ready again
     * when the user comes back.
     */
    private void openLotteryResult(OrderBean order) {
        mBinding.btnLotteryMan.setEnabled(true);
        mBinding.btnLotteryWoman.setEnabled(true);
        mBinding.viewMatching.setVisibility(View.GONE);
        MakeFriendLotteryResultActivity.openActivity(context, order);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this);
    }
}
