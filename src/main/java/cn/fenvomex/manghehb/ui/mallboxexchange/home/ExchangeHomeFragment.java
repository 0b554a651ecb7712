/*
 * Exchange home screen: a category strip, an activity banner and a two-column goods grid with
 * pull-to-refresh and automatic load-more. Categories and goods are requested through
 * ExchangeHomeViewModel and banners straight from MallRepo, each result returning through LiveData
 * observed with the view lifecycle. Goods paging runs on mPager: refreshGoods resets it,
 * loadMoreGoods asks for its next page filtered by the checked category, and onRecommendResponse
 * lets it decide whether the page replaces or extends the list and whether more remain.
 * Collect-state changes made elsewhere arrive by EventBus and patch the matching item.
 */
package cn.fenvomex.manghehb.ui.mallboxexchange.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.bean.BannerBean;
import cn.fenvomex.manghehb.bean.mall.CategoryBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.data.MallRepo;
import cn.fenvomex.manghehb.databinding.MallexchangeHomeFragmentBinding;
import cn.fenvomex.manghehb.event.CollectEvent;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.AllRuleActivity;
import cn.fenvomex.manghehb.ui.mallboxexchange.exchangedetail.ExchangeGoodsDetailActivity;
import cn.fenvomex.manghehb.ui.mallcommon.search.SearchActivity;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.EmptyViewUtils;
import cn.fenvomex.manghehb.view.banner.BannersUtils;
import cn.fenvomex.manghehb.view.recycler.GridDividerItemDecoration;
import cn.fenvomex.manghehb.view.recycler.SpaceDividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExchangeHomeFragment extends BaseLazyFragment {

    private static final String PARAM_HEADER_TITLE = "PARAM_HEADER_TITLE";

    /**
     * Page cursor shared by refresh, load-more and the response handler; each response is matched
     * to the page it last handed out.
     */
    private final Pager mPager = new Pager();

    private MallexchangeHomeFragmentBinding mBinding;
    private ExchangeHomeViewModel mViewModel;
    private CategoryAdapter mCategoryAdapter;
    private GoodsAdapter mAdapter;

    private BannersUtils mBannersUtils;

    private String mHeaderTitle;

    /**
     * Only events whose from is "2" apply; the first goods item with the same id gets the new
     * is_collect value and the loop stops there.
     */
    @Subscribe
    public void onCollectEvent(CollectEvent event) {
        if ("2".equals(event.from)) {
            List<GoodsBean> datas = mAdapter.getData();
            for (GoodsBean item : datas) {
                if (item.id.equals(event.goodsId)) {
                    item.is_collect = event.isCollected;
                    break;
                }
            }
        }
    }

    /**
     * The title travels in the arguments so it survives recreation; a non-empty title turns the
     * header on in onViewCreated.
     */
    public static ExchangeHomeFragment newInstance(String menuTitle) {
        ExchangeHomeFragment fragment = new ExchangeHomeFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_HEADER_TITLE, menuTitle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化轮播图
     */
    private void initBanners(List<BannerBean> lists) {
        // Built for each non-empty banner list, on the current view's banner.
        mBannersUtils = new BannersUtils(getContext(), mBinding.includeBanner.vpBranner, lists);

        mBannersUtils.initBranner();
        mBannersUtils.setSelectAnim();
        mBannersUtils.setOnItemClick();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Null default means a missing title hides the header.
            mHeaderTitle = getArguments().getString(PARAM_HEADER_TITLE, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events are only handled while a
        // view and mAdapter exist.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.mallexchange_home_fragment, container, false);
        mViewModel = getViewModel(ExchangeHomeViewModel.class);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!TextUtils.isEmpty(mHeaderTitle)) {
            mBinding.headerContainer.setVisibility(View.VISIBLE);
            // Color 0 is fully transparent, letting the screen background show through the header.
            mBinding.header.layoutHeader.setBackgroundColor(0);
            mBinding.header.title.setText(mHeaderTitle);
            mBinding.header.backIv.setOnClickListener(v -> requireActivity().onBackPressed());

            mBinding.header.rightIv.setVisibility(View.VISIBLE);
            mBinding.header.rightIv.setImageResource(R.drawable.mall_exchange_ic_rule);
            mBinding.header.rightIv.setBackground(null);
            mBinding.header.rightIv.setOnClickListener(v -> AllRuleActivity.openActivity(requireContext(), 6));
        } else {
            mBinding.headerContainer.setVisibility(View.GONE);
        }

        // Pull-to-refresh restarts paging at the first page for the current category.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshGoods());

        mBinding.llSearch.setOnClickListener(v -> SearchActivity.startActivity(requireContext(), "3"));

        // Both adapters are created in these calls; loadMoreGoods reads mCategoryAdapter, so goods
        // must not be requested before this runs.
        setupCategory();
        setupActivityBanner();
        setupRecommendGoods();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void setupCategory() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.recyclerCategory.setLayoutManager(linearLayoutManager);
        mBinding.recyclerCategory.addItemDecoration(new SpaceDividerItemDecoration(0, UIUtils.dp2Px(10)));
        mCategoryAdapter = new CategoryAdapter();
        mBinding.recyclerCategory.setAdapter(mCategoryAdapter);
        mCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Checking a category and refreshing restarts the goods list from the first page
            // filtered by that category.
            mCategoryAdapter.setItemChecked(position, true);
            refreshGoods();
        });

        mViewModel.categoriesData.observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccess()) {
                // Failed responses are ignored and leave the previous categories in place.
                mCategoryAdapter.setNewInstance(response.getData());
            }
        });
    }

    private void setupActivityBanner() {
        MallRepo.getInstance()
                .getBanner("2")
                .observe(getViewLifecycleOwner(), response -> {
                    // A failed response leaves the banner area as it was; a successful but empty
                    // list hides it.
                    if (response.isSuccess()) {
                        List<BannerBean> bannerBeans = response.getData();
                        if (bannerBeans != null && !bannerBeans.isEmpty()) {
                            mBinding.layoutBanner.setVisibility(View.VISIBLE);
                            initBanners(bannerBeans);
                        } else {
                            mBinding.layoutBanner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void setupRecommendGoods() {
        // Two columns stacked vertically, each item keeping its own height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recyclerGoods.setLayoutManager(layoutManager);
        mBinding.recyclerGoods.addItemDecoration(new GridDividerItemDecoration(UIUtils.dp2Px(8)));
        mAdapter = new GoodsAdapter();
        mBinding.recyclerGoods.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExchangeGoodsDetailActivity.startActivity(requireContext(), mAdapter.getItem(position));
        });
        // With auto load-more on, reaching the end of the list calls loadMoreGoods, which asks for
        // mPager's next page.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreGoods);
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(
                R.drawable.user_score_view_empty,
                "暂无商品",
                0.3f));

        mViewModel.recommendGoodsData.observe(getViewLifecycleOwner(), this::onRecommendResponse);
    }

    private void onRecommendResponse(XResponse<List<GoodsBean>> response) {
        // mPager picks the callback from the success flag and the data it got, and whether it was
        // a refresh.
        mPager.onLoadResult(response.isSuccess(), response.getData(), new Pager.OnPageLoadListener<List<GoodsBean>>() {
            @Override
            public void onRefresh(List<GoodsBean> data) {
                mBinding.refreshLayout.finishRefresh();
                // Stops the refresh spinner and replaces the whole list with the first page.
                mAdapter.setNewInstance(data);
            }

            @Override
            public void onLoadMoreComplete(List<GoodsBean> data) {
                mAdapter.addData(data);
                // Appends the page and lets the adapter offer another load.
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }

            @Override
            public void onLoadMoreEnd(List<GoodsBean> data) {
                mAdapter.addData(data);
                // Appends the last page and tells the adapter that no more pages follow.
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }

            @Override
            public void onLoadError(boolean isRefresh) {
                // A failed refresh only stops the spinner; a failed load-more shows the adapter's
                // retry state.
                if (isRefresh) {
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    protected void lazyInit() {
        // First load asks for categories and the first goods page together; at that point no
        // category is checked, so goods are requested with an empty id.
        mViewModel.getCategories();
        loadMoreGoods();
    }

    private void refreshGoods() {
        mPager.refreshPage();
        loadMoreGoods();
    }

    private void loadMoreGoods() {
        // A negative position means nothing is checked, and an empty category id is sent.
        int position = mCategoryAdapter.getCheckedItemPosition();
        String categoryId;
        if (position >= 0) {
            CategoryBean item = mCategoryAdapter.getItem(position);
            categoryId = item.id;
        } else {
            categoryId = "";
        }
        // The page number comes from mPager, so the caller must reset it first when starting over,
        // as refreshGoods does.
        mViewModel.getRecommendGoods(categoryId, mPager.getNextPage());
    }
}
