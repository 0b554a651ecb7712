/*
 * Shows one category of recommended users as a paged two-column grid inside the home tabs. Paging
 * runs through a Pager. loadMore asks FriendRecommendPageViewModel for the pager's next page, and
 * the result comes back through recommendPersonsData, where Pager decides whether to replace,
 * append or end the list. Every page uses the location state in MainViewModel for its distance
 * text. Only the category that needs location waits for it, sends its coordinates, and reloads
 * from the first page once location succeeds. The first load starts in lazyInit and later ones
 * start from scrolling.
 */
package cn.fenvomex.manghehb.ui.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.bean.FriendRecommendBean;
import cn.fenvomex.manghehb.data.local.bean.PositionInfoBean;
import cn.fenvomex.manghehb.databinding.MainHomeFriendRecommendFragmentBinding;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.MainViewModel;
import cn.fenvomex.manghehb.ui.user.home.UserHomeActivity;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.EmptyViewUtils;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FriendRecommendPageFragment extends BaseLazyFragment {

    private static final String PARAM_CATEGORY = "PARAM_CATEGORY";

    private MainHomeFriendRecommendFragmentBinding mBinding;

    private FriendRecommendPageViewModel mViewModel;

    private MainViewModel mActivityViewModel;

    /**
     * Tracks which page to request next. Every load path shares it, so refresh must reset it
     * before loading.
     */
    private final Pager mPager = new Pager();

    private String mCategory;

    /**
     * The category travels in the fragment arguments, so it is still there when the system
     * re-creates the fragment.
     */
    public static FriendRecommendPageFragment newInstance(String category) {
        FriendRecommendPageFragment fragment = new FriendRecommendPageFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects construction through newInstance, because getArguments() is null otherwise. A
        // missing category falls back to "", which needLocation treats as not needing location.
        mCategory = getArguments().getString(PARAM_CATEGORY, "");
    }

    /**
     * 这个需要给recyclerView底部留出底栏的位置
     *
     * @param recyclerView RecyclerView
     */
    private void setupRecyclerViewBottomPadding(RecyclerView recyclerView) {
        // Assumes the host is MainActivity; any other host makes this cast throw.
        MainActivity mainActivity = (MainActivity) getActivity();
        int paddingLeft = recyclerView.getPaddingLeft();
        int paddingTop = recyclerView.getPaddingTop();
        int paddingRight = recyclerView.getPaddingRight();
        // Adds the bar height to the padding from the layout. For example, 8px of layout padding
        // plus a 56px bar gives 64px, so the last row can scroll clear of the bar.
        int paddingBottom = recyclerView.getPaddingBottom() + mainActivity.getBottomBarHeight();
        recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_home_friend_recommend_fragment, container, false);
        mViewModel = getViewModel(FriendRecommendPageViewModel.class);
        mActivityViewModel = getViewModelActivityProvider(MainViewModel.class);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = mBinding.recycler;

        setupRecyclerViewBottomPadding(recyclerView);

        FriendRecommendAdapter adapter = new FriendRecommendAdapter(new ArrayList<>());
        // Opens the tapped user's home page using that item's user id.
        adapter.setOnItemClickListener((baseQuickAdapter, view1, index) -> {
            String userId = adapter.getItem(index).getUser_id();
            UserHomeActivity.startActivity(requireContext(), userId);
        });
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, UIUtils.dp2Px(10), false));
        recyclerView.setAdapter(adapter);
        // With auto load-more on, reaching the end of the list calls loadMore for the next page.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_score_view_empty, "暂无数据", 0.3f));

        // Pager.onLoadResult sends each response to one of the callbacks below. Refresh replaces
        // the whole list, and complete appends while leaving load-more open. End appends the final
        // items and stops further loading, and error marks the load-more footer as failed.
        mViewModel.recommendPersonsData.observe(getViewLifecycleOwner(), response -> {
            mPager.onLoadResult(response.isSuccess(), response.getData(), new Pager.OnPageLoadListener<List<FriendRecommendBean>>() {
                @Override
                public void onRefresh(List<FriendRecommendBean> friendRecommendBeans) {
                    adapter.setNewInstance(friendRecommendBeans);
                }

                @Override
                public void onLoadMoreComplete(List<FriendRecommendBean> friendRecommendBeans) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    adapter.addData(friendRecommendBeans);
                }

                @Override
                public void onLoadMoreEnd(List<FriendRecommendBean> friendRecommendBeans) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    adapter.addData(friendRecommendBeans);
                }

                @Override
                public void onLoadError(boolean isFirstPage) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            });
        });

        // When position data is present it goes to the adapter first, so distance text updates for
        // every category, even while location is still loading. Only the location-dependent
        // category then loads. On success it restarts from the first page through refresh. While
        // loading with earlier data it loads the next page from that data, and in every other case
        // it loads with 0.0, 0.0.
        mActivityViewModel.locationRespData.observe(getViewLifecycleOwner(), response -> {
            if (response.getData() != null) {
                adapter.setPositionInfoBean(response.getData());
            }
            if (HomeViewModel.needLocation(mCategory)) {
                if (response.isSuccess()) {
                    refresh();
                } else if (response.isLoading()) {
                    // 附近的内容 需要定位
                    if (response.getData() != null) {
                        PositionInfoBean positionInfoBean = response.getData();
                        mViewModel.getRecommendPersons(mCategory, positionInfoBean.latitude, positionInfoBean.longitude, mPager.getNextPage());
                    } else {
                        mViewModel.getRecommendPersons(mCategory, 0.0, 0.0, mPager.getNextPage());
                    }
                } else {
                    mViewModel.getRecommendPersons(mCategory, 0.0, 0.0, mPager.getNextPage());
                }
            }
        });
    }

    @Override
    protected void lazyInit() {
        // The first load for this page goes through the same decision as scroll-triggered loads.
        loadMore();
    }

    /**
     * Resetting the pager first makes getNextPage point at the first page again; loading before
     * the reset would fetch the following page instead.
     */
    private void refresh() {
        mPager.refreshPage();
        loadMore();
    }

    /**
     * Categories that need no location always send 0.0, 0.0. The location category uses current
     * coordinates after success. While loading or after failure it reuses any earlier position, or
     * falls back to 0.0, 0.0. If location was never requested, it only starts the request, and the
     * locationRespData observer issues the load once a response arrives.
     */
    private void loadMore() {
        if (HomeViewModel.needLocation(mCategory)) {
            if (mActivityViewModel.isLocationSuccess()) {
                PositionInfoBean positionInfoBean = mActivityViewModel.locationRespData.getValue().getData();
                mViewModel.getRecommendPersons(mCategory, positionInfoBean.latitude, positionInfoBean.longitude, mPager.getNextPage());
            } else if (mActivityViewModel.isLocationLoading() || mActivityViewModel.isLocationFailure()) {
                // 之前请求过位置 无论成功失败,有数据就用数据 无数据就直接加载
                if (mActivityViewModel.locationRespData.getValue() != null && mActivityViewModel.locationRespData.getValue().getData() != null) {
                    PositionInfoBean positionInfoBean = mActivityViewModel.locationRespData.getValue().getData();
                    mViewModel.getRecommendPersons(mCategory, positionInfoBean.latitude, positionInfoBean.longitude, mPager.getNextPage());
                } else {
                    mViewModel.getRecommendPersons(mCategory, 0.0, 0.0, mPager.getNextPage());
                }

            } else {
                //没有请求过位置
                mActivityViewModel.requestLocation(((BaseActivity) requireActivity()));
            }
        } else {
            mViewModel.getRecommendPersons(mCategory, 0.0, 0.0, mPager.getNextPage());
        }
    }
}
