/*
 * Shows the feed of posts from followed users as a pull-to-refresh, auto-load-more list. Refresh
 * and load-more both call FollowDynamicViewModel.getDynamic with the page the shared Pager
 * returns, and every result arrives on the single dynamicData LiveData, where Pager decides
 * whether to replace or append. The first page is requested from lazyInit rather than on view
 * creation. Row taps open post details, the avatar opens the user's home, and the follow, share
 * and favour controls call the repositories; follow state reaches the rows through FollowEvent on
 * EventBus, which the fragment is registered to while its view exists.
 */
package cn.fenvomex.manghehb.ui.main.dynamic.followdynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseBlurLazyFragment;
import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.data.DynamicRepo;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.databinding.MainDynamicFragment2Binding;
import cn.fenvomex.manghehb.event.FollowEvent;
import cn.fenvomex.manghehb.ui.dynamic.detail.DynamicDetailsActivity;
import cn.fenvomex.manghehb.ui.main.dynamic.DynamicHomeFragment;
import cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic.DynamicAdapter;
import cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic.DynamicShareDialog;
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

public class FollowDynamicFragment extends BaseBlurLazyFragment {

    private MainDynamicFragment2Binding mBinding;
    private FollowDynamicViewModel mViewModel;
    private DynamicAdapter mAdapter;
    /**
     * Tracks the page to request next; refresh resets it through refreshPage before asking for the
     * next page, while load-more just asks.
     */
    private final Pager mPager = new Pager();

    public static FollowDynamicFragment newInstance() {
        return new FollowDynamicFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Marks every loaded post by the followed or unfollowed user with the event's follow state, so
     * several posts by one author change together; TextUtils.equals also treats two null ids as
     * equal. A full rebind follows because many rows may have changed.
     */
    @Subscribe
    public void onFollowEvent(FollowEvent e) {
        for (DynamicBean dynamic : mAdapter.getData()) {
            if (TextUtils.equals(dynamic.publish_user_id, e.getFollowUserId())) {
                dynamic.is_follower = e.getFollow();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public View _onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so each created view has one matching
        // registration.
        EventBus.getDefault().register(this);

        mViewModel = getViewModel(FollowDynamicViewModel.class);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_dynamic_fragment2, container, false);
        // Sets the header's height to the parent's tab-strip height; the cast requires this
        // fragment to live inside DynamicHomeFragment, and the header is also the region returned
        // by getBlurPartViewId.
        mBinding.layoutHeader.getLayoutParams().height = ((DynamicHomeFragment) getParentFragment()).getLayoutTabsHeight();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());

        RecyclerView recycler = mBinding.recycler;
        DynamicAdapter adapter = new DynamicAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((adapter1, view1, position) -> DynamicDetailsActivity.openActivity(requireContext(), adapter.getItem(position).id));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view1, int position) {
                DynamicBean dynamic = (DynamicBean) adapter.getItem(position);
                if (view1.getId() == R.id.iv_avatar) {
                    UserHomeActivity.startActivity(requireContext(), dynamic.publish_user_id);
                } else if (view1.getId() == R.id.btn_follow) {
                    // Follow and unfollow only show the message on failure; the row's is_follower
                    // is not touched here, and onFollowEvent is the only place in this fragment
                    // that updates it.
                    if (dynamic.isFollower()) {
                        UserRepo.getInstance().unfollow(dynamic.publish_user_id).observe(getViewLifecycleOwner(), response -> {
                            if (!response.isSuccess()) {
                                ToastUtils.showToast(response.getMsg());
                            }
                        });
                    } else {
                        UserRepo.getInstance().follow(dynamic.publish_user_id).observe(getViewLifecycleOwner(), response -> {
                            if (!response.isSuccess()) {
                                ToastUtils.showToast(response.getMsg());
                            }
                        });
                    }
                } else if (view1.getId() == R.id.tv_share) {
                    DynamicShareDialog.newInstance(dynamic).show(getChildFragmentManager(), "DynamicShareDialog");
                } else if (view1.getId() == R.id.cb_favour) {
                    // A tap that FastClickUtils judges too soon after the previous one is ignored,
                    // so no second favour request is sent for it.
                    if (FastClickUtils.isFastClick()) {
                        return;
                    }
                    if (dynamic.isFavour()) {
                        DynamicRepo.getInstance().unFavour(dynamic.id).observe(getViewLifecycleOwner(), response -> {
                            if (response.isSuccess()) {
                                // On success the local item is updated instead of reloaded:
                                // unfavour sets is_favour to 2 and lowers the count, e.g. 10
                                // becomes 9. The Pair payload keyed by R.id.cb_favour makes
                                // DynamicAdapter rebind only the favour checkbox.
                                dynamic.is_favour = 2;
                                dynamic.favour_count -= 1;
                                adapter.notifyItemChanged(position, new Pair<>(R.id.cb_favour, dynamic));
                            } else {
                                ToastUtils.showToast(response.getMsg());
                            }
                        });
                    } else {
                        DynamicRepo.getInstance().favour(dynamic.id).observe(getViewLifecycleOwner(), response -> {
                            if (response.isSuccess()) {
                                // Favour sets is_favour to 1 and raises the count, e.g. 10 becomes
                                // 11, then rebinds only the favour view through the same payload.
                                dynamic.is_favour = 1;
                                dynamic.favour_count += 1;
                                adapter.notifyItemChanged(position, new Pair<>(R.id.cb_favour, dynamic));
                            } else {
                                ToastUtils.showToast(response.getMsg());
                            }
                        });
                    }
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recycler.setAdapter(adapter);
        // Kept in a field so onFollowEvent can walk the loaded items.
        mAdapter = adapter;
        // With auto load-more on, scrolling near the end calls loadMore, which requests the
        // Pager's next page.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_score_view_empty, "暂无数据", 0.3f));

        // Pager decides from each result whether to replace the list (refresh), append and allow
        // more, or append and stop. A failed result ends the refresh or marks load-more as failed.
        mViewModel.dynamicData.observe(getViewLifecycleOwner(), response -> mPager.onLoadResult(response.isSuccess(), response.getData(), new Pager.OnPageLoadListener<List<DynamicBean>>() {
            @Override
            public void onRefresh(List<DynamicBean> data) {
                mBinding.refreshLayout.finishRefresh();
                adapter.setNewInstance(data);
            }

            @Override
            public void onLoadMoreComplete(List<DynamicBean> data) {
                adapter.addData(data);
                adapter.getLoadMoreModule().loadMoreComplete();
            }

            @Override
            public void onLoadMoreEnd(List<DynamicBean> data) {
                adapter.addData(data);
                adapter.getLoadMoreModule().loadMoreEnd();
            }

            @Override
            public void onLoadError(boolean refresh) {
                if (refresh) {
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        }));
    }

    @Override
    protected void lazyInit() {
        // The first page is requested through loadMore, so Pager's starting state decides which
        // page this is.
        loadMore();
    }

    @Override
    protected int getBlurPartViewId() {
        return R.id.layout_header;
    }

    // 处理刷新逻辑
    private void refresh() {
        // Resets the Pager before asking for its next page, so the result is handled as a refresh
        // that replaces the list instead of appending to it.
        mPager.refreshPage();
        mViewModel.getDynamic(mPager.getNextPage());
    }

    // 处理加载更多逻辑
    private void loadMore() {
        mViewModel.getDynamic(mPager.getNextPage());
    }
}
