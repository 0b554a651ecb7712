/*
 * Shows the invite-cashback summary screen: it styles the status bar, inflates the layout, and
 * wires the back arrow and three buttons to the wallet, reward-history and invited-users screens.
 * setupRecyclerView then builds the reward list. The summary is then requested once from UserRepo.
 * A successful response fills the amount and count labels, hands the invited-user entries to the
 * adapter, and hides the detail section when that list is empty.
 */
package cn.fenvomex.manghehb.ui.user.inviteblindfruit.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.BlindFruitInviteHomeBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.databinding.UserBlindfruiteinviteHomeActivityBinding;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.user.inviteblindfruit.invitedlist.InvitedListActivity;
import cn.fenvomex.manghehb.ui.user.inviteblindfruit.rewardlist.RewardListActivity;
import cn.fenvomex.manghehb.ui.user.wallet.WalletActivity;
import cn.fenvomex.manghehb.utls.CollectionsCompat;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.SpaceDividerItemDecoration;

import com.gyf.barlibrary.ImmersionBar;

public class BlindFruitInviteHomeActivity extends BaseActivity {

    /**
     * Set in onCreate by DataBindingUtil; every view access goes through it, so nothing may touch
     * views before setContentView runs.
     */
    private UserBlindfruiteinviteHomeActivityBinding mBinding;
    /**
     * Created in setupRecyclerView, which must run before the summary request so the response
     * callback never finds it null.
     */
    private HomeRewardAdapter mAdapter;
    /**
     * Holds the last successful summary; it stays null until a response succeeds.
     */
    private BlindFruitInviteHomeBean mBlindFruitInviteHomeBean;

    /**
     * Transparent status bar with dark icons over a white window background.
     */
    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()//透明状态栏
                .statusBarDarkFont(true, 0f)//状态栏字体是深色，不写默认为亮色
                .init();//必须调用方可应用以上所配置的参数

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();

        mBinding = DataBindingUtil.setContentView(this, R.layout.user_blindfruiteinvite_home_activity);
        mBinding.titles.title.setText("邀请返现");
        mBinding.titles.backIv.setOnClickListener(v -> onBackPressed());

        mBinding.btnWithdraw.setOnClickListener(v -> {
            startActivity(new Intent(this, WalletActivity.class));
        });

        mBinding.btnInvitedRewards.setOnClickListener(v -> {
            startActivity(new Intent(this, RewardListActivity.class));
        });

        mBinding.btnInvitedUsers.setOnClickListener(v -> {
            startActivity(new Intent(this, InvitedListActivity.class));
        });

        // Must come before requestBlindFruitInviteHome, because the observer calls
        // mAdapter.setNewInstance.
        setupRecyclerView();

        requestBlindFruitInviteHome();
    }

    private void setupRecyclerView() {
        mAdapter = new HomeRewardAdapter();
        mBinding.recyclerRewardDetail.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerRewardDetail.addItemDecoration(new SpaceDividerItemDecoration(RecyclerView.VERTICAL, UIUtils.dp2Px(5)));
        mBinding.recyclerRewardDetail.setAdapter(mAdapter);
    }

    private void requestBlindFruitInviteHome() {
        // Observed with this activity as lifecycle owner, so the callback runs only while the
        // screen is started and is dropped when it is destroyed.
        final LiveData<XResponse<BlindFruitInviteHomeBean>> response = UserRepo.getInstance().getBlindFruitInviteHome();
        response.observe(this, getResponse -> {
            // On failure nothing is updated, and the labels keep their layout defaults.
            if (getResponse.isSuccess()) {
                BlindFruitInviteHomeBean getData = getResponse.getData();
                // The same amount appears twice: bare in the large reward label, and with the yuan
                // suffix in the received label.
                mBinding.tvReward.setText(getData.amount);
                // Appends the people suffix, e.g. a count of 3 shows as "3人".
                mBinding.tvInvitedUserCount.setText(getData.invite_users_count + "人");
                mBinding.tvReceivedReward.setText(getData.amount + "元");
                // Replaces the adapter's whole list rather than appending, so a repeated delivery
                // does not duplicate rows.
                mAdapter.setNewInstance(getData.invite_users);

                // The whole detail block is hidden, not just the list, when
                // CollectionsCompat.isEmpty reports no invited users.
                mBinding.layoutRewardDetail.setVisibility(CollectionsCompat.isEmpty(getData.invite_users) ? View.GONE : View.VISIBLE);

                mBlindFruitInviteHomeBean = getData;
            }
        });
    }

}
