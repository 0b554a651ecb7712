/*
 * Lists one user's posts page by page. lazyInit asks the view model for the first page, and auto
 * load-more asks for each following page when the list scrolls to its footer. Each result posted
 * to dynamicData goes through Pager, which calls back to append the page and keep loading, append
 * it and end the list, or mark the footer as failed. The fragment owns the adapter's backing list
 * and the last handled response, so a recreated view neither loses pages nor appends one twice.
 * Favour and unfavour change the local bean only after the server confirms.
 */
package cn.fenvomex.manghehb.ui.user.home.userdynamic;

import android.os.Bundle;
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
import cn.fenvomex.manghehb.databinding.UserDynamicFragmentBinding;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.dynamic.detail.DynamicDetailsActivity;
import cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic.DynamicShareDialog;
import cn.fenvomex.manghehb.utls.FastClickUtils;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.view.EmptyViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//用户动态
public class UserDynamicFragment extends BaseLazyFragment {
    /**
     * Read from the arguments in onCreate, before lazyInit or loadMore can use it in a request.
     */
    private String mUserId;

    private UserDynamicFragmentBinding mBinding;
    private UserDynamicViewModel mViewModel;
    /**
     * Tracks paging state: it supplies the next page number and interprets each result through
     * onLoadResult.
     */
    private final Pager mPager = new Pager();
    // Items loaded so far; kept by the fragment so a recreated view shows every loaded page.
    private final List<DynamicBean> mData = new ArrayList<>();
    /**
     * LiveData gives a new observer its current value, so after the view is recreated the last
     * page would arrive again; an identity match with this field skips it.
     */
    private XResponse<List<DynamicBean>> mLastResponse;

    public static UserDynamicFragment newInstance(String userId) {
        UserDynamicFragment fragment = new UserDynamicFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_USERID", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserId = getArguments().getString("PARAM_USERID");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewModel = getViewModel(UserDynamicViewModel.class);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_dynamic_fragment, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is built on mData, so pages added through the adapter accumulate in the
        // fragment's list.
        UserDynamicAdapter adapter = new UserDynamicAdapter(mData);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            DynamicBean dynamicBean = adapter.getItem(position);
            DynamicDetailsActivity.openActivity(requireContext(), dynamicBean.id);
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DynamicBean dynamicBean = (DynamicBean) adapter.getItem(position);
                if (view.getId() == R.id.tv_share) {

                    DynamicShareDialog.newInstance(dynamicBean)
                            .show(getChildFragmentManager(), "DynamicShareDialog");

                } else if (view.getId() == R.id.cb_favour) {
                    // A tap that FastClickUtils reports as too quick is dropped, so a double tap
                    // does not send a second request based on a bean that has not updated yet.
                    if (FastClickUtils.isFastClick()) return;

                    // is_favour is set to 1 when favoured and 2 when not; for example, a count of
                    // 10 becomes 9 after a successful unfavour, and only the checkbox is redrawn.
                    if (dynamicBean.isFavour()) {
                        DynamicRepo.getInstance().unFavour(dynamicBean.id)
                                .observe(getViewLifecycleOwner(), response -> {
                                    if (response.isSuccess()) {
                                        dynamicBean.is_favour = 2;
                                        dynamicBean.favour_count -= 1;
                                        // The Pair payload matches the adapter's partial convert,
                                        // so only the favour box is rebound instead of the whole
                                        // row with its images.
                                        adapter.notifyItemChanged(position, new Pair<>(R.id.cb_favour, dynamicBean));
                                    }
                                });
                    } else {
                        DynamicRepo.getInstance().favour(dynamicBean.id)
                                .observe(getViewLifecycleOwner(), response -> {
                                    if (response.isSuccess()) {
                                        dynamicBean.is_favour = 1;
                                        dynamicBean.favour_count += 1;
                                        adapter.notifyItemChanged(position, new Pair<>(R.id.cb_favour, dynamicBean));
                                    }
                                });
                    }
                }
            }
        });

        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        mBinding.recycler.setAdapter(adapter);

        // With auto load-more on, reaching the footer calls loadMore, which requests the page
        // Pager reports next.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);

        adapter.setEmptyView(EmptyViewUtils.getEmptyView(R.drawable.user_dynamic_view_empty, "暂无动态", 0.3f));

        // Bound to the view lifecycle, so each recreated view gets a fresh observer that feeds its
        // own adapter.
        mViewModel.dynamicData.observe(getViewLifecycleOwner(), response -> {
            // A result already handled before the view was recreated is already in mData.
            if (response == mLastResponse) return;
            mLastResponse = response;
            // Pager picks the callback from success and the page data; refresh is not used in this
            // list.
            mPager.onLoadResult(response.isSuccess(), response.getData(), new Pager.OnPageLoadListener<List<DynamicBean>>() {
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
                public void onLoadError(boolean isRefresh) {
                    // Sets the footer to its failed state; the page number is not advanced here,
                    // since loadMore always asks Pager for the next page.
                    adapter.getLoadMoreModule().loadMoreFail();
                }

                @Override
                public void onRefresh(List<DynamicBean> data) {

                }
            });
        });

    }

    @Override
    protected void lazyInit() {
        // The only direct request: it fetches the first page, and later pages come from the
        // load-more listener.
        loadMore();
    }

    private void loadMore() {
        mViewModel.getDynamic(mUserId, mPager.getNextPage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
