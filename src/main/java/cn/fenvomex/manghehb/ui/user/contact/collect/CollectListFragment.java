/*
 * Shows a paged list of collected goods, optionally filtered by a nickname keyword, and removes
 * rows the user un-collects elsewhere. Any new keyword restarts paging, while scrolling to the end
 * asks for the next page. Results come back through the view model's LiveData, and Pager decides
 * whether they replace, extend or end the list. Un-collect events from EventBus are remembered by
 * source and goods id and applied on resume. The same class serves as both the plain list and the
 * search-results list.
 */
package cn.fenvomex.manghehb.ui.user.contact.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.bean.CollectBean;
import cn.fenvomex.manghehb.databinding.UserContactFollowListFragmentBinding;
import cn.fenvomex.manghehb.event.CollectEvent;
import cn.fenvomex.manghehb.ui.mall.detail.GoodsDetailActivity;
import cn.fenvomex.manghehb.ui.mallboxexchange.exchangedetail.ExchangeGoodsDetailActivity;
import cn.fenvomex.manghehb.utls.CollectionsCompat;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.view.EmptyViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectListFragment extends BaseLazyFragment {

    /**
     * Tracks paging: internalRefresh resets it, and every request asks it for the next page
     * number.
     */
    private final Pager mPager = new Pager();
    private CollectAdapter mAdapter;
    private CollectListViewModel mViewModel;
    private UserContactFollowListFragmentBinding mBinding;
    /**
     * Holds the search keyword. A null value means no keyword has been set, which lazyInit uses to
     * decide whether to load the unfiltered list.
     */
    private final MutableLiveData<String> mSearchNicknameData = new MutableLiveData<>();
    /**
     * Pending un-collects, keyed by source plus goods id, so collecting the same item again
     * cancels its pending removal.
     */
    private final Map<String, CollectEvent> mRemovedCollectIds = new HashMap<>();

    /**
     * Called through EventBus only while the fragment is registered, between onCreateView and
     * onDestroyView.
     */
    @Subscribe
    public void onCollectEvent(CollectEvent event) {
        if(!event.isCollected) {
            mRemovedCollectIds.put(event.from + event.goodsId, event);
        } else {
            mRemovedCollectIds.remove(event.from + event.goodsId);
        }
    }

    public void setSearchNickName(String nickName) {
        mSearchNicknameData.setValue(nickName) ;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each pending event removes at most one row: the first one whose item type, as a string,
        // and goods id match. Because rows carry the mapped type, a bean of type 1 matches an
        // event whose source is "4".
        if(!mRemovedCollectIds.isEmpty()) {
            for (CollectEvent event : mRemovedCollectIds.values()) {
                // This position counter moves in step with the loop so removeAt gets the matching
                // row's index.
                int removedIndex = 0;
                for (CollectVO vo : mAdapter.getData()) {
                    if (String.valueOf(vo.getItemType()).equals(event.from) && vo.data.goods_id.equals(event.goodsId)) {
                        mAdapter.removeAt(removedIndex);
                        // Stops right after removeAt so the loop does not carry on over the list
                        // it just changed.
                        break;
                    }
                    removedIndex += 1;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events arrive only while a view
        // exists.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_contact_follow_list_fragment, container, false);
        mViewModel = getViewModel(CollectListViewModel.class);
        // Restores the saved keyword, whose observer then refreshes the list once the view is
        // started.
        if(savedInstanceState != null) {
            mSearchNicknameData.setValue(savedInstanceState.getString("SEARCH_KEY", ""));
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every keyword change, including a restored one, restarts the list from the first page.
        mSearchNicknameData.observe(getViewLifecycleOwner(), keyword -> internalRefresh());
        mAdapter = new CollectAdapter();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        mBinding.recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_contact_follow_list_image_empty_collect, "暂无收藏", 0.30f));
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        // Opens the detail screen that matches the row's type. The two blind-fruit types use
        // GoodsDetailActivity classes from their own packages.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CollectVO vo = mAdapter.getItem(position);
            if (vo.getItemType() == CollectAdapter.ITEM_TYPE_MALL) {
                GoodsDetailActivity.startActivity(getContext(), vo.data.goods_id);
            } else if (vo.getItemType() == CollectAdapter.ITEM_TYPE_EXCHANGE) {
                ExchangeGoodsDetailActivity.startActivity(getContext(), vo.data.goods_id);
            } else if(vo.getItemType() == CollectAdapter.ITEM_TYPE_BLIND_FRUIT_MALL) {
                cn.fenvomex.manghehb.ui.mallblindfruit.detail.GoodsDetailActivity.startActivity(getContext(), vo.data.goods_id);
            } else if(vo.getItemType() == CollectAdapter.ITEM_TYPE_BLIND_FRUIT_MALL_EXCHANGE) {
                cn.fenvomex.manghehb.ui.mallblindfruitexchange.detail.GoodsDetailActivity.startActivity(getContext(), vo.data.goods_id);
            }
        });
        // Pager.onLoadResult takes the success flag and data and picks which of the callbacks
        // below runs.
        mViewModel.collectData.observe(getViewLifecycleOwner(), response -> mPager.onLoadResult(response.isSuccess(), response.getData(), new Pager.OnPageLoadListener<List<CollectBean>>() {
            @Override
            public void onRefresh(List<CollectBean> result) {
                mAdapter.setNewInstance(CollectionsCompat.map(result, CollectVO::new));
                // The pull-to-refresh callback runs once and is then cleared, so a later keyword
                // refresh does not call it again.
                if(mRefreshComplete != null) {
                    mRefreshComplete.run();
                    mRefreshComplete = null;
                }
            }
            @Override
            public void onLoadMoreComplete(List<CollectBean> result) {
                mAdapter.addData(CollectionsCompat.map(result, CollectVO::new));
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            @Override
            public void onLoadMoreEnd(List<CollectBean> result) {
                mAdapter.addData(CollectionsCompat.map(result, CollectVO::new));
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
            @Override
            public void onLoadError(boolean isRefresh) {
                // Only a failed refresh ends pull-to-refresh, while load-more is marked failed in
                // either case.
                if(isRefresh && mRefreshComplete != null) {
                    mRefreshComplete.run();
                    mRefreshComplete = null;
                }
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private Runnable mRefreshComplete;

    /**
     * Called by the parent's pull-to-refresh. complete runs when the first page arrives or fails.
     */
    public void refresh(Runnable complete) {
        mRefreshComplete = complete;
        internalRefresh();
    }

    private void internalRefresh() {
        mPager.refreshPage();
        // Because refreshPage has just run, getNextPage returns the first page.
        mViewModel.getFans(mSearchNicknameData.getValue(), mPager.getNextPage());
    }

    private void loadMore() {
        // Requests the next page using the current keyword, which may be null.
        mViewModel.getFans(mSearchNicknameData.getValue(), mPager.getNextPage());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("SEARCH_KEY", mSearchNicknameData.getValue());
    }

    @Override
    protected void lazyInit() {
        // Loads only when no keyword is set. A set keyword has already refreshed through its
        // observer, so loading here would fetch twice.
        if (mSearchNicknameData.getValue() == null) {
            loadMore();
        }
    }
}
