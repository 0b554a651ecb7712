/*
 * Shows a two-column paged list of goods for one category, whose title and ID come from the
 * launching intent. Pull-to-refresh, the adapter's auto load-more and the first load in onCreate
 * all go through loadMore, which asks the view model for the Pager's next page. Results come back
 * through the view model's LiveData. The observer hands the success flag and data to the Pager,
 * which picks one of four callbacks: replace the list, append a page and allow more, append a
 * final page, or mark the load as failed. The single Pager is the paging state shared by every
 * request path.
 */
package cn.fenvomex.manghehb.ui.mall.goodslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.databinding.MallGoodslistActivityBinding;
import cn.fenvomex.manghehb.ui.main.mall.GoodsAdapter;
import cn.fenvomex.manghehb.ui.mall.detail.GoodsDetailActivity;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.GridDividerItemDecoration;

import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

public class GoodsListActivity extends BaseActivity {

    private static final String PARAM_TITLE = "PARAM_TITLE";
    private static final String PARAM_CATEGORY_ID = "PARAM_CATEGORY_ID";

    private final Pager mPager = new Pager();

    private MallGoodslistActivityBinding mBinding;
    private GoodsListViewModel mViewModel;
    private String mTitle;
    private String mCategoryId;

    /**
     * This is the entry point that builds the intent onCreate expects; categoryID is passed
     * unchanged to every page request.
     */
    public static void startActivity(Context context, String title, String categoryID) {
        Intent intent = new Intent(context, GoodsListActivity.class);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_CATEGORY_ID, categoryID);
        context.startActivity(intent);
    }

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
        mBinding = DataBindingUtil.setContentView(this, R.layout.mall_goodslist_activity);
        mViewModel = getViewModel(GoodsListViewModel.class);

        mTitle = getIntent().getStringExtra(PARAM_TITLE);
        mCategoryId = getIntent().getStringExtra(PARAM_CATEGORY_ID);

        mBinding.titles.title.setText(mTitle);
        mBinding.titles.backIv.setOnClickListener(v -> onBackPressed());

        // refreshPage runs first so that getNextPage, called inside loadMore, is computed from the
        // reset state.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPager.refreshPage();
            loadMore();
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(layoutManager);
        mBinding.recycler.addItemDecoration(new GridDividerItemDecoration(UIUtils.dp2Px(8)));

        GoodsAdapter adapter = new GoodsAdapter();
        mBinding.recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_empty);
        // The click reads the clicked item from the adapter by position and opens its detail
        // screen.
        adapter.setOnItemClickListener((adapter1, view, position) -> GoodsDetailActivity.startActivity(GoodsListActivity.this, adapter.getItem(position)));

        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);

        // This observer is registered once, and every page response, whether from refresh or
        // load-more, arrives through it.
        mViewModel.goodsListData.observe(this, goodsBeanListResponse -> {
            // This stops the refresh spinner for any result, including failures routed to
            // onLoadError, which itself only touches the load-more footer.
            if (mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.finishRefresh();
            }
            mPager.onLoadResult(goodsBeanListResponse.isSuccess(), goodsBeanListResponse.getData(), new Pager.OnPageLoadListener<List<GoodsBean>>() {
                @Override
                public void onRefresh(List<GoodsBean> data) {
                    mBinding.refreshLayout.finishRefresh();
                    adapter.setNewInstance(data);
                }

                @Override
                public void onLoadMoreComplete(List<GoodsBean> data) {
                    adapter.addData(data);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

                @Override
                public void onLoadMoreEnd(List<GoodsBean> data) {
                    adapter.addData(data);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }

                @Override
                public void onLoadError(boolean isRefresh) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            });
        });

        // This is the initial load, which runs after the observer and all listeners exist.
        loadMore();
    }

    /**
     * Asks for the page number the Pager reports next for the current category; the response is
     * not returned here but arrives through goodsListData.
     */
    private void loadMore() {
        mViewModel.getGoodsList(mCategoryId, mPager.getNextPage());
    }

}
