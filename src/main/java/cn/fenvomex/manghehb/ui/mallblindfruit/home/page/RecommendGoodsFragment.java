/*
 * Shows recommended goods in a two-column staggered grid that loads more pages as the user
 * scrolls, and keeps collect flags in step with events from the event bus. Requests go through
 * loadMoreGoods, which asks MallHomeViewModel for the page mPager reports next. The observer set
 * in onViewCreated passes each response to mPager.onLoadResult, whose callbacks append items and
 * set the load-more footer state. The public refreshGoods resets the pager before requesting
 * again. The bus registration made in onCreateView is undone in onDestroyView.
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
import cn.fenvomex.manghehb.event.CollectEvent;
import cn.fenvomex.manghehb.ui.mallblindfruit.detail.GoodsDetailActivity;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.MallHomeViewModel;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.GridDividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 推荐商品
 */
public class RecommendGoodsFragment extends BaseLazyFragment {

    private final Pager mPager = new Pager();

    private MallHomeViewModel mViewModel;

    private RecyclerView recyclerGoods;

    private RecommendGoodsAdapter mAdapter;

    /**
     * Only events whose from field is "3" are handled. The first bean with a matching id has its
     * is_collect set in place in the adapter's list, and the search stops there.
     */
    @Subscribe
    public void onCollectEvent(CollectEvent event) {
        // 只处理来自推荐商品的收藏事件
        if ("3".equals(event.from)) {
            for (GoodsBean bean : mAdapter.getData()) {
                if (bean.id.equals(event.goodsId)) {
                    bean.is_collect = event.isCollected;
                    break;
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events arrive only while a view
        // exists. Registering twice without that pairing would make EventBus throw.
        EventBus.getDefault().register(this);
        mViewModel = getViewModel(MallHomeViewModel.class);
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
        mAdapter = new RecommendGoodsAdapter();
        recyclerGoods.setAdapter(mAdapter);
        // Opens the detail screen from the mallblindfruit detail package, passing the tapped bean
        // taken from the adapter.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> GoodsDetailActivity.startActivity(requireContext(), mAdapter.getItem(position)));

        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGoods);

        // Observing with the view's lifecycle owner stops delivery once the view is destroyed.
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
                // A failed first page leaves the footer alone; only failures on later pages mark
                // load-more as failed.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    public void refreshGoods() {
        // Resets mPager before requesting, so the page number asked for comes from its reset state
        // rather than from earlier loads.
        mPager.refreshPage();
        loadMoreGoods();
    }

    private void loadMoreGoods() {
        // Used by the first load, scroll-triggered loads and refreshGoods alike, so every result
        // arrives through the one observer.
        mViewModel.getRecommendGoods(mPager.getNextPage());
    }
}
