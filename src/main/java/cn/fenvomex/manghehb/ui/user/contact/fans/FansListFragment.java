/*
 * Shows a paged list of the current user's fans, optionally filtered by a nickname key, where a
 * row tap opens that user's home and the row button follows or unfollows. Requests go out through
 * FansListViewModel.getFans and their answers come back on fansData, where the Pager decides
 * whether an answer replaces the list, appends to it, ends paging or failed. The same class serves
 * both as the plain list and as the filtered list inside the search screen. A held search key
 * loads through the LiveData observer, while a list that never got a key loads its first page from
 * lazyInit.
 */
package cn.fenvomex.manghehb.ui.user.contact.fans;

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
import cn.fenvomex.manghehb.bean.FansFollowBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.databinding.UserContactFollowListFragmentBinding;
import cn.fenvomex.manghehb.ui.user.home.UserHomeActivity;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.EmptyViewUtils;

import java.util.List;

public class FansListFragment extends BaseLazyFragment {

    private UserContactFollowListFragmentBinding mBinding;
    private FansListViewModel mViewModel;

    private final Pager mPager = new Pager();
    /**
     * Current search key; null means no key was ever set or restored, which is how lazyInit tells
     * the plain list from a search list.
     */
    private final MutableLiveData<String> mSearchNicknameData = new MutableLiveData<>();
    /**
     * Pull-to-refresh callback handed in by refresh, run once when the refreshed first page or its
     * failure arrives, then cleared.
     */
    private Runnable mRefreshComplete;

    public void setSearchNickName(String nickname) {
        // Called on the main thread, also before the view exists. The LiveData keeps the latest key
        // and hands it to the observer registered in onViewCreated, which then reloads; lazyInit
        // sees it and leaves the load to the observer.
        mSearchNicknameData.setValue(nickname);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_contact_follow_list_fragment, container, false);
        mViewModel = getViewModel(FansListViewModel.class);

        if (savedInstanceState != null) {
            // Bundle.getString with a default returns "" even when a null key was saved, so a
            // restored fragment always holds a key and loads through the observer instead of
            // lazyInit.
            mSearchNicknameData.setValue(savedInstanceState.getString("SEARCH_KEY", ""));
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Calls internalRefresh once on start if a key is already held and again on every later
        // setValue, even one that repeats the same key, so each key restarts the list from the
        // first page.
        mSearchNicknameData.observe(getViewLifecycleOwner(), key -> internalRefresh());

        FansAdapter adapter = new FansAdapter();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        mBinding.recycler.setAdapter(adapter);

        adapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_contact_follow_list_image_empty_fans, "暂无粉丝", 0.3f));

        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            FansFollowBean item = adapter.getItem(position);
            UserHomeActivity.startActivity(getContext(), item.id);
        });

        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {

            if (view1.getId() == R.id.button) {
                FansFollowBean item = adapter.getItem(position);
                if (item.isFollower()) {
                    UserRepo.getInstance().unfollow(item.id).observe(getViewLifecycleOwner(), response -> {
                        if (response.isSuccess()) {
                            // The item is changed in place and only its row is rebound, so convert
                            // recomputes the button label from the new is_follower without
                            // reloading the page; on failure the server message is shown and the
                            // row stays as it was.
                            item.is_follower = "2";
                            adapter.notifyItemChanged(position);
                        } else {
                            ToastUtils.showToast(response.getMsg());
                        }
                    });

                } else {
                    UserRepo.getInstance().follow(item.id).observe(getViewLifecycleOwner(), response -> {
                        if (response.isSuccess()) {
                            item.is_follower = "1";
                            adapter.notifyItemChanged(position);
                        } else {
                            ToastUtils.showToast(response.getMsg());
                        }
                    });
                }
            }
        });

        mViewModel.fansData.observe(getViewLifecycleOwner(), response -> {
            // The Pager sorts each answer into a first-page refresh, an appended page with more to
            // come, the last page, or a failure; the adapter's load-more state is set to match, so
            // auto load-more stops after the end.
            mPager.onLoadResult(response.isSuccess(), response.getData(), new Pager.OnPageLoadListener<List<FansFollowBean>>() {
                @Override
                public void onRefresh(@NonNull List<FansFollowBean> data) {
                    adapter.setNewInstance(data);

                    if (mRefreshComplete != null) {
                        mRefreshComplete.run();
                        mRefreshComplete = null;
                    }

                }

                @Override
                public void onLoadMoreComplete(@NonNull List<FansFollowBean> data) {
                    adapter.addData(data);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }

                @Override
                public void onLoadMoreEnd(@NonNull List<FansFollowBean> data) {
                    adapter.addData(data);
                    adapter.getLoadMoreModule().loadMoreEnd();
                }

                @Override
                public void onLoadError(boolean refresh) {
                    // Load-more is marked failed on every error, but the refresh callback is run
                    // and released only when the failed request was a refresh, so the spinner
                    // always stops.
                    adapter.getLoadMoreModule().loadMoreFail();
                    if (refresh && mRefreshComplete != null) {
                        mRefreshComplete.run();
                        mRefreshComplete = null;
                    }
                }
            });
        });

    }

    /**
     * Entry point for pull-to-refresh: the callback is stored before the request is sent, so the
     * answer's handler can find and run it.
     */
    public void refresh(Runnable refreshComplete) {
        mRefreshComplete = refreshComplete;
        internalRefresh();
    }

    private void internalRefresh() {
        // Resets the Pager before asking for its next page, so the request starts the list over
        // for the current search key.
        mPager.refreshPage();
        mViewModel.getFans(mSearchNicknameData.getValue(), mPager.getNextPage());
    }

    private void loadMore() {
        // Requests the Pager's next page without resetting it; auto load-more and the first load
        // from lazyInit both go through here.
        mViewModel.getFans(mSearchNicknameData.getValue(), mPager.getNextPage());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("SEARCH_KEY", mSearchNicknameData.getValue());
    }

    @Override
    protected void lazyInit() {
        // Only a list with no key loads here; a keyed list is already loaded by the observer, and
        // loading in both places would send a second request.
        if (mSearchNicknameData.getValue() == null) {
            loadMore();
        }
    }

}
