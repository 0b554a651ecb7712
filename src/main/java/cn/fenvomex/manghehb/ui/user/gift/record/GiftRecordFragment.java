/*
 * Lists one kind of gift record, received or sent, with pull-to-refresh and automatic paging. The
 * type comes from the fragment arguments in onCreate, and the view setup builds the adapter for
 * that type. lazyInit triggers the first page load. Each load picks the repository call by type,
 * asks the Pager for the next page number and lets the Pager route the result to a refresh,
 * append, end or error callback. Those callbacks update the adapter and the refresh and load-more
 * indicators.
 */
package cn.fenvomex.manghehb.ui.user.gift.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.bean.gift.GiftRecordBean;
import cn.fenvomex.manghehb.data.GiftRepo;
import cn.fenvomex.manghehb.databinding.CommonListFragmentBinding;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.DividerItemDecoration;

import java.util.List;

public class GiftRecordFragment extends BaseLazyFragment {


    /**
     * The type is stored under "PARAM_TYPE" so that onCreate can read it back.
     */
    public static GiftRecordFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("PARAM_TYPE", type);
        GiftRecordFragment fragment = new GiftRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the paging state shared by refresh and loadMore. refreshPage resets it, getNextPage
     * supplies the page to request and onLoadResult decides which listener callback fires.
     */
    private final Pager mPager = new Pager();
    private String mType;
    private CommonListFragmentBinding mBinding;
    private GiftRecordAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // This runs before onCreateView, so mType is already set when setupRecyclerView builds the
        // adapter.
        mType = args.getString("PARAM_TYPE");
    }
    @Override
    protected void lazyInit() {
        // The first page is loaded through the same path as later pages, so the Pager reports it
        // as a refresh.
        loadMore();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_list_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
    }

    /**
     * mBinding is created in onCreateView, so this may only run from onViewCreated or later.
     */
    private void setupRecyclerView() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), 1);
        decoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_cccccc));
        decoration.setEdgeMargin(UIUtils.dp2Px(92), UIUtils.dp2Px(15));
        mBinding.recycler.addItemDecoration(decoration);
        mAdapter = new GiftRecordAdapter(mType);
        mBinding.recycler.setAdapter(mAdapter);
        // The empty view shows when the adapter holds no rows, for example after a first page that
        // came back with no records.
        mAdapter.setEmptyView(R.layout.view_empty);
        // Auto load-more calls loadMore when the list scrolls near its end. It stops calling after
        // loadMoreEnd and waits after loadMoreFail.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
    }

    /**
     * The pager is reset first so that the next getNextPage returns the first page and the result
     * is delivered as onRefresh, which replaces the list instead of appending to it.
     */
    private void refresh() {
        mPager.refreshPage();
        loadMore();
    }
    /**
     * Both branches read the page number from the same Pager, and mType alone picks between the
     * received and sent endpoints.
     */
    private LiveData<XResponse<List<GiftRecordBean>>> getRemoteData() {
        if (GiftRecordActivity.TYPE_RECEIVED_GIFT.equals(mType)) {
            return GiftRepo.getInstance().getReceivedGiftList(mPager.getNextPage());
        }else {
            return GiftRepo.getInstance().getSendGiftList(mPager.getNextPage());
        }
    }

    private void loadMore() {
        // Each call observes a new LiveData, scoped to the view lifecycle, so the observer is
        // removed when the view is destroyed. That happens after onCreateView has run.
        getRemoteData().observe(getViewLifecycleOwner(), response -> {
            // The Pager receives the success flag and the page data, and chooses exactly one of
            // the four callbacks below.
            mPager.onLoadResult(response.isSuccess(), response.getData(), new Pager.OnPageLoadListener<List<GiftRecordBean>>() {
                @Override
                public void onRefresh(List<GiftRecordBean> data) {
                    // The list is replaced, not appended to, and the pull-to-refresh spinner is
                    // closed.
                    mAdapter.setNewInstance(data);
                    mBinding.refreshLayout.finishRefresh();
                }

                @Override
                public void onLoadMoreComplete(List<GiftRecordBean> data) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    mAdapter.addData(data);
                }

                @Override
                public void onLoadMoreEnd(List<GiftRecordBean> data) {
                    // This marks that no more pages exist, but still appends the last rows
                    // received.
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    mAdapter.addData(data);
                }

                @Override
                public void onLoadError(boolean isRefresh) {
                    // A failure on any page marks load-more as failed and ends any pending refresh.
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    mBinding.refreshLayout.finishRefresh();
                }
            });
        });
    }
}
