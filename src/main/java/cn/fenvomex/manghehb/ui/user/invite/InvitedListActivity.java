/*
 * Lists the people the current user has invited, page by page, with pull-to-refresh and automatic
 * load-more. A Pager keeps the page position. refresh resets it and then runs the same loadMore
 * path. loadMore asks UserRepo for the Pager's next page, and Pager.onLoadResult picks which
 * listener callback handles the result. The list is only shown once a first page arrives, since
 * onCreate starts the first load right after the adapter is set up.
 */
package cn.fenvomex.manghehb.ui.user.invite;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.invite.InvitedRecordBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.databinding.UserInvitedlistActivityBinding;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.view.EmptyViewUtils;

import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

public class InvitedListActivity extends BaseActivity
{
    private final Pager mPager = new Pager();
    private UserInvitedlistActivityBinding mBinding;
    private InvitedRecordAdapter mAdapter;

    private void setupStatusBar()
    {
        ImmersionBar.with(this)
                .fitsSystemWindows(true, R.color.white)//使用该属性,必须指定状态栏颜色
                .transparentStatusBar()
                .statusBarDarkFont(true, 0f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.user_invitedlist_activity);

        mBinding.titles.title.setText("邀请记录");
        mBinding.titles.backIv.setOnClickListener(view -> onBackPressed());

        setupRecyclerView();
    }

    private void setupRecyclerView()
    {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new InvitedRecordAdapter();
        mBinding.recycler.setAdapter(mAdapter);
        // The header is added before any data, so it sits above every record, and the empty view
        // covers the case of no records.
        mAdapter.addHeaderView(View.inflate(context, R.layout.user_invitedlist_item_header, null));
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_score_view_empty, "暂无邀请信息", 0.3f));

        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);

        // The first page is fetched with loadMore rather than refresh. The Pager starts at its
        // initial page and the result is routed by onLoadResult.
        loadMore();
    }

    private void refresh()
    {
        // The page is reset before loading so that getNextPage asks for the first page again and
        // the result arrives through onRefresh.
        mPager.refreshPage();
        loadMore();
    }

    private void loadMore()
    {
        // Each call observes a new LiveData from the repository, tied to this activity's
        // lifecycle.
        UserRepo.getInstance().getInvitedRecords(mPager.getNextPage()).observe(this, response ->
                mPager.onLoadResult(response.isSuccess(), response.getData(), new Pager.OnPageLoadListener<List<InvitedRecordBean>>()
                {
                    @Override
                    public void onRefresh(List<InvitedRecordBean> data)
                    {
                        // A refreshed first page replaces the whole list instead of being
                        // appended.
                        mAdapter.setNewInstance(data);
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onLoadMoreComplete(List<InvitedRecordBean> data)
                    {
                        // The complete state is set before appending, so further scrolling can
                        // fetch the next page.
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        mAdapter.addData(data);
                    }

                    @Override
                    public void onLoadMoreEnd(List<InvitedRecordBean> data)
                    {
                        // loadMoreEnd marks the last page, and its rows are still appended.
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        mAdapter.addData(data);
                    }

                    @Override
                    public void onLoadError(boolean refresh)
                    {
                        // The load-more state is marked failed here. A failed refresh also ends the
                        // pull-to-refresh animation.
                        if (refresh)
                        {
                            mBinding.refreshLayout.finishRefresh();
                        }
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }));
    }
}
