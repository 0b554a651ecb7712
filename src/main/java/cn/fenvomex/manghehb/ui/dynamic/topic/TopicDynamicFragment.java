/*
 * Shows one category's paged list of posts for a topic, with pull-to-refresh, automatic load-more
 * and row actions for follow, favour, share and opening details. Requests go out through
 * TopicDynamicViewModel, and results come back through its dynamicData observer, which forwards
 * topic info to the host activity and hands the post list to Pager to decide whether to replace,
 * append, end or fail. The Pager is the shared page cursor between the request methods and that
 * observer. EventBus events refresh the list after a publish and drop a post after a delete.
 */
package cn.fenvomex.manghehb.ui.dynamic.topic;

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
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.data.DynamicRepo;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.databinding.MainDynamicFragment2Binding;
import cn.fenvomex.manghehb.event.DeleteDynamicEvent;
import cn.fenvomex.manghehb.event.PublishEvent;
import cn.fenvomex.manghehb.ui.dynamic.detail.DynamicDetailsActivity;
import cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic.DynamicAdapter;
import cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic.DynamicShareDialog;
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

public class TopicDynamicFragment extends BaseLazyFragment {

    /**
     * Topic and category go into the arguments bundle so they survive fragment re-creation;
     * onCreate reads them back under the same keys.
     */
    public static TopicDynamicFragment newInstance(String topic, CategoryVO categoryVO) {
        TopicDynamicFragment fragment = new TopicDynamicFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_TOPIC", topic);
        args.putSerializable("PARAM_CATEGORY", categoryVO);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page cursor shared by refresh, loadMore and the result observer: the request methods read
     * the next page from it, and each result is routed through it to choose the callback that
     * updates the list.
     */
    private final Pager mPager = new Pager();
    private String mTopic;
    private CategoryVO mCategory;
    private DynamicAdapter mAdapter;
    private MainDynamicFragment2Binding mBinding;
    private TopicDynamicViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTopic = getArguments().getString("PARAM_TOPIC");
        mCategory = (CategoryVO) getArguments().getSerializable("PARAM_CATEGORY");
    }

    @Subscribe
    public void onPublishEvent(PublishEvent event) {
        refresh();
    }

