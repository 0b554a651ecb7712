/*
 * Shows the price of the order passed in the launching intent, lists the payment methods that
 * order allows, and sends the chosen method to the server. initView builds the method list from
 * the order's flags and hands it to MemberChargeAdapter. A tap on a row sets pay_type, and the
 * submit click sends code 1 to payByWechat and every other code to payByOther. Both paths store
 * the order_id the server returns and give it back to the launcher as PARAM_PAY_ORDER_ID with
 * RESULT_OK, either once the payment SDK reports success or at once when no online step is needed.
 * PayManager is registered in initView and unregistered in onDestroy.
 */
package cn.fenvomex.manghehb.ui.box.makefriend.pay;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.ChargeTypeBean;
import cn.fenvomex.manghehb.bean.OrderBean;
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.databinding.ActivityMemberChargeBinding;
import cn.fenvomex.manghehb.event.MyRefreshEvent;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.FastClickUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.utls.pay.PayManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MakeFriendPayActivity extends BaseStatusBarActivity implements View.OnClickListener {
    /**
     * Payment rows shown in the list. They are added once in initView before initRecyclerView, and
     * the adapter holds this same list.
     */
    private final List<ChargeTypeBean> mData = new ArrayList<>();
    private final PayManager mPayManager = new PayManager();
    private ActivityMemberChargeBinding binding;

    //1 微信支付，2 支付宝支付，5 免单抽取

    private MemberChargeAdapter adapter;
    /**
     * Code of the selected method, or 0 until the user taps a row. onClick refuses to submit while
     * it is 0, and the value is sent to the server unchanged.
     */
    private int pay_type = 0;
    private OrderBean mOrderBean;
    /**
     * Id from the last accepted pay request. The payment callbacks read it later and return it to
     * the caller.
     */
    private String order_id;

    /**
     * Starting through the caller's launcher lets the caller receive the RESULT_OK intent with
     * PARAM_PAY_ORDER_ID. The order travels under the "bean" key that initView reads back.
     */
    public static void openActivity(ActivityResultLauncher<Intent> launcher,OrderBean orderBean) {
        Intent intent = new Intent(App.getApp(), MakeFriendPayActivity.class);
        intent.putExtra("bean", orderBean);
        launcher.launch(intent);
    }

    @Override
    public void initView() {
        // Registered before any pay call can reach mPayManager, and paired with unregisterEvent in
        // onDestroy.
        mPayManager.registerEvent();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_charge);

        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("支付费用");
        binding.submit.setOnClickListener(this);
        // If the extra is missing, mOrderBean stays null: no price, no rows and no adapter are set
        // up, and the submit click does nothing.
        mOrderBean = (OrderBean) getIntent().getSerializableExtra("bean");
        if (mOrderBean != null) {
            binding.price.setText("¥" + mOrderBean.friends_blind_box_price);
            // VIP orders offer only the free-draw method (type 5). Other orders offer WeChat (1),
            // Alipay (2), and boxes (4) when box_pay says the user has enough, else balance (3).
            if (mOrderBean.pay_vip) {
                mData.add(new ChargeTypeBean(R.mipmap.hez_charge, "免费抽取", 5));
            } else {
                mData.add(new ChargeTypeBean(R.mipmap.ic_pay_wechat, "微信支付", 1));
                mData.add(new ChargeTypeBean(R.mipmap.ic_pay_ali, "支付宝支付", 2));
                mData.add(mOrderBean.box_pay ? new ChargeTypeBean(R.mipmap.hez_charge, "盒子支付", 4)
                        : new ChargeTypeBean(R.mipmap.hez_charge, "余额支付", 3));
            }
            initRecyclerView();
        }

    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberChargeAdapter(this, mData);
        binding.recyclerView.setAdapter(adapter);
        // Tapping a row stores its method code and moves the marker. For example, tapping the
        // Alipay row at position 1 sets pay_type to 2 and marks position 1.
        adapter.setOnClickListening(new MemberChargeAdapter.OnClickListening() {
            @Override
            public void onItemClick(ChargeTypeBean item, int positions) {
                pay_type = item.types;
                adapter.setPositions(positions);
            }

        });
    }


    /*
    支付
     */
    public void payByOther() {
        // Handles every method except WeChat: Alipay (2), balance (3), boxes (4), free draw (5).
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(IService.class);
        // Body is the order number plus the chosen code, for example order_sn with pay_type 2 for
        // Alipay.
        HashMap<String, Object> param = new HashMap<>();
        param.put("order_sn", mOrderBean.order_sn);
        param.put("pay_type", pay_type);
        // The request runs on the io scheduler and the reply arrives on the main thread, so the
        // callbacks can show toasts, set the result and finish.
        service.pay_friends_blind_box(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<OrderBean>>(context) {
                    @Override
                    public void onNext(XResponse<OrderBean> value) {
                        super.onNext(value);
                        if (value.isSuccess()) {
                            // Posted as soon as the server accepts the request, before any
                            // third-party payment has finished.
                            EventBus.getDefault().post(new MyRefreshEvent());
                            OrderBean data = value.getData();
                            order_id = data.order_id;
                            // on_line_pay true means a payment SDK step is still needed. Only code
                            // 2 is handled in that case, so for any other code nothing further
                            // happens.
                            if (data.on_line_pay) {
                                if (pay_type == 2) {
                                    // data.result is the order string handed to PayManager.aliPay.
                                    String orderInfo = data.result;
                                    //支付宝支付
                                    mPayManager.aliPay(MakeFriendPayActivity.this, orderInfo, new PayManager.OnPayResultCallback() {
                                        @Override
                                        public void onPaySuccess() {
                                            UITools.showToast("支付成功");
                                            Intent intent = new Intent();
                                            intent.putExtra("PARAM_PAY_ORDER_ID",order_id);
                                            setResult(RESULT_OK,intent);
                                            finish();
                                        }

                                        @Override
                                        public void onPayFailure(boolean isCancel) {
                                            ToastUtils.showToast("支付失败");
                                        }
                                    });
                                }
                            } else {
                                // The server needs no online step here, so the screen closes at
                                // once with the order id.
                                Intent intent = new Intent();
                                intent.putExtra("PARAM_PAY_ORDER_ID", order_id);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }
                });
    }


    /*
    支付
     */
    public void payByWechat() {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(Config.getBaseApiUrl())
                .create(IService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("order_sn", mOrderBean.order_sn);
        param.put("pay_type", pay_type);
        // WeChat uses its own endpoint, whose reply is a WeiXinPayResultBean; its result field is
        // passed to PayManager.wechatPay.
        service.pay_friends_blind_box_wx(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<WeiXinPayResultBean>>(context) {
                    @Override
                    public void onNext(XResponse<WeiXinPayResultBean> value) {
                        super.onNext(value);
                        if (value.isSuccess()) {
                            EventBus.getDefault().post(new MyRefreshEvent());
                            order_id = value.getData().order_id;
                            mPayManager.wechatPay(value.getData().result, new PayManager.OnPayResultCallback() {
                                @Override
                                public void onPaySuccess() {
                                    UITools.showToast("支付成功");
                                    Intent intent = new Intent();
                                    intent.putExtra("PARAM_PAY_ORDER_ID", order_id);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                @Override
                                public void onPayFailure(boolean isCancel) {
                                    ToastUtils.showToast("支付失败");
                                }
                            });

                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.submit:
                if (mOrderBean != null) {
                    // Nothing is sent until a method is chosen. Taps that FastClickUtils reports
                    // as fast are dropped.
                    if (pay_type == 0) {
                        UITools.showToast("请选择支付方式");
                        return;
                    }
                    if (FastClickUtils.isFastClick()) {
                        return;
                    }
                    // Only code 1 goes to the WeChat endpoint; codes 2 to 5 share payByOther.
                    if (pay_type == 1) {
                        payByWechat();
                    } else {
                        payByOther();
                    }
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what registerEvent set up in initView.
        mPayManager.unregisterEvent();
    }
}
