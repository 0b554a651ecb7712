/*
 * Shows another user's profile page. It has a media pager, avatar, name, gender, location, age and
 * job, counters, a follow toggle, a private-chat button and one "动态" tab. The user id comes from
 * the intent. The view model loads the profile into userData, and every button handler reads that
 * LiveData's current value, doing nothing until a successful response has arrived. Follow and
 * unfollow change the loaded bean in place and refresh the button text. Pull-to-refresh reloads
 * the profile through the same view model call.
 */
package cn.fenvomex.manghehb.ui.user.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.SimpleFragmentPagerAdapter;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.bean.UserHomeInfoBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.UserHomeActivityBinding;
import cn.fenvomex.manghehb.ui.media.ImagePagerActivity;
import cn.fenvomex.manghehb.ui.user.home.im.GiftC2CChatActivity;
import cn.fenvomex.manghehb.ui.user.home.userdynamic.UserDynamicFragment;
import cn.fenvomex.manghehb.utls.CollectionsCompat;
import cn.fenvomex.manghehb.utls.DataUtils;
import cn.fenvomex.manghehb.utls.StatusBarUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class UserHomeActivity extends BaseActivity {

    /**
     * This is the profile being viewed, which may be someone other than the logged-in user. It is
     * read from the "PARAM_USER_ID" extra.
     */
    private String mUserId;

    private UserHomeActivityBinding mBinding;
    private UserHomeViewModel mViewModel;

    public static void startActivity(Context context, String userId) {
        Intent intent = new Intent(context, UserHomeActivity.class);
        intent.putExtra("PARAM_USER_ID", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.translucentStatusBar(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.user_home_activity);
        mViewModel = getViewModel(UserHomeViewModel.class);
        mUserId = getIntent().getStringExtra("PARAM_USER_ID");
        setupHeader();
        setupUserInfo();
        setupDynamic();
        // The button decides between follow and unfollow from the cached profile, so its action
        // always matches the label last set by setupFollow.
        mBinding.btnFollow.setOnClickListener(v -> {
            if (mViewModel.userData.getValue() == null
                    || !mViewModel.userData.getValue().isSuccess()) {
                return;
            }
            UserHomeInfoBean data = mViewModel.userData.getValue().getData();
            if (data.isFollow()) {

                // On success the cached bean itself is changed, "2" for not followed here and "1"
                // for followed below. Later taps therefore read the new state without reloading
                // the profile.
                UserRepo.getInstance().unfollow(data.user_id).observe(this, response -> {
                    if (response.isSuccess()) {
                        data.is_follower = "2";
                        setupFollow(data);
                    }
                });
            } else {
                UserRepo.getInstance().follow(data.user_id).observe(this, response -> {
                    if (response.isSuccess()) {
                        data.is_follower = "1";
                        setupFollow(data);
                    }
                });
            }
        });
        mBinding.btnPrivateChat.setOnClickListener(v -> {
            if (mViewModel.userData.getValue() == null
                    || !mViewModel.userData.getValue().isSuccess()) {
                return;
            }
            UserHomeInfoBean data = mViewModel.userData.getValue().getData();
            // context is a member inherited from BaseActivity. The chat opens with the profile's
            // user id and its display name.
            GiftC2CChatActivity.openActivity(context, data.user_id, data.getShowName());
        });
        User user = UserSource.getInstance().getUser();
        // Own profile (or no logged-in user): hide chat and follow buttons
        boolean isMine = user == null || TextUtils.equals(mUserId, user.id);
        // Config.isShelfApply() hides both buttons regardless of whose profile this is.
        mBinding.btnPrivateChat.setVisibility(Config.isShelfApply() || isMine ? View.GONE : View.VISIBLE);
        mBinding.btnFollow.setVisibility(Config.isShelfApply() || isMine ? View.GONE : View.VISIBLE);
    }

    private void setupHeader() {
        // Pull-to-refresh only starts a new fetch. The userData observer closes the spinner when
        // the response arrives.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.getUser(mUserId));
        mBinding.topPartLayout.btnBack.setOnClickListener(view -> onBackPressed());
    }

    private void setupUserInfo() {

        // A single adapter instance is kept, and each successful response swaps its data through
        // setNewData.
        MediaPreviewAdapter pagerAdapter = new MediaPreviewAdapter(context);
        mBinding.topPartLayout.viewPagerMedias.setAdapter(pagerAdapter);

        mViewModel.userData.observe(this, response -> {
            // The spinner is closed whether or not the request succeeded. On failure the screen
            // keeps whatever it last showed.
            mBinding.refreshLayout.finishRefresh();
            if (response.isSuccess()) {
                UserHomeInfoBean data = response.getData();
                pagerAdapter.setNewData(data.getMediaDataList());

                Glide.with(this).load(data.avatar)
                        .apply(new RequestOptions().circleCrop())
                        .placeholder(R.mipmap.touxiang_default)
                        .error(R.mipmap.touxiang_default)
                        .into(mBinding.topPartLayout.ivAvatar);

                mBinding.tvSpokesman.setVisibility(data.isSpokesman() ? View.VISIBLE : View.GONE);

                mBinding.topPartLayout.tvUsername.setText(data.getShowName());
                mBinding.topPartLayout.ivGender.setVisibility(data.hasSex() ? View.VISIBLE : View.GONE);
                // The image is chosen even when hasSex is false, but the view is then hidden.
                mBinding.topPartLayout.ivGender.setImageResource(data.isMan() ?
                        R.drawable.icon_gender_man : R.drawable.icon_gender_woman);
                mBinding.topPartLayout.tvAddress.setText("IP地址: " + DataUtils.toNonNullString(data.province));
                // Age and job are joined with "/" only when both are present. Age 25 with job
                // "设计师" gives "25岁/设计师", age 0 with job "设计师" gives "设计师", and age 0 with an empty
                // job gives an empty line.
                StringBuilder profile = new StringBuilder();
                if (data.age > 0) {
                    profile.append(data.age)
                            .append("岁");
                }
                if (!TextUtils.isEmpty(data.job)) {
                    if (!TextUtils.isEmpty(profile)) {
                        profile.append("/");
                    }
                    profile.append(data.job);
                }
                mBinding.topPartLayout.tvProfile.setText(profile.toString());
                mBinding.topPartLayout.tvFollowCount.setText(String.valueOf(data.followerCount));
                mBinding.topPartLayout.tvFansCount.setText(String.valueOf(data.fansCout));
                mBinding.topPartLayout.tvFavourCount.setText(String.valueOf(data.favourCount));

                setupFollow(data);

            }
        });
        // The fetch starts after the observer is registered, so the first result is handled by the
        // code above.
        mViewModel.getUser(mUserId);

        mBinding.topPartLayout.ivAvatar.setOnClickListener(v -> {
            if (mViewModel.userData.getValue() == null
                    || !mViewModel.userData.getValue().isSuccess()) {
                return;
            }
            // Only the avatar URL is passed, so the image viewer opens a one-item list at index 0.
            ArrayList<String> urlList = CollectionsCompat.newArrayList(
                    mViewModel.userData.getValue().getData().avatar);
            ImagePagerActivity.openActivity(context, urlList, 0);
        });
    }


    private void setupDynamic() {
        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment("动态", UserDynamicFragment.newInstance(mUserId));
        mBinding.viewPager.setAdapter(adapter);
        // The limit is set to the page count, so every tab's fragment stays alive when off screen.
        mBinding.viewPager.setOffscreenPageLimit(adapter.getCount());
        mBinding.tabs.setupWithViewPager(mBinding.viewPager);

        // Each tab gets its own TextView that reuses the tab layout's colour state list, so the
        // selected and unselected colours still apply at a fixed 14sp size.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView textView = new TextView(getBaseContext());
            textView.setText(adapter.getPageTitle(i));
            textView.setTextColor(mBinding.tabs.getTabTextColors());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mBinding.tabs.getTabAt(i).setCustomView(textView);
        }

        mBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // This keeps the pager in step when a tab is tapped. Syncing from the pager to the
                // tabs comes from setupWithViewPager.
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupFollow(UserHomeInfoBean data) {
        // The label is the only follow-state display, and both the follow-button result handlers
        // and the profile observer refresh it.
        mBinding.btnFollow.setText(data.isFollow() ? "已关注" : "关注");
    }
}
