/*
 * Builds the mall home tab: a row of first-level category tabs, a grid of recommended categories,
 * an activity score display, and a two-column paged goods list. onViewCreated connects each
 * section to a LiveData field of MallViewModel, and lazyInit, called by the base class, starts the
 * requests. The selected tab's id is held in mRecommendCid and read by every goods request. The
 * shared Pager decides whether a goods response replaces the list or is appended to it. EventBus
 * registration lasts from onStart to onStop, and the App score looper follows onCreate, onResume
 * and onPause.
 */
package cn.fenvomex.manghehb.ui.main.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseBlurLazyFragment;
import cn.fenvomex.manghehb.bean.mall.CategoryBean;
import cn.fenvomex.manghehb.bean.mall.MallScoreBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.databinding.MainMallFragmentBinding;
import cn.fenvomex.manghehb.event.CollectEvent;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.mall.activityscore.ActivityScoreActivity;
import cn.fenvomex.manghehb.ui.mall.detail.GoodsDetailActivity;
import cn.fenvomex.manghehb.ui.mall.goodslist.GoodsListActivity;
import cn.fenvomex.manghehb.ui.mallboxexchange.home.ExchangeHomeFragment;
import cn.fenvomex.manghehb.ui.mallcommon.category.CategoryActivity;
import cn.fenvomex.manghehb.ui.mallcommon.category.viewmodel.MallCategoryViewModel;
import cn.fenvomex.manghehb.ui.mallcommon.search.SearchActivity;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.GridDividerItemDecoration;
import cn.fenvomex.manghehb.view.recycler.SpaceDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallFragment extends BaseBlurLazyFragment {

    private MainMallFragmentBinding mBinding;
    private MallViewModel mViewModel;
    private GoodsAdapter mAdapter;
    /**
     * One Pager serves both refresh and load-more, so its page state carries across calls until
     * refreshPage resets it.
     */
    private final Pager mPager = new Pager();
    /**
     * An empty string stands for the synthetic recommend tab; MallViewModel sends empty ids to the
     * recommend endpoint.
     */
    private String mRecommendCid = "";

    public static ExchangeHomeFragment newInstance(String headerTitle) {
        ExchangeHomeFragment fragment = new ExchangeHomeFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_HEADER_TITLE", headerTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe
    public void onCollectEvent(CollectEvent event) {
        // Only events whose source is "4" are applied. The first goods item with a matching id
        // gets the new flag, and the loop stops there.
        if ("4".equals(event.from)) {
            for (GoodsBean item : mAdapter.getData()) {
                if (item.id.equals(event.goodsId)) {
                    // The adapter is not notified here, so the new flag shows only when that row
                    // is next bound.
                    item.is_collect = event.isCollected;
                    break;
                }
            }
        }
    }

    /**
     * Because the subscription is sticky, the last posted score is delivered as soon as onStart
     * registers. Main-thread mode is needed because the handler updates a view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onActivityScoreEvent(MallScoreBean bean) {
        mBinding.scoreNumberView.setScore(bean.getMallScore());
    }

    /**
     * Adds the host's bottom bar height to the existing bottom padding so the last goods row can
     * scroll clear of the bar. With clipToPadding off, items still draw into that padding while
     * scrolling. The host must be a MainActivity.
     */
    private void setupRecyclerViewBottomPadding(RecyclerView recyclerView) {
        MainActivity activity = (MainActivity) getActivity();
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                recyclerView.getPaddingRight(), recyclerView.getPaddingBottom() + activity.getBottomBarHeight());
    }


    @Nullable
    @Override
    public View _onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_mall_fragment, container, false);
        mViewModel = getViewModel(MallViewModel.class);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The looper is told onCreate on every view creation, matching the onResume and onPause
        // calls below.
        App.getApp().getActivityScoreLooper().onCreate();
        setupRecyclerViewBottomPadding(mBinding.recyclerGoods);
        mBinding.layoutSearch.setOnClickListener(v -> SearchActivity.startActivity(requireContext(), "1"));
        setupFirstLevelCategory();
        setupRecommendCategory();
        setupActivityScore();
        // setupRecommendGoods assigns mAdapter here, before onStart registers for EventBus, so
        // onCollectEvent never sees a null adapter.
        setupRecommendGoods();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration starts only after the view and adapter exist. Events posted while the
        // fragment is stopped are missed, apart from the sticky score.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        App.getApp().getActivityScoreLooper().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        App.getApp().getActivityScoreLooper().onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void setupActivityScore() {
        // A new launcher is made for each view; its callback writes the score returned by
        // ActivityScoreActivity into the score view.
        ActivityResultLauncher<Intent> mStartActivity = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Any result other than RESULT_OK leaves the displayed score as it is.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        float newestScore = ActivityScoreActivity.getReturnNewestScore(result.getData());
                        mBinding.scoreNumberView.setScore(newestScore);
                    }
                });

        mBinding.scoreNumberView.setNumberBackground(R.drawable.mall_activityscore_number_bg);
        mBinding.scoreNumberView.setNumberColor(ContextCompat.getColor(requireContext(), R.color.color_869bfe));
        mBinding.layoutBtnActivity.setOnClickListener(v -> {
            ActivityScoreActivity.openActivity(getContext(), mStartActivity);
        });
    }

    private void setupFirstLevelCategory() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.recyclerCategoryFirstLevel.setLayoutManager(layoutManager);
        mBinding.recyclerCategoryFirstLevel.addItemDecoration(new SpaceDividerItemDecoration(0, UIUtils.dp2Px(10)));

        FirstLevelCategoryAdapter adapter = new FirstLevelCategoryAdapter();
        // single choice
        adapter.setChoiceMode(1);
        mBinding.recyclerCategoryFirstLevel.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The id must be stored before refreshGoods, because loadMoreGoods reads
            // mRecommendCid. The recommend tab sets it back to an empty string.
            mRecommendCid = adapter.getItem(position).id;
            adapter.setItemChecked(position, true);
            refreshGoods();
        });
        mViewModel.firstLevelCategoriesData.observe(getViewLifecycleOwner(), listResponse -> {
            // Failed responses are ignored, so the tab row keeps its previous contents.
            if (listResponse.isSuccess()) {
                List<CategoryBean> dataList = listResponse.getData();
                // A null list becomes an empty one, so the recommend tab still appears on its own.
                dataList = dataList == null ? new ArrayList<>() : new ArrayList<>(dataList);
                CategoryBean recommendCategory = new CategoryBean();
                recommendCategory.name = "推荐";
                recommendCategory.id = "";
                // A copy gets the tab, so a response delivered again to a new view gains no second one.
                dataList.add(0, recommendCategory);
                adapter.setNewInstance(dataList);
                if (!dataList.isEmpty()) {
                    // Checking index 0 selects the recommend tab, which matches the empty
                    // mRecommendCid.
                    adapter.setItemChecked(0, true);
                }
            }
        });

        mBinding.btnCategory.setOnClickListener(v -> CategoryActivity.startActivity(requireContext(), MallCategoryViewModel.class));
    }

    private void setupRecommendCategory() {
        // Four columns with 15dp gaps; tapping a cell opens a goods list using that category's
        // name and id.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mBinding.recyclerCategory.setLayoutManager(layoutManager);
        mBinding.recyclerCategory.addItemDecoration(new GridDividerItemDecoration(UIUtils.dp2Px(15)));

        CategoryAdapter adapter = new CategoryAdapter();
        mBinding.recyclerCategory.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> GoodsListActivity.startActivity(requireContext(), adapter.getItem(position).name, adapter.getItem(position).id));
        mViewModel.recommendCategoriesData.observe(getViewLifecycleOwner(), listResponse -> {
            if (listResponse.isSuccess()) {
                adapter.setNewInstance(listResponse.getData());
            }
        });
    }

    private void setupRecommendGoods() {
        // Two vertical staggered columns let cards of different cover ratios, set by GoodsAdapter,
        // pack without row gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recyclerGoods.setLayoutManager(layoutManager);
        mBinding.recyclerGoods.addItemDecoration(new GridDividerItemDecoration(UIUtils.dp2Px(8)));

        mAdapter = new GoodsAdapter();
        mBinding.recyclerGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsDetailActivity.startActivity(requireContext(), mAdapter.getItem(position));
        });

        // Auto load-more calls loadMoreGoods when the list nears its end, which requests mPager's
        // next page.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGoods);

        // Pager takes the success flag and data and picks a callback. Refresh replaces the list.
        // Load-more appends, and either allows further loads or marks the end.
        mViewModel.recommendGoodsData.observe(getViewLifecycleOwner(), listResponse -> mPager.onLoadResult(listResponse.isSuccess(), listResponse.getData(), new Pager.OnPageLoadListener<List<GoodsBean>>() {
            @Override
            public void onRefresh(List<GoodsBean> data) {
                mAdapter.setNewInstance(data);
            }

            @Override
            public void onLoadMoreComplete(List<GoodsBean> data) {
                mAdapter.addData(data);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

            @Override
            public void onLoadMoreEnd(List<GoodsBean> data) {
                mAdapter.addData(data);
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }

            @Override
            public void onLoadError(boolean refresh) {
                // A failed refresh leaves the list untouched; a failed load-more marks the footer
                // as failed.
                if (!refresh) mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }));
    }

    @Override
    protected void lazyInit() {
        // The first goods page goes through loadMoreGoods like later pages; mRecommendCid is still
        // empty, so it hits the recommend endpoint.
        mViewModel.getFirstLevelCategories();
        mViewModel.getRecommendCategories();
        loadMoreGoods();
    }

    private void refreshGoods() {
       // The pager is reset before the request so the next page number starts over for the newly
       // selected category.
       mPager.refreshPage();
       loadMoreGoods();
    }

    private void loadMoreGoods() {
        mViewModel.getRecommendGoods(mRecommendCid, mPager.getNextPage());
    }

    /**
     * Both ids are passed to BaseBlurLazyFragment to find the blurred part and the scrolling part
     * of this layout.
     */
    @Override
    protected int getBlurPartViewId() {
        return R.id.layout_blur;
    }

    @Override
    protected int getScrollPartViewId() {
        return R.id.layout_scroll_part;
    }
}
