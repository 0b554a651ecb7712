/*
 * Shows a two-column staggered list of goods for one category and pages through it with a Pager.
 * The title and category id come from the launching intent. Each request goes to the view model,
 * and its response comes back through the goodsListData LiveData observed here. The initial load,
 * pull-to-refresh and the adapter's auto load-more all go through loadMore, which asks for the
 * page the Pager reports as next. For every response, the Pager's onLoadResult calls one of four
 * callbacks, which replace the list, append to it, append and mark the end, or mark a failure.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.goodslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.databinding.MallGoodslistActivityBinding;
import cn.fenvomex.manghehb.ui.mallblindfruit.detail.GoodsDetailActivity;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.page.RecommendGoodsAdapter;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.GridDividerItemDecoration;

import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

/**
 * 商品列表
 */
public class GoodsListActivity extends BaseActivity {

    private static final String PARAM_TITLE = "PARAM_TITLE";
    private static final String PARAM_CATEGORY_ID = "PARAM_CATEGORY_ID";

    /**
     * This is the entry point that sets both extras read back in onCreate. If the activity is
     * launched without them, getStringExtra returns null for the title and the category id.
     */
    public static void startActivity(Context context, String title, String categoryId) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_CATEGORY_ID, categoryId);
        context.startActivity(intent);
    }

    private String mTitle, mCategoryId;

    private MallGoodslistActivityBinding mBinding;
    private GoodsListViewModel mViewModel;
    /**
     * Shared by the refresh listener, the load-more listener and the response observer; it
     * supplies the next page number and routes each result to a callback.
     */
    private final Pager mPager = new Pager();

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupStatusBar();

        // The binding must exist before any listener below touches its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.mall_goodslist_activity);
        mViewModel = getViewModel(GoodsListViewModel.class);
        mTitle = getIntent().getStringExtra(PARAM_TITLE);
        mCategoryId = getIntent().getStringExtra(PARAM_CATEGORY_ID);

        mBinding.titles.title.setText(mTitle);
        mBinding.titles.backIv.setOnClickListener(v -> onBackPressed());

        // refreshPage runs before loadMore, so the page requested comes from the pager's refreshed
        // state rather than continuing from the last loaded page.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPager.refreshPage();
            loadMore();
        });

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(gridLayoutManager);
        mBinding.recycler.addItemDecoration(new GridDividerItemDecoration(UIUtils.dp2Px(8)));
        RecommendGoodsAdapter adapter = new RecommendGoodsAdapter();
        mBinding.recycler.setAdapter(adapter);
        // The adapter shows this layout whenever it holds no items, for example after an empty
        // first page.
        adapter.setEmptyView(R.layout.view_empty);

        adapter.setOnItemClickListener((a, v, position) -> {
            GoodsDetailActivity.startActivity(GoodsListActivity.this, adapter.getItem(position));
        });

        // Auto load-more fires the listener when the list nears its end; it shares loadMore with
        // refresh, so both paths hit the same view model call.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);

        // Bound to this activity's lifecycle, so responses are delivered only while it is active.
        // The refresh spinner is stopped before the result is examined, so a failed refresh does
        // not leave it running.
        mViewModel.goodsListData.observe(this, listResponse -> {
            if (mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.finishRefresh();
            }

            mPager.onLoadResult(listResponse.isSuccess(), listResponse.getData(), new Pager.OnPageLoadListener<List<GoodsBean>>() {
                @Override
                public void onRefresh(List<GoodsBean> list) {
                    mBinding.refreshLayout.finishRefresh();
                    adapter.setNewInstance(list);
                }

                @Override
                public void onLoadMoreComplete(List<GoodsBean> list) {
                    adapter.addData(list);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

                @Override
                public void onLoadMoreEnd(List<GoodsBean> list) {
                    adapter.addData(list);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }

                @Override
                public void onLoadError(boolean isRefreshLoad) {
                    // Only the load-more footer is switched to its failed state; the refresh
                    // spinner was already stopped at the top of the observer.
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            });
        });

        // The first request runs once on creation, before any scroll or pull, using the pager's
        // initial next page.
        loadMore();
    }

    /**
     * Returns nothing; the result arrives asynchronously through goodsListData and the observer
     * registered in onCreate.
     */
    private void loadMore() {
        mViewModel.getGoodsList(mCategoryId, mPager.getNextPage());
    }
}
