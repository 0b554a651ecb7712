/*
 * Shows exchangeable goods in a two-column staggered grid that loads more pages as the user
 * scrolls. Every request goes through loadMoreGoods, including the first one from lazyInit. It
 * asks the view model for the page mPager reports next, and results come back through
 * recommendGoodsData. The observer hands each response to mPager.onLoadResult, whose callbacks
 * append items and set the load-more footer state. The adapter and observer are created in
 * onViewCreated, so they must exist before any result can be shown.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.home.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.ui.mallblindfruitexchange.detail.GoodsDetailActivity;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.GridDividerItemDecoration;

import java.util.List;

/**
 * 盲果兑换
 */
public class BlindFruitExchangeFragment extends BaseLazyFragment {

    private final Pager mPager = new Pager();

    private BlindFruitExchangeViewModel mViewModel;

    private RecyclerView recyclerGoods;

    private BlindFruitExchangeGoodsAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewModel = getViewModel(BlindFruitExchangeViewModel.class);
        // The root view is the list itself, built in code with no layout file. Turning off
        // clipping lets item content draw into the padding and outside child bounds.
        recyclerGoods = new RecyclerView(requireContext());
        recyclerGoods.setClipToPadding(false);
        recyclerGoods.setClipChildren(false);
        return recyclerGoods;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 商品
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerGoods.setLayoutManager(layoutManager);
        recyclerGoods.addItemDecoration(new GridDividerItemDecoration(UIUtils.dp2Px(8)));
        mAdapter = new BlindFruitExchangeGoodsAdapter();
        recyclerGoods.setAdapter(mAdapter);
        // Opens the exchange-goods detail screen, passing the tapped bean taken from the adapter's
        // data.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> GoodsDetailActivity.startActivity(requireContext(), mAdapter.getItem(position)));

        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With auto load-more on, the adapter calls loadMoreGoods itself when the list nears its
        // end. The footer state set in the callbacks below decides whether it asks again.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGoods);

        mViewModel.recommendGoodsData.observe(getViewLifecycleOwner(), response -> mPager.onLoadResult(response.isSuccess(), response.getData(), new Pager.OnPageLoadListener<List<GoodsBean>>() {
            @Override
            public void onRefresh(List<GoodsBean> result) {

            }

            @Override
            public void onLoadMoreComplete(List<GoodsBean> result) {
                mAdapter.addData(result);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

            @Override
            public void onLoadMoreEnd(List<GoodsBean> result) {
                mAdapter.addData(result);
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }

            @Override
            public void onLoadError(boolean isFirstPage) {
                // A failed first page leaves the footer untouched; only failures on later pages
                // mark load-more as failed.
                if (!isFirstPage) {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        }));
    }

    @Override
    protected void lazyInit() {
        loadMoreGoods();
    }

    private void refreshGoods() {
        mPager.refreshPage();
        loadMoreGoods();
    }

    private void loadMoreGoods() {
        // Shared by the first load and every scroll-triggered load, so all results arrive through
        // the same observer.
        mViewModel.getRecommendGoods(mPager.getNextPage());
    }
}
