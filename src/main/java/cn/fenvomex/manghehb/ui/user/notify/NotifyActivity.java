/*
 * Shows the user's notification list. onCreate binds the layout and must assign mBinding before
 * the header and list setup run, since both read it. The screen has a pull-to-refresh layout
 * around a RecyclerView backed by NotifyAdapter. Pull-to-refresh and the adapter's automatic
 * load-more both end in loadMore; refresh first updates the shared mPager.
 */
package cn.fenvomex.manghehb.ui.user.notify;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.databinding.UserNotifyActivityBinding;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.view.EmptyViewUtils;

import com.gyf.barlibrary.ImmersionBar;

public class NotifyActivity extends BaseActivity {

    /**
     * Set in onCreate from DataBindingUtil; every setup helper goes through it to reach the views.
     */
    private UserNotifyActivityBinding mBinding;
    private NotifyAdapter mAdapter;
    /**
     * One pager for the screen's lifetime, so refresh and load-more work on the same paging state.
     */
    private final Pager mPager = new Pager();

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.0f)
                .init();
    }

    private void setupHeader() {
        mBinding.header.title.setText("消息通知");
        mBinding.header.backIv.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.user_notify_activity);
        setupStatusBar();
        setupHeader();

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NotifyAdapter();
        mBinding.recycler.setAdapter(mAdapter);

        // With auto load-more on, the adapter calls the listener itself when the list scrolls near
        // its end.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // Shown in place of the list while the adapter holds no items.
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyTextView("暂无消息通知"));
    }

    /**
     * Refresh asks mPager to refresh its page state, then reuses the load-more path.
     */
    private void refresh() {
        mPager.refreshPage();
        loadMore();
    }

    private void loadMore() {
    }
}
