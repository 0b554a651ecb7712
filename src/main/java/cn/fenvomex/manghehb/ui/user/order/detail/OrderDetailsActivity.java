/*
 * Order detail screen. initView reads order_id and order_sn from the intent and asks
 * MyOrderPresenter for the order. onOrderDetails then fills in the header, price, goods, receiver
 * and logistics, and sets up the single action button for the order status. Status 2 offers a
 * refund, sent either directly or after a rewarded video. Status 3 offers confirming receipt, and
 * onSubmit then reloads the detail. Successful actions post OrderClickEvent(2) so other screens
 * can react. onDestroy releases reward-video state.
 */
package cn.fenvomex.manghehb.ui.user.order.detail;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.GoodsOrderListAdapter;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.base.dialog.AlertDialogFragment;
import cn.fenvomex.manghehb.bean.Cart_val;
import cn.fenvomex.manghehb.data.MallRepo;
import cn.fenvomex.manghehb.databinding.ActivityOrderDetailsBinding;
import cn.fenvomex.manghehb.event.OrderClickEvent;
import cn.fenvomex.manghehb.mvp.MyOrderPresenter;
import cn.fenvomex.manghehb.mvp.view.MyOrderView;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;

import com.ad.qbmob.QbmobAd;
import com.tb.mob.TbManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsActivity extends BaseStatusBarActivity implements MyOrderView {
    private final static String TAG = "OrderDetailsActivity";
    private MyOrderPresenter presenter;
    private ActivityOrderDetailsBinding binding;
    private String order_id, order_sn;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        binding.titles.backIv.setOnClickListener(v -> onBackPressed());
        binding.titles.title.setText("订单详情");
        presenter = new MyOrderPresenter(context, this);
        order_id = getIntent().getStringExtra("order_id");
        order_sn = getIntent().getStringExtra("order_sn");
        // Both extras are read before this call; a missing order_id reaches the presenter as null.
        presenter.order_detail(order_id);
    }

    @Override
    public void onOrderDetails(Cart_val order) {
        binding.orderSn.setText(new StringBuilder("订单编号 ").append(order.order_sn));
        binding.createTime.setText(new StringBuilder("创建时间 ").append(order.create_time));
        binding.tvMall.setText(order.getMallTypeDesc());
        binding.moeny.setText(order.getPriceDesc());
        binding.price.setText(order.getPriceDesc());
        binding.payType.setText("(" + order.getPayTypeDesc() + ")");
        // The refund button shows only when both refund checks pass; the status 3 branch below
        // shows the receipt button itself.
        binding.button.setVisibility(order.supportRefund() && order.canRefund() ? View.VISIBLE : View.GONE);
        binding.status.setText(order.getOrderStatusDesc());
        // The button's visibility is already set above, so the status 2 branch only supplies text
        // and a click handler. For example, an order with supportRefund true but canRefund false
        // gets a hidden button whose listener is still set.
        if (order.order_status == 2) {
            binding.button.setText("退款");
            // A new confirmation dialog is built on every click; the negative button only
            // dismisses it.
            binding.button.setOnClickListener(v -> AlertDialogFragment.newInstance("退货", "确认退货吗？")
                    .setOnNegativeClickListener("取消", new AlertDialogFragment.OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialogFragment dialogFragment) {
                            dialogFragment.dismissAllowingStateLoss();
                        }
                    })
                    .setOnPositiveClickListener("退货", new AlertDialogFragment.OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialogFragment dialogFragment) {
                            dialogFragment.dismissAllowingStateLoss();
                            // Orders that have a refund ad send the refund only after the video's
                            // reward is verified. The others submit it at once behind a loading
                            // dialog.
                            if (order.hasRefundAd()) {
                                loadRewardVideo(String.valueOf(order.pay_type));
                            } else {
                                showLoadingDialog();
                                // pay_type is turned into text because the refund call takes a
                                // String. Observing with the activity as owner ties the callback
                                // to this screen's lifecycle.
                                MallRepo.getInstance().payRefund(String.valueOf(order.pay_type), order_id).observe(OrderDetailsActivity.this, response -> {
                                    // The dialog is hidden before the success check, so it also
                                    // closes on failure. A failed refund then leaves the screen as
                                    // it was, with no message.
                                    hideLoadingDialog();
                                    if (response.isSuccess()) {
                                        EventBus.getDefault().post(new OrderClickEvent(2));
                                        UITools.showToast("提交成功");
                                        finish();
                                    }
                                });
                            }
                        }
                    })
                    .show(getSupportFragmentManager()));
        } else if (order.order_status == 3) {
            binding.button.setText("确认收货");
            binding.button.setVisibility(View.VISIBLE);
            binding.button.setOnClickListener(v -> presenter.confirm_receipt(order_id));
        } else {
            // Any other status clears the text and listener. Visibility stays as the refund check
            // set it.
            binding.button.setText("");
            binding.button.setOnClickListener(null);
        }
        // A fresh layout manager and adapter are made on every call, so a reload from onSubmit
        // replaces the goods list rather than adding to it.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        GoodsOrderListAdapter adapter = new GoodsOrderListAdapter(context, order.goods_list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListening(goods_info -> {
        });
        // The ideographic spaces pad the two-character labels to the width of the three-character
        // 手机号 label, so the values line up.
        binding.tv1.setText(new StringBuilder("姓　名  ").append(order.receiving_name));
        binding.tv2.setText(new StringBuilder("手机号  ").append(order.receiving_tel));
        binding.tv3.setText(new StringBuilder("地　址  ").append(order.receiving_address));

        List<Cart_val> kd_info = order.kd_info;
        // The logistics list is set only when there are entries. If a reload brings none, any
        // adapter set by an earlier call stays on recyclerView1.
        if (kd_info != null && kd_info.size() > 0) {
            binding.recyclerView1.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
            LogisticsAdapter adapter1 = new LogisticsAdapter(OrderDetailsActivity.this, order.kd_info);
            binding.recyclerView1.setAdapter(adapter1);
        }

    }

    /**
     * Required by MyOrderView; this screen shows one order, so the list callback does nothing.
     */
    @Override
    public void onOrderList(List<Cart_val> orders) {

    }

    @Override
    public void onSubmit() {
        // Receipt confirmed: the detail shows the new status and the order lists reload.
        presenter.order_detail(order_id);
        EventBus.getDefault().post(new OrderClickEvent(2));
    }

    /**
     * Plays a rewarded video for the current user. The refund is sent only from onRewardVerify,
     * with the payType passed in and the screen's order_id. This path shows no loading dialog, and
     * a failed ad shows a toast and sends nothing.
     */
    private void loadRewardVideo(final String payType) {
        QbmobAd.loadRewardVideo(this, App.user.id, new QbmobAd.RewardVideoListener() {
            @Override
            public void onFail(String msg) {
                ToastUtils.showToast("播放广告出错，请稍后重试");
            }

            @Override
            public void onRewardVerify() {
                // On success this does what the direct refund path does: it posts the event, shows
                // a toast and closes the screen.
                MallRepo.getInstance().payRefund(payType, OrderDetailsActivity.this.order_id).observe(OrderDetailsActivity.this, response -> {
                    if (response.isSuccess()) {
                        EventBus.getDefault().post(new OrderClickEvent(2));
                        UITools.showToast("提交成功");
                        finish();
                    }
                });
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onExposure(String bidPirce) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells TbManager to destroy all reward videos when the screen goes away, after the base
        // class cleanup.
        TbManager.destroyRewardVideoAll();
    }
}
