/*
 * Shows a paged list of the users the current user follows, optionally filtered by nickname, and
 * keeps each row's button in step with follow and unfollow actions. Requests go through
 * FollowListViewModel.getFollows and come back on followsData, where the Pager decides whether an
 * answer replaces the list, appends to it, ends paging or failed. FollowEvent posts on EventBus
 * update the matching rows while the fragment has a view. A held search key loads through the
 * LiveData observer, and a list with no key loads from lazyInit.
 */
package cn.fenvomex.manghehb.ui.user.contact.follow;

import android.os.Bundle;
import android.text.TextUtils;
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
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.databinding.UserContactFollowListFragmentBinding;
import cn.fenvomex.manghehb.event.FollowEvent;
import cn.fenvomex.manghehb.ui.user.home.UserHomeActivity;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.EmptyViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FollowListFragment extends BaseLazyFragment {

    private UserContactFollowListFragmentBinding mBinding;
    private FollowListViewModel mViewModel;

    /**
     * Kept so onFollowEvent can reach the rows outside onViewCreated; assigned there.
     */
    private FollowAdapter mAdapter;

    private final Pager mPager = new Pager();
    /**
     * Search key; it stays null until one is set or restored, and lazyInit loads only while it is
     * null.
     */
    private final MutableLiveData<String> mSearchNicknameData = new MutableLiveData<>();
    /**
     * Pull-to-refresh callback, run and cleared when the refreshed first page or its failure
     * arrives.
     */
    private Runnable mRefreshComplete;

    public void setSearchNickName(String nickname) {
        // Called on the main thread, also before the view exists. The key is held until the
        // observer in onViewCreated starts, so lazyInit sees it and leaves the load to the observer.
        mSearchNicknameData.setValue(nickname);
    }

    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        // Every row whose id equals the event's user id takes the event's follow state; the whole
        // list is rebound because the matching rows can sit anywhere.
        for (FollowVO item : mAdapter.getData()) {
            if (TextUtils.equals(item.id, event.getFollowUserId())) {
                item.isMineFollow = event.isFollow();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered for each created view and unregistered in onDestroyView, so events are
        // delivered only while the fragment has a view.
        EventBus.getDefault().register(this);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_contact_follow_list_fragment, container, false);
        mViewModel = getViewModel(FollowListViewModel.class);

        if (savedInstanceState != null) {
            // getString with a default turns a saved null into "", so a restored list always holds
            // a key and loads through the observer.
            mSearchNicknameData.setValue(savedInstanceState.getString("SEARCH_KEY", ""));
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs internalRefresh on start when a key is already held and on each later setValue,
        // including repeats of the same key.
        mSearchNicknameData.observe(getViewLifecycleOwner(), key -> internalRefresh());


        FollowAdapter adapter = new FollowAdapter();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        mBinding.recycler.setAdapter(adapter);
        mAdapter = adapter;

        adapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_contact_follow_list_image_empty_follower, "暂无关注", 0.3f));

        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            FollowVO item = adapter.getItem(position);
            UserHomeActivity.startActivity(getContext(), item.id);
        });

        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {

            if (view1.getId() == R.id.button) {
                FollowVO item = adapter.getItem(position);
                // The button acts on isMineFollow: it unfollows when the flag is set and follows
                // otherwise. On success the flag is flipped in place and only that row is rebound;
                // on failure the server message is shown and the row is left unchanged.
                if (item.isMineFollow) {
                    UserRepo.getInstance().unfollow(item.id).observe(getViewLifecycleOwner(), response -> {
                        if (response.isSuccess()) {
                            item.isMineFollow = false;
                            adapter.notifyItemChanged(position);
                        } else {
                            ToastUtils.showToast(response.getMsg());
                        }
                    });

                } else {
                    UserRepo.getInstance().follow(item.id).observe(getViewLifecycleOwner(), response -> {
                        if (response.isSuccess()) {
                            item.isMineFollow = true;
                            adapter.notifyItemChanged(position);
                        } else {
                            ToastUtils.showToast(response.getMsg());
                        }
                    });
                }
            }
        });

        mViewModel.followsData.observe(getViewLifecycleOwner(), response -> {
            // The Pager sorts each answer into a first-page refresh, an appended page, the last
            // page or a failure; the adapter's load-more state follows it, so auto load-more stops
            // once the end is reached.
            mPager.onLoadResult(response.isSuccess(), response.getData(), new Pager.OnPageLoadListener<List<FollowVO>>() {
                @Override
                public void onRefresh(@NonNull List<FollowVO> data) {
                    adapter.setNewInstance(data);

                    if (mRefreshComplete != null) {
                        mRefreshComplete.run();
                        mRefreshComplete = null;
                    }

                }

                @Override
                public void onLoadMoreComplete(@NonNull List<FollowVO> data) {
                    adapter.addData(data);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

                @Override
                public void onLoadMoreEnd(@NonNull List<FollowVO> data) {
                    adapter.addData(data);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }

                @Override
                public void onLoadError(boolean refresh) {
                    // Any error marks load-more failed; the refresh callback runs only when the
                    // failed request was a refresh.
                    adapter.getLoadMoreModule().loadMoreFail();
                    if (refresh && mRefreshComplete != null) {
                        mRefreshComplete.run();
                        mRefreshComplete = null;
                    }

                }
            });
        });

    }

    public void refresh(Runnable refreshComplete) {
        // Stored before the request is sent so the answer's handler can run it.
        mRefreshComplete = refreshComplete;
        internalRefresh();
    }

    private void internalRefresh() {
        // The Pager is reset first, so the page requested next starts the list over for the
        // current key.
        mPager.refreshPage();
        mViewModel.getFollows(mSearchNicknameData.getValue(), mPager.getNextPage());
    }

    private void loadMore() {
        // Requests the Pager's next page without resetting it; auto load-more and lazyInit both
        // use this.
        mViewModel.getFollows(mSearchNicknameData.getValue(), mPager.getNextPage());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("SEARCH_KEY", mSearchNicknameData.getValue());
    }

    @Override
    protected void lazyInit() {
        // A keyless list loads here; a keyed one is already loading through the observer, so it is
        // skipped to avoid a duplicate request.
        if (mSearchNicknameData.getValue() == null) {
            loadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
