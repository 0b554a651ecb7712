/*
 * Shows a paged, pull-to-refresh list of dynamics for the category passed to newInstance, and
 * keeps the list in step with follow, delete and publish events received over EventBus. Loading
 * runs in a loop: lazyInit or a scroll calls loadMore, and pull-to-refresh or a publish event
 * calls refresh; both ask DynamicViewModel for a page, and the observer set up in onViewCreated
 * hands each response to the shared mPager. The pager then calls back one listener method, which
 * either replaces the list, appends to it or marks the load as failed. EventBus registration in
 * onCreateView is paired with unregistration in onDestroyView, once for each view lifetime.
 */
package cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.data.DynamicRepo;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.databinding.MainDynamicFragment2Binding;
import cn.fenvomex.manghehb.event.DeleteDynamicEvent;
import cn.fenvomex.manghehb.event.FollowEvent;
import cn.fenvomex.manghehb.event.PublishEvent;
import cn.fenvomex.manghehb.ui.dynamic.detail.DynamicDetailsActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.MainViewModel;
import cn.fenvomex.manghehb.ui.main.home.CategoryVO;
import cn.fenvomex.manghehb.ui.user.home.UserHomeActivity;
import cn.fenvomex.manghehb.utls.FastClickUtils;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.EmptyViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicFragment extends BaseLazyFragment {

    private DynamicViewModel mViewModel;
    private MainViewModel mActivityViewModel;

    private MainDynamicFragment2Binding mBinding;

    private DynamicAdapter mAdapter;
    private CategoryVO mCategory;

    /**
     * Shared by refresh and loadMore, so its state decides which page is asked for and which
     * onLoadResult callback a response reaches.
     */
    private final Pager mPager = new Pager();

    /**
     * The category is sent through the arguments Bundle, so it is still there when the fragment is
     * recreated; onCreate reads it back without a null check, so this fragment must be built
     * through this factory.
     */
    public static DynamicFragment newInstance(CategoryVO category) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle args = new Bundle();
        args.putSerializable("PARAM_CATEGORY", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCategory = (CategoryVO) getArguments().getSerializable("PARAM_CATEGORY");
    }

    @Subscribe
    public void onPublishEvent(PublishEvent event) {
        refresh();
    }

    /**
     * One user can publish several dynamics, so every item by the followed user gets the new
     * state, and then the whole list is redrawn.
     */
    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        //更新关注
        List<DynamicBean> data = mAdapter.getData();
        for (DynamicBean dynamic : data) {
            if (TextUtils.equals(dynamic.publish_user_id, event.getFollowUserId())) {
                dynamic.is_follower = event.getFollow();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onDeleteDynamic(DeleteDynamicEvent event) {
        // Walks backwards so that removeAt does not shift the items not yet checked; every item
        // with a matching id is removed, duplicates included.
        for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
            if (TextUtils.equals(mAdapter.getItem(i).id, event.dynamicId)) {
                mAdapter.removeAt(i);
            }
        }
    }

    /**
     * RecyclerView 添加通过自定义Padding，但是RecyclerView的子项占满横向空间
     */
    private void setupRecyclerViewBottomPadding(RecyclerView recyclerView) {
        // Only applies when the host is MainActivity; the bar's height is added to the existing
        // bottom padding, and with clipToPadding off the last item can scroll clear of the bottom
        // bar while rows still draw under it.
        if (getActivity() instanceof MainActivity) {
            final MainActivity activity = ((MainActivity) getActivity());
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(
                    recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                    recyclerView.getPaddingRight(), recyclerView.getPaddingBottom() + activity.getBottomBarHeight()
            );
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mViewModel = getViewModel(DynamicViewModel.class);
        mActivityViewModel = getViewModelActivityProvider(MainViewModel.class);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_dynamic_fragment2, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerViewBottomPadding(mBinding.recycler);
        mBinding.refreshLayout.setOnRefreshListener(layout -> refresh());
        RecyclerView recycler = mBinding.recycler;
        mAdapter = new DynamicAdapter(new ArrayList<>());
        // The item is looked up by its position at click time, and its id opens the detail screen.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> DynamicDetailsActivity.openActivity(requireContext(), mAdapter.getItem(position).id));
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DynamicBean data = (DynamicBean) adapter.getItem(position);
                if (view.getId() == R.id.iv_avatar) {
                    UserHomeActivity.startActivity(requireContext(), data.publish_user_id);
                } else if (view.getId() == R.id.btn_follow) {
                    // Follow and unfollow only show a toast on failure; this fragment changes the
                    // shown follow state only through onFollowEvent.
                    if (data.isFollower()) {
                        UserRepo.getInstance().unfollow(data.publish_user_id).observe(getViewLifecycleOwner(), response -> {
                            if (!response.isSuccess()) ToastUtils.showToast(response.getMsg());
                        });
                    } else {
                        UserRepo.getInstance().follow(data.publish_user_id).observe(getViewLifecycleOwner(), response -> {
                            if (!response.isSuccess()) ToastUtils.showToast(response.getMsg());
                        });
                    }
                } else if (view.getId() == R.id.tv_share) {
                    DynamicShareDialog.newInstance(data)
                            .show(getChildFragmentManager(), "DynamicShareDialog");
                } else if (view.getId() == R.id.cb_favour) { //点赞
                    // Rapid repeat taps are dropped, so a second favour request is not sent before
                    // the first response has updated is_favour.
                    if (FastClickUtils.isFastClick()) return;
                    // In this code is_favour is set to 1 for favoured and to 2 for not favoured;
                    // the count changes on the device only after the server reports success.
                    if (data.isFavour()) { //取消点赞
                        DynamicRepo.getInstance().unFavour(data.id).observe(getViewLifecycleOwner(), response -> {
                            if (response.isSuccess()) {
                                data.is_favour = 2;
                                data.favour_count -= 1;
                                // The Pair payload (view id, item) asks the adapter for a partial
                                // rebind of that row rather than a full rebind.
                                adapter.notifyItemChanged(position, new Pair<>(R.id.cb_favour, data));
                            } else {
                                ToastUtils.showToast(response.getMsg());
                            }
                        });
                    } else { //点赞
                        DynamicRepo.getInstance().favour(data.id).observe(getViewLifecycleOwner(), response -> {
                            if (response.isSuccess()) {
                                data.is_favour = 1;
                                data.favour_count += 1;
                                adapter.notifyItemChanged(position, new Pair<>(R.id.cb_favour, data));
                            } else {
                                ToastUtils.showToast(response.getMsg());
                            }
                        });
                    }
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(mAdapter);
        // Auto load-more calls loadMore when the list is scrolled near its end; the same method is
        // used for the first page.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_score_view_empty, "暂无数据", 0.3f));

        // Observed with the view lifecycle, so responses that arrive after the view is destroyed
        // are not delivered. Each response's success flag and data go to the pager, which picks
        // one of the four callbacks below.
        mViewModel.dynamicData.observe(getViewLifecycleOwner(), listXResponse -> mPager.onLoadResult(
                listXResponse.isSuccess(),
                listXResponse.getData(),
                new Pager.OnPageLoadListener<List<DynamicBean>>() {
                    @Override
                    public void onRefresh(List<DynamicBean> data) {
                        mBinding.refreshLayout.finishRefresh();
                        // A refresh replaces the whole list, which also clears items that earlier
                        // pages appended.
                        mAdapter.setNewInstance(data);
                    }

                    @Override
                    public void onLoadMoreComplete(List<DynamicBean> data) {
                        mAdapter.addData(data);
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }

                    @Override
                    public void onLoadMoreEnd(List<DynamicBean> data) {
                        mAdapter.addData(data);
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }

                    @Override
                    public void onLoadError(boolean refresh) {
                        // The refresh spinner is only stopped when the failed load was a refresh;
                        // load-more is marked as failed in both cases.
                        if (refresh) mBinding.refreshLayout.finishRefresh();
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
        ));
    }

    @Override
    protected void lazyInit() {
        // The first load uses loadMore, so the first page number comes from the pager's current
        // state.
        loadMore();
    }

    private void refresh() {
        // The pager is reset before the page number is read, so the request asks for the page the
        // pager gives after a reset.
        mPager.refreshPage();
        mViewModel.getDynamic(mCategory.value, mPager.getNextPage());
    }

    private void loadMore() {
        mViewModel.getDynamic(mCategory.value, mPager.getNextPage());
        // When the category needs the location, a location request is also made on each page load,
        // through the activity-scoped view model.
        if (DynamicCategoryViewModel.needLocation(mCategory.value)) {
            mActivityViewModel.requestLocation((BaseActivity) requireActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
