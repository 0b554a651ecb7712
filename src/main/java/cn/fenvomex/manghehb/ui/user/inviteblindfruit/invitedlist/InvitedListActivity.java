/*
 * Lists the users invited by the current user, with pull-to-refresh and automatic paging. A single
 * Pager holds the paging state. loadMore asks UserRepo for the Pager's next page, then hands the
 * success flag and data back to the Pager, which picks one of four callbacks to update the adapter
 * and indicators. refresh resets the Pager and reuses loadMore, and the first page is fetched at
 * the end of setupRecyclerView.
 */
package cn.fenvomex.manghehb.ui.user.inviteblindfruit.invitedlist;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.BlindFruitInvitedUserBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.databinding.CommonListActivityBinding;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.DividerItemDecoration;

import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

public class InvitedListActivity extends BaseActivity {

    private CommonListActivityBinding mBinding;
    private InvitedAdapter mAdapter;
    /**
     * Shared by refresh and loadMore; it is the only record of which page to request next.
     */
    private final Pager mPager = new Pager();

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

        mBinding = DataBindingUtil.setContentView(this, R.layout.common_list_activity);
        mBinding.titles.title.setText("邀请记录");
        mBinding.titles.backIv.setOnClickListener(v -> onBackPressed());

        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // A pull gesture resets paging and fetches again; onRefresh or onLoadError later stops the
        // spinner.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_dddddd));
        itemDecoration.setEdgeMargin(UIUtils.dp2Px(59), UIUtils.dp2Px(15));
        mBinding.recycler.addItemDecoration(itemDecoration);
        mAdapter = new InvitedAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        // Shown by the adapter whenever its list holds no items, e.g. after a first page comes
        // back empty.
        mAdapter.setEmptyView(R.layout.view_empty);
        // The module calls loadMore itself as the list nears its end; loadMoreComplete or
        // loadMoreEnd must follow each load for this to continue or stop.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(InvitedListActivity.this::loadMore);

        // Initial fetch, made with the Pager in its starting state and with no prior refresh call.
        loadMore();
    }

    private void refresh() {
        // Resetting first makes getNextPage in loadMore return the starting page again.
        mPager.refreshPage();
        loadMore();
    }

    private void loadMore() {
        // Each call builds a new LiveData and observer, bound to this activity's lifecycle.
        final LiveData<XResponse<List<BlindFruitInvitedUserBean>>> response =
                UserRepo.getInstance().getBlindFruitInvitedUsers(mPager.getNextPage());
        response.observe(this, getResponse -> {
            // The Pager, not this activity, decides whether the result counts as a refresh, a
            // further page, the last page or an error.
            mPager.onLoadResult(getResponse.isSuccess(), getResponse.getData(), new Pager.OnPageLoadListener<List<BlindFruitInvitedUserBean>>() {
                @Override
                public void onRefresh(List<BlindFruitInvitedUserBean> getData) {
                    // Replaces the whole list and stops the pull-to-refresh spinner.
                    mAdapter.setNewInstance(getData);
                    mBinding.refreshLayout.finishRefresh();
                }

                @Override
                public void onLoadMoreComplete(List<BlindFruitInvitedUserBean> getData) {
                    // Marks the load finished so the module may trigger the next page, then
                    // appends the rows.
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    mAdapter.addData(getData);
                }

                @Override
                public void onLoadMoreEnd(List<BlindFruitInvitedUserBean> getData) {
                    // Tells the module there are no more pages, then appends the final rows.
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    mAdapter.addData(getData);
                }

                @Override
                public void onLoadError(boolean isRefresh) {
                    // Both indicators are reset whatever isRefresh says, so whichever load was
                    // running stops spinning.
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    mBinding.refreshLayout.finishRefresh();
                }
            });

        });
    }

}
