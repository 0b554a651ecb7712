/*
 * Shows one page of orders for a single status filter and lets the user confirm receipt or ask for
 * a refund. The status code arrives as the "cat" argument, and initParams combines it with page
 * and limit into the request sent through MyOrderPresenter. Results come back through onOrderList
 * into the list shared with MyGoodsOrderAdapter. Pull-to-refresh, an OrderClickEvent and onSubmit
 * all reload from page 1, while load-more asks for the next page. A refund is confirmed in a
 * dialog and, when the row's showAd flag is set, is sent only after a reward video reports that
 * the reward was earned.
 */
package cn.fenvomex.manghehb.ui.user.order.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.dialog.AlertDialogFragment;
import cn.fenvomex.manghehb.bean.Cart_val;
import cn.fenvomex.manghehb.data.MallRepo;
import cn.fenvomex.manghehb.databinding.FragmentRecyclerviewBinding;
import cn.fenvomex.manghehb.event.OrderClickEvent;
import cn.fenvomex.manghehb.mvp.MyOrderPresenter;
import cn.fenvomex.manghehb.mvp.view.MyOrderView;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;

import com.ad.qbmob.QbmobAd;
import com.tb.mob.TbManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 子界面-商城订单
 */

public class GoodsOrderChildFragment extends Fragment implements MyOrderView {

    FragmentRecyclerviewBinding binding;
    /**
     * Status code from the arguments; 0 means no order_status filter is sent.
     */
    private int cat;
    private MyOrderPresenter presenter;
    /**
     * The same list object the adapter holds, so changes made here appear once
     * notifyDataSetChanged is called.
     */
    private List<Cart_val> lists=new ArrayList<>();
    private MyGoodsOrderAdapter adapter;
    /**
     * 1-based page number; every reload sets it back to 1 and load-more increments it.
     */
    private int page=1;
    private int limit=10;
    private int type=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_recyclerview,container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cat = getArguments().getInt("cat",0);
        // Registered here and unregistered in onDestroyView, so events only reach this fragment
        // while its view exists.
        EventBus.getDefault().register(this);
        initRecyclerView();
        presenter=new MyOrderPresenter(getContext(),this);
        // First load asks for page 1 with this page's status filter.
        presenter.order_list(initParams());
    }

    /**
     * Builds the request map. For cat 2 and page 3 it holds page=3, limit=10, order_status=2; for
     * cat 0 the order_status key is left out.
     */
    private HashMap initParams() {
        HashMap<Object, Object> map=new HashMap<>();
        map.put("page",page);
        map.put("limit",limit);
        if (cat!=0){
            map.put("order_status",cat);
        }
        return map;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setEmptyView(binding.emptyView);
        adapter=new MyGoodsOrderAdapter(getContext(),lists);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(binding.classicsHeader);
        binding.refreshLayout.setRefreshFooter(binding.classicsFooter);
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            // finishRefresh(400) closes the header after 400 ms whatever the request does; page is
            // reset before the call so that onOrderList clears the old rows.
            refreshLayout.finishRefresh(400);
            page=1;
            presenter.order_list(initParams());
        });
        binding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            refreshLayout.finishLoadMore(400);
            // Asks for the next page with the same filter; because page is no longer 1,
            // onOrderList appends the results.
            page++;
            presenter.order_list(initParams());
        });
        adapter.setOnClickListening(new MyGoodsOrderAdapter.OnClickListening() {
            @Override
            public void onConfirmReceivedGoods(String id) {
                // Passes the order id straight to the presenter; unlike a refund, no confirmation
                // dialog is shown.
                presenter.confirm_receipt(id);
            }

            @Override
            public void onRefund(boolean showAd, String orderId, String orderSn, String payType) {
                // Asks for confirmation first; the negative button only dismisses the dialog.
                AlertDialogFragment.newInstance("退货", "确认退货吗？")
                        .setOnNegativeClickListener("取消", new AlertDialogFragment.OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialogFragment dialog) {
                                dialog.dismissAllowingStateLoss();
                            }
                        })
                        .setOnPositiveClickListener("退货", new AlertDialogFragment.OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialogFragment dialog) {
                                dialog.dismissAllowingStateLoss();
                                // With showAd the refund waits for the reward video; otherwise it
                                // is submitted at once.
                                if (showAd) {
                                    loadRewardVideo(orderId, payType);
                                } else {
                                    MallRepo.getInstance().payRefund(String.valueOf(payType), orderId).observe(getViewLifecycleOwner(), response -> {
                                        if (response.isSuccess()) {
                                            // On success the list reloads from page 1 through
                                            // onSubmit; an unsuccessful response shows nothing.
                                            onSubmit();
                                            UITools.showToast("提交成功");
                                        }
                                    });
                                }
                            }
                        }).show(getChildFragmentManager());

            }
        });
    }

    /**
     * Only onRewardVerify submits the refund, so an exposure, a close or a failure leaves the
     * order unchanged. The logged-in user's id is passed to the ad call.
     */
    private void loadRewardVideo(String orderId, String payType) {
        QbmobAd.loadRewardVideo(getActivity(),
                App.user.id,
                new QbmobAd.RewardVideoListener() {
                    @Override
                    public void onExposure(String adCode) {
                    }

                    @Override
                    public void onRewardVerify() {
                        MallRepo.getInstance().payRefund(String.valueOf(payType), orderId).observe(getViewLifecycleOwner(), response -> {
                            if (response.isSuccess()) {
                                onSubmit();
                                UITools.showToast("提交成功");
                            }
                        });
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtils.showToast("播放广告失败，请稍后重试！");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TbManager.destroyRewardVideoAll();
    }

    @Override
    public void onOrderList(List<Cart_val> list) {
        // Page 1 replaces the rows and later pages append, so an empty later page leaves the list
        // as it was.
        if (page==1){
            lists.clear();
        }
        lists.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderDetails(Cart_val cart_val) {

    }

    @Subscribe
    public void onOrderClickEvent(OrderClickEvent orderClickEvent){
        // Any OrderClickEvent reloads page 1; its content is not read.
        page=1;
        presenter.order_list(initParams());
    }

    @Override
    public void onSubmit() {
        // Besides serving as the MyOrderView callback, it is called directly after a successful
        // refund.
        page=1;
        presenter.order_list(initParams());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
