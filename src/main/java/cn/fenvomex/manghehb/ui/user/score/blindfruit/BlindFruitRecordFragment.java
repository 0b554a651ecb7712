/*
 * One tab of the blind fruit details, listing either available or frozen records according to its
 * type argument. lazyInit loads the first data, reaching the list end loads more, and
 * pull-to-refresh resets the Pager before loading again. Every response goes to
 * Pager.onLoadResult, whose callbacks here replace the list, append a page, mark the end or stop
 * the right indicator on failure. The Pager is the page state shared by all three paths.
 */
package cn.fenvomex.manghehb.ui.user.score.blindfruit;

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

public class BlindFruitRecordFragment extends BaseLazyFragment {

    private int mType;
    /**
     * One instance for the fragment's life, read by getRemoteData and reset by refresh.
     */
    private final Pager mPager = new Pager();
    private CommonListFragmentBinding mBinding;
    private BlindFruitRecordAdapter mAdapter;

    public static BlindFruitRecordFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("PARAM_TYPE", type);
        BlindFruitRecordFragment fragment = new BlindFruitRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the available type when no type was stored; newInstance always stores one.
        mType = getArguments().getInt("PARAM_TYPE", BlindFruitScoreActivity.TYPE_AVAILABLE_DETAILS);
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
        // The type is already known here because onCreate runs before onViewCreated.
        mAdapter = new BlindFruitRecordAdapter(mType);
        mBinding.recycler.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Scrolling to the end calls the same loadMore used by lazyInit and refresh.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        mAdapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_score_view_empty, "暂无明细", 0.3f));
    }

    @Override
    protected void lazyInit() {
        // The first load waits for lazyInit rather than onViewCreated and goes through the same
        // path as later pages.
        loadMore();
    }

    private LiveData<XResponse<List<RecordBean>>> getRemoteData() {
        if (mType == BlindFruitScoreActivity.TYPE_AVAILABLE_DETAILS) {
            // Both sources take their page number from mPager, so refresh must reset it before
            // this runs.
            return WalletRepo.getInstance().getBlindFruitDetails(mPager.getNextPage());
        }
        return WalletRepo.getInstance().getFreezeBlindFruitDetails(mPager.getNextPage());
    }

    private void refresh() {
        // Resetting first makes the following loadMore request from the start instead of the next
        // page.
        mPager.refreshPage();
        loadMore();
    }

    private void loadMore() {
        // Each call observes a new LiveData with the view's lifecycle, so results arriving after
        // the view is destroyed are not delivered.
        getRemoteData().observe(getViewLifecycleOwner(), rsp -> {
            mPager.onLoadResult(rsp.isSuccess(), rsp.getData(), new Pager.OnPageLoadListener<List<RecordBean>>() {

                @Override
                public void onRefresh(@NonNull List<RecordBean> data) {
                    mBinding.refreshLayout.finishRefresh();
                    // A refresh replaces the whole list instead of appending.
                    mAdapter.setNewInstance(data);
                }

                @Override
                public void onLoadMoreComplete(@NonNull List<RecordBean> data) {
                    mAdapter.addData(data);
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                }

                @Override
                public void onLoadMoreEnd(@NonNull List<RecordBean> data) {
                    mAdapter.addData(data);
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }

                @Override
                public void onLoadError(boolean refresh) {
                    // The flag tells which indicator is waiting: the pull-to-refresh spinner or
                    // the load-more footer.
                    if (refresh) {
                        mBinding.refreshLayout.finishRefresh();
                    } else {
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                }
            });
        });
    }
}
