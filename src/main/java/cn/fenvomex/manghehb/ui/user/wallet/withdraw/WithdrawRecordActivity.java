/*
 * Lists the user's past withdrawals in pages, with pull-to-refresh and automatic load-more. A
 * single Pager supplies the page number for each request. On each response it picks one callback:
 * replace the list on a refresh, append and keep loading, append and stop at the end, or report an
 * error. The adapter and refresh listener must be set up before the first load, because every
 * callback touches mAdapter.
 */
package cn.fenvomex.manghehb.ui.user.wallet.withdraw;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.WithdrawBean;
import cn.fenvomex.manghehb.data.WalletRepo;
import cn.fenvomex.manghehb.databinding.ActivityConsumptionRecordBinding;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.view.EmptyViewUtils;

import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends BaseActivity {

    private WithdrawRecordAdapter mAdapter;

    private ActivityConsumptionRecordBinding mBinding;
    private final Pager mPager = new Pager();

    /**
     * This screen extends BaseActivity rather than BaseStatusBarActivity, so it sets up a
     * transparent status bar with dark icons itself, before the content view is set.
     */
    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.0f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_consumption_record);
        mBinding.titles.backIv.setOnClickListener(v -> onBackPressed());
        mBinding.titles.title.setText("提现记录");
        // Must come before loadMore, whose callbacks use mAdapter and would find it null
        // otherwise.
        setupRecyclerView();
        loadMore();
    }

    private void refresh() {
        // Refresh reuses loadMore; only the pager reset before it tells the two apart.
        mPager.refreshPage();
        loadMore();
    }

    private void loadMore() {
        WalletRepo.getInstance().getWithdrawDetails(mPager.getNextPage()).observe(this, response -> {
            boolean isSuccess = response.isSuccess();
            List<WithdrawBean> data = response.getData();
            mPager.onLoadResult(isSuccess, data, new Pager.OnPageLoadListener<List<WithdrawBean>>() {
                @Override
                public void onRefresh(List<WithdrawBean> data) {
                    mAdapter.setNewInstance(data);
                    mBinding.refreshLayout.finishRefresh();
                }

                @Override
                public void onLoadMoreComplete(List<WithdrawBean> data) {
                    // loadMoreComplete re-arms the footer so auto load-more can fire again when
                    // the user reaches the new end of the list.
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    mAdapter.addData(data);
                }

                @Override
                public void onLoadMoreEnd(List<WithdrawBean> data) {
                    // The last page's rows are still appended; loadMoreEnd only switches the
                    // footer to its no-more-data state.
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    mAdapter.addData(data);
                }

                @Override
                public void onLoadError(boolean isRefresh) {
                    // The refresh spinner is stopped only for a failed refresh; the load-more
                    // footer is set to its failed state in both cases.
                    if (isRefresh) {
                        mBinding.refreshLayout.finishRefresh();
                    }
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            });
        });
    }

    private void setupRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WithdrawRecordAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // With auto load-more on, the module calls loadMore itself when the list is scrolled to
        // its end.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // Shown while the adapter holds no rows, for example after a refresh returns an empty
        // list.
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyTextView("暂无提现记录"));
    }
}
