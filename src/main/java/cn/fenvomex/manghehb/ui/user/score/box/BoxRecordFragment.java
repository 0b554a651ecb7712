/*
 * Shows a paged list of box records for one type, available or frozen, read from the fragment
 * arguments. lazyInit triggers the first load, pull-to-refresh resets the Pager and loads again,
 * and auto load-more requests the next page. Each load observes a LiveData from WalletRepo for
 * mPager.getNextPage(). Pager.onLoadResult then picks one callback: replace the list, append,
 * append and stop paging, or report an error. mType must be read in onCreate before onViewCreated
 * builds the adapter, because the adapter and the request both branch on it.
 */
package cn.fenvomex.manghehb.ui.user.score.box;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.bean.RecordBean;
import cn.fenvomex.manghehb.data.WalletRepo;
import cn.fenvomex.manghehb.databinding.CommonListFragmentBinding;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.view.EmptyViewUtils;

import java.util.List;

public class BoxRecordFragment extends BaseLazyFragment {

    /**
     * The type is stored under "PARAM_TYPE". onCreate reads it back and falls back to
     * TYPE_AVAILABLE_DETAILS only when the key is absent.
     */
    public static BoxRecordFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("PARAM_TYPE", type);
        BoxRecordFragment fragment = new BoxRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private CommonListFragmentBinding mBinding;
    private final Pager mPager = new Pager();

    private BoxRecordAdapter mAdapter;
    private int mType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on arguments having been set through newInstance; the default value covers
        // only a missing key, not missing arguments.
        mType = getArguments().getInt("PARAM_TYPE", BoxScoreActivity.TYPE_AVAILABLE_DETAILS);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_list_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new BoxRecordAdapter(mType);
        mBinding.recycler.setAdapter(mAdapter);
        // With auto load-more on, the adapter calls loadMore by itself as the list nears its end.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_score_view_empty, "暂无明细", 0.3f));
    }


    @Override
    protected void lazyInit() {
        // The first load waits until the lazy base class calls this, not onViewCreated, and it
        // uses whatever page the Pager currently points to.
        loadMore();
    }

    /**
     * Both endpoints take the same page number from the Pager; only the record source differs by
     * type.
     */
    private LiveData<XResponse<List<RecordBean>>> getRemoteData() {
        if (mType == BoxScoreActivity.TYPE_AVAILABLE_DETAILS) {
            return WalletRepo.getInstance().getBoxDetails(mPager.getNextPage());
        }
        return WalletRepo.getInstance().getFreezeBoxDetails(mPager.getNextPage());
    }

    /**
     * Resetting the Pager first makes the following loadMore fetch the first page, so its result
     * arrives through onRefresh instead of being appended.
     */
    private void refresh() {
        mPager.refreshPage();
        loadMore();
    }

    private void loadMore() {
        LiveData<XResponse<List<RecordBean>>> listLiveData = getRemoteData();
        // The result is observed with the view lifecycle owner, so no updates reach the adapter
        // after the view is destroyed.
        listLiveData.observe(getViewLifecycleOwner(), response -> {
            boolean success = response.isSuccess();
            List<RecordBean> data = response.getData();
            mPager.onLoadResult(success, data, new Pager.OnPageLoadListener<List<RecordBean>>() {
                @Override
                public void onRefresh(List<RecordBean> result) {
                    mBinding.refreshLayout.finishRefresh();
                    // setNewInstance replaces the whole list, dropping pages loaded before the
                    // refresh.
                    mAdapter.setNewInstance(result);
                }

                @Override
                public void onLoadMoreComplete(List<RecordBean> result) {
                    mAdapter.addData(result);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                @Override
                public void onLoadMoreEnd(List<RecordBean> result) {
                    mAdapter.addData(result);
                    // loadMoreEnd marks the data as exhausted, so auto load-more stops asking for
                    // further pages.
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }

                @Override
                public void onLoadError(boolean isRefresh) {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    if (isRefresh) {
                        mBinding.refreshLayout.finishRefresh();
                    }
                }
            });
        });
    }
}