    /**
     * Walks the list from the end so that removing an item does not shift the indexes still to be
     * visited; every item with the matching id is removed, not only the first.
     */
    @Subscribe
    public void onDeleteDynamic(DeleteDynamicEvent event) {
        for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
            DynamicBean dynamicBean = mAdapter.getItem(i);
            if (TextUtils.equals(dynamicBean.id, event.dynamicId)) {
                mAdapter.removeAt(i);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so publish and delete events are
        // handled only while the view exists.
        EventBus.getDefault().register(this);
        mViewModel = getViewModel(TopicDynamicViewModel.class);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_dynamic_fragment2, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());

        RecyclerView recycler = mBinding.recycler;
        mAdapter = new DynamicAdapter(new ArrayList<>());
        mAdapter.setOnItemClickListener((adapter, view1, position) -> DynamicDetailsActivity.openActivity(requireContext(), mAdapter.getItem(position).id));
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DynamicBean item = mAdapter.getItem(position);
                // Child clicks are told apart by view id: the avatar opens the publisher's home
                // page, follow toggles following, share opens the share dialog, and the favour box
                // toggles the favour.
                if (view.getId() == R.id.iv_avatar) {
                    UserHomeActivity.startActivity(requireContext(), item.publish_user_id);
                } else if (view.getId() == R.id.btn_follow) {
                    // The local item changes only after the server reports success, with "2" set
                    // after unfollowing and "1" after following; the change payload pairs the
                    // button id with the item.
                    if (item.isFollower()) {
                        UserRepo.getInstance().unfollow(item.publish_user_id).observe(getViewLifecycleOwner(), response -> {
                            if (response.isSuccess()) {
                                item.is_follower = "2";
                                adapter.notifyItemChanged(position, new Pair<>(R.id.btn_follow, item));
                            } else {
                                ToastUtils.showToast(response.getMsg());
                            }
                        });
                    } else {
                        UserRepo.getInstance().follow(item.publish_user_id).observe(getViewLifecycleOwner(), response -> {
                            if (response.isSuccess()) {
                                item.is_follower = "1";
                                adapter.notifyItemChanged(position, new Pair<>(R.id.btn_follow, item));
                            } else {
                                ToastUtils.showToast(response.getMsg());
                            }
                        });
                    }
                } else if (view.getId() == R.id.tv_share) {
                    DynamicShareDialog.newInstance(item).show(getChildFragmentManager(), "DynamicShareDialog");
                } else if (view.getId() == R.id.cb_favour) {
                    // Rapid repeat taps on the favour box are dropped before any request is sent.
                    if (FastClickUtils.isFastClick()) {
                        return;
                    }
                    // On success the flag and count are adjusted locally instead of reloading: an
                    // item with 10 favours shows 11 after favouring, or 9 after unfavouring.
                    if (item.isFavour()) {
                        DynamicRepo.getInstance().unFavour(item.id).observe(getViewLifecycleOwner(), basicResultResponse -> {
                            if (basicResultResponse.isSuccess()) {
                                item.is_favour = 2;
                                item.favour_count--;
                                adapter.notifyItemChanged(position, new Pair<>(R.id.cb_favour, item));
                            } else {
                                ToastUtils.showToast(basicResultResponse.getMsg());
                            }
                        });
                    } else {
                        DynamicRepo.getInstance().favour(item.id).observe(getViewLifecycleOwner(), basicResultResponse -> {
                            if (basicResultResponse.isSuccess()) {
                                item.is_favour = 1;
                                item.favour_count++;
                                adapter.notifyItemChanged(position, new Pair<>(R.id.cb_favour, item));
                            } else {
                                ToastUtils.showToast(basicResultResponse.getMsg());
                            }
                        });
                    }
                }
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(mAdapter);
        // With auto load-more on, the adapter calls loadMore when the list end is reached, asking
        // for whatever page the Pager reports as next.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_score_view_empty, "暂无数据", 0.3f));

        //observer
        mViewModel.dynamicData.observe(getViewLifecycleOwner(), listXResponse -> {
            // Topic info is forwarded only for a successful response with data, and only if the
            // host implements ITopicActivity, so the fragment does not depend on being inside
            // TopicActivity.
            if (listXResponse.isSuccess() && listXResponse.getData() != null && getActivity() instanceof ITopicActivity) {
                ((ITopicActivity) getActivity()).onTopic(listXResponse.getData().topicInfo);
            }
            // A response with no data passes a null list; Pager uses the success flag and the list
            // to pick which of the callbacks below runs.
            mPager.onLoadResult(listXResponse.isSuccess(), listXResponse.getData() == null ? null : listXResponse.getData().dynamics, new Pager.OnPageLoadListener<List<DynamicBean>>() {
                @Override
                public void onRefresh(List<DynamicBean> result) {
                    // A refresh replaces the whole list and stops the pull-to-refresh spinner.
                    mBinding.refreshLayout.finishRefresh();
                    mAdapter.setNewInstance(result);
                }

                @Override
                public void onLoadMoreComplete(List<DynamicBean> result) {
                    mAdapter.addData(result);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                @Override
                public void onLoadMoreEnd(List<DynamicBean> result) {
                    mAdapter.addData(result);
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }

                @Override
                public void onLoadError(boolean isRefresh) {
                    if (isRefresh) {
                        mBinding.refreshLayout.finishRefresh();
                    }
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            });
        });
    }

    @Override
    protected void lazyInit() {
        loadMore();
    }

    private void refresh() {
        // The pager is reset before the next page is read, so the request follows the reset rather
        // than the current scroll position.
        mPager.refreshPage();
        mViewModel.getDynamic(mTopic, mCategory.value, mPager.getNextPage());
    }

    private void loadMore() {
        mViewModel.getDynamic(mTopic, mCategory.value, mPager.getNextPage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
