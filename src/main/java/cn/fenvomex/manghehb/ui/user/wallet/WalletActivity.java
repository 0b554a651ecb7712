/*
 * Shows the wallet screen: balance and gift-income figures at the top and a paged list of balance
 * records below. The balance is first filled from the locally stored user, then overwritten by
 * each page from WalletRepo. A WalletRechargeEvent on the EventBus also overwrites it, for as long
 * as the activity is registered between onCreate and onDestroy. A checkbox masks or unmasks the
 * four figures, and the adapter's load-more module asks for later pages through the same loadMore
 * used for the first one.
 */
package cn.fenvomex.manghehb.ui.user.wallet;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.RecordBean;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.bean.WalletInfoBean;
import cn.fenvomex.manghehb.data.WalletRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.UserWalletActivityBinding;
import cn.fenvomex.manghehb.event.WalletRechargeEvent;
import cn.fenvomex.manghehb.ui.user.wallet.recharge.RechargeActivity;
import cn.fenvomex.manghehb.ui.user.wallet.withdraw.WithdrawActivity;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.view.text.HideTransformationMethod;

import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WalletActivity extends BaseActivity {

    private UserWalletActivityBinding mBinding;
    private BalanceDetailsAdapter mAdapter;

    private final Pager mPager = new Pager();

    /**
     * Sets the balance from the event's string as it is. Registration happens after mBinding is
     * set in onCreate, so the binding exists whenever this runs.
     */
    @Subscribe
    public void onWalletRechargeEvent(WalletRechargeEvent event) {
        mBinding.tvRmbBalance.setText(event.balance);
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.user_wallet_activity);
        EventBus.getDefault().register(this);
        mBinding.titles.backIv.setOnClickListener(v -> onBackPressed());
        mBinding.titles.title.setText("我的钱包");
        mBinding.btnWithdraw.setOnClickListener(v -> startActivity(new Intent(WalletActivity.this, WithdrawActivity.class)));
        mBinding.btnRecharge.setOnClickListener(v -> startActivity(new Intent(WalletActivity.this, RechargeActivity.class)));
        // Checked hides the four values with HideTransformationMethod. Unchecked clears the
        // transformation so the plain text shows again.
        mBinding.cbShowHide.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.tvRmbBalance.setTransformationMethod(HideTransformationMethod.getInstance());
                mBinding.tvGiftIncome.setTransformationMethod(HideTransformationMethod.getInstance());
                mBinding.tvGiftWeekIncome.setTransformationMethod(HideTransformationMethod.getInstance());
                mBinding.tvGiftTodayIncome.setTransformationMethod(HideTransformationMethod.getInstance());
            } else {
                mBinding.tvRmbBalance.setTransformationMethod(null);
                mBinding.tvGiftIncome.setTransformationMethod(null);
                mBinding.tvGiftWeekIncome.setTransformationMethod(null);
                mBinding.tvGiftTodayIncome.setTransformationMethod(null);
            }
        });
        // setupBalance shows the cached money at once, and the loadMore inside setupBalanceDetails
        // replaces it when the first page arrives.
        setupBalance();
        setupBalanceDetails();
    }

    private DividerItemDecoration newDivider() {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_e8e8e8);
        itemDecoration.setDrawable(drawable);
        return itemDecoration;
    }


    private void setupBalanceDetails() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        mBinding.recycler.addItemDecoration(newDivider());
        mAdapter = new BalanceDetailsAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_empty);
        // Scrolling near the end calls loadMore, which requests the pager's next page.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        loadMore();
    }

    private void loadMore() {
        // Each page response also carries walletInfo, so every successful page, not only the
        // first, rewrites the four header figures.
        WalletRepo.getInstance().getWalletInfo(mPager.getNextPage()).observe(this, response -> {
            if (response.isSuccess()) {
                WalletInfoBean.WalletInfo walletInfo = response.getData().walletInfo;
                mBinding.tvRmbBalance.setText(walletInfo.money);
                mBinding.tvGiftTodayIncome.setText(walletInfo.giftTodayCount + "盒子");
                mBinding.tvGiftWeekIncome.setText(walletInfo.giftWeekCount + "盒子");
                mBinding.tvGiftIncome.setText(walletInfo.giftCount + "盒子");
            }
            // With no data, a null list is passed to Pager. onRefresh is empty, and refreshPage is
            // never called in this class.
            mPager.onLoadResult(response.isSuccess(),
                    response.getData() == null ? null : response.getData().details,
                    new Pager.OnPageLoadListener<List<RecordBean>>() {
                        @Override
                        public void onRefresh(List<RecordBean> data) {
                        }

                        @Override
                        public void onLoadMoreComplete(List<RecordBean> data) {
                            mAdapter.addData(data);
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }

                        @Override
                        public void onLoadMoreEnd(List<RecordBean> data) {
                            mAdapter.addData(data);
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                        @Override
                        public void onLoadError(boolean refresh) {
                            // Any error, refresh or not, marks the load-more footer as failed.
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }

                    });
        });
    }

    private void setupBalance() {
        // Read synchronously on the main thread. With no stored user, the balance keeps its layout
        // text until the first page arrives.
        User user = UserSource.getInstance().getUser();
        if (user != null) {
            mBinding.tvRmbBalance.setText(user.money);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscriber that onCreate registered, so EventBus no longer holds this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
