/*
 * Runs the checkout screen for one box draw: it shows the item passed in the Intent, loads the
 * user's addresses and picks one, lets the user switch between WeChat (mode 1) and Alipay (mode
 * 2), and after a confirmation dialog asks the server for payment data and hands it to the chosen
 * payment SDK. Both payment paths end in the same success sequence on `handler`. Alipay reports
 * back through `mHandler`, and WeChat through an EventBus `WXPayOkEvent`. That sequence shows an
 * animation, waits 2500 ms, fetches the newest order and opens its details. `addressBean`,
 * `pictureOrderPayMode`, `box_id` and `draw_num` are the state shared between the UI callbacks and
 * the request builders.
 */
package cn.fenvomex.manghehb.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.Cart_val;
import cn.fenvomex.manghehb.bean.PayResult;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;
import cn.fenvomex.manghehb.bean.pay.PayOkBean;
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.databinding.ActivityNoticeDetailBinding;
import cn.fenvomex.manghehb.dialog.LoadingDialog;
import cn.fenvomex.manghehb.dialog.PublicDialog;
import cn.fenvomex.manghehb.event.MyRefreshEvent;
import cn.fenvomex.manghehb.event.WXPayOkEvent;
import cn.fenvomex.manghehb.mvp.AddressPresenter;
import cn.fenvomex.manghehb.mvp.MyOrderPresenter;
import cn.fenvomex.manghehb.mvp.view.AddressView;
import cn.fenvomex.manghehb.mvp.view.MyOrderView;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.user.logistics.receivedaddress.AddressActivity;
import cn.fenvomex.manghehb.ui.user.order.detail.OrderDetailsActivity;
import cn.fenvomex.manghehb.utls.ImageLoad;
import cn.fenvomex.manghehb.utls.UITools;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConfirmExtractActivity extends BaseStatusBarActivity implements View.OnClickListener, AddressView, MyOrderView {

    ActivityNoticeDetailBinding binding;
    private String box_id;
    private String draw_num;
    /**
     * Value 1 sends the submit flow down the WeChat path; any other value uses Alipay. The same
     * number is sent to the server as pay_type.
     */
    private int pictureOrderPayMode = 2;    // 支付方式

    private AddressPresenter       presenter;
    private MyOrderPresenter       orderPresenter;
    /**
     * Stays null until `addressList` or the address picker supplies one, and submit refuses to pay
     * while it is null.
     */
    ReceiveAddressBean             addressBean;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail);
        // Registration lets `onWXPayOkEvent` receive the WeChat success event; `onDestroy` undoes
        // it.
        EventBus.getDefault().register(this);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("确认抽取");
        binding.wxRl.setOnClickListener(this);
        binding.zfbRl.setOnClickListener(this);
        binding.addressLl.setOnClickListener(this);
        binding.submit.setOnClickListener(this);

        // `box_id` and `draw_num` are passed unchanged into both payment requests; a missing extra
        // becomes null.
        box_id = getIntent().getStringExtra("box_id");
        draw_num = getIntent().getStringExtra("draw_num");
        String thumbnail = getIntent().getStringExtra("thumbnail");
        String describe = getIntent().getStringExtra("describe");
        String name = getIntent().getStringExtra("name");

        binding.name1.setText(name);
        binding.name2.setText(describe);
        ImageLoad.loadImage(context, thumbnail, binding.icon);

        presenter = new AddressPresenter(this, this);
        // The response arrives asynchronously in `addressList`, which may replace an address the
        // user picked first.
        presenter.address_list();

        // Used only after a successful payment, to look up the order that was just created.
        orderPresenter = new MyOrderPresenter(context, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 matches the request code used when opening `AddressActivity`; only a result with
        // code 21 that carries a bean changes the selected address.
        if (requestCode == 102 && resultCode == 21) {
            if (data != null && data.getSerializableExtra("bean") != null) {
                // Overrides whatever `addressList` chose, so the user's explicit pick wins.
                addressBean = (ReceiveAddressBean) data.getSerializableExtra("bean");
                binding.name.setVisibility(View.VISIBLE);
                binding.phone.setText(addressBean.name + "    " + addressBean.tel);
                binding.addressName.setText(addressBean.province + addressBean.city + addressBean.area + addressBean.address);
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.backIv:
                finish();
                break;
            case R.id.wxRl:
                initWeiXin();
                break;
            case R.id.zfbRl:
                initZhifubao();
                break;
            case R.id.addressLl:
                Intent intent = new Intent(context, AddressActivity.class);
                startActivityForResult(intent, 102);
                break;
            case R.id.submit:
                // Both payment methods read `addressBean.id`, so payment is blocked here before
                // either can run with no address.
                if (addressBean == null) {
                    UITools.showToast("地址不能为空");
                    return;
                }
                PublicDialog publicDialog = new PublicDialog(context, "确定支付？");
                publicDialog.show();
                // Payment starts only when the dialog is confirmed, and the mode is read at that
                // moment, so a switch made while the dialog is open still counts.
                publicDialog.setOnClickListening(new PublicDialog.OnClickListening() {
                    @Override
                    public void onOk() {
                        if (pictureOrderPayMode == 1) {
                            box_pay_wx();
                        } else {
                            box_pay();
                        }
                    }
                });
                break;
        }
    }

    // 支付宝
    public void box_pay() {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        IService service = RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(App.BaseUrl)
                .create(IService.class);
        // Builds the same request body as `box_pay_wx`; on this path pay_type is 2 unless the mode
        // field changes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("box_id", box_id);
        map.put("draw_num", draw_num);
        map.put("address_id", addressBean.id);
        map.put("pay_type", pictureOrderPayMode);
        // The network call runs on the io scheduler and results come back on the main thread, so
        // `onNext` can touch dialogs and views.
        service.box_pay(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<PayOkBean>>(context) {
                    @Override
                    public void onNext(XResponse<PayOkBean> payOkBeanXResponse) {
                        super.onNext(payOkBeanXResponse);
                        loadingDialog.dismiss();
                        // Only code 1 continues to the SDK; any other code ends here with no
                        // further action in this method.
                        if (payOkBeanXResponse.getCode() == 1) {
                            final String orderString = payOkBeanXResponse.getData().result;
                            // `payV2` blocks until the Alipay flow finishes, so it runs on its own
                            // thread and sends its result map back through `mHandler` instead of
                            // touching the UI.
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(context);
                                    Map<String, String> result = alipay.payV2(orderString, true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Message id that links the Alipay worker thread to the `mHandler` case below.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created during field initialisation on the main thread, so it binds to the main looper and
     * its messages are handled where UI calls are allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        UITools.showToast("支付成功");

                        // Hands off to the success sequence that the WeChat path also uses.
                        handler.sendEmptyMessage(1);

                    } else {
                        UITools.showToast("取消支付");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Two-step success sequence. Message 1 shows and animates the opening view and schedules
     * message 2 for 2500 ms later. Message 2 requests the latest order, whose result is handled in
     * `onOrderList`.
     */
    private Handler    handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                binding.kaiqigif.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_repeat);
                binding.kaiqigif.startAnimation(animation);
                // The delay lets the animation play before the screen navigates away.
                handler.sendEmptyMessageDelayed(2,2500);
            } else if (msg.what == 2) {
                orderPresenter.order_list(initParams());
            }
            super.handleMessage(msg);
        }
    };

    //微信---------------------------------------
    public void box_pay_wx() {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        IService service = RetrofitUtil.getRetrofitUtil()
                .getRetrofitToken(App.BaseUrl)
                .create(IService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("box_id", box_id);
        map.put("draw_num", draw_num);
        map.put("address_id", addressBean.id);
        map.put("pay_type", pictureOrderPayMode);
        // Sends the same fields as the Alipay request; here pay_type is 1.
        service.box_pay_wx(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<WeiXinPayResultBean>>(context) {
                    @Override
                    public void onNext(XResponse<WeiXinPayResultBean> httpResult) {
                        super.onNext(httpResult);
                        loadingDialog.dismiss();
                        if (httpResult.getCode() == 1) {
                            // The refresh event is posted as soon as the server returns prepay
                            // data, before the user has completed payment in WeChat.
                            EventBus.getDefault().post(new MyRefreshEvent());
                            WeiXinPayResultBean weiXinPayResultBean = httpResult.getData();
                            WeiXinPayResultBean.WeiXinPayBean payParams = httpResult.getData().result;
                            // The API object is created for each request with the appid the server
                            // returned, and kept in a field.
                            api = WXAPIFactory.createWXAPI(context, payParams.appid, false);
                            PayReq request = new PayReq();
                            request.appId = payParams.appid;
                            request.partnerId = payParams.partnerId;
                            request.prepayId = payParams.prepayId;
                            request.packageValue = payParams.packageString;
                            request.nonceStr = payParams.nonceStr;
                            request.timeStamp = payParams.timestamp;
                            request.sign = payParams.sign;
                            // Control passes to the WeChat app; success returns to this screen
                            // only as a `WXPayOkEvent`.
                            api.sendReq(request);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    private IWXAPI api;
    /**
     * `sendEmptyMessage` queues the work on `handler`'s main looper, so the animation runs on the
     * main thread whichever thread posted the event.
     */
    @Subscribe
    public void onWXPayOkEvent(WXPayOkEvent event) {
        UITools.showToast("支付成功");
        handler.sendEmptyMessage(1);
    }

    // 订单列表查询参数
    private HashMap initParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 1);
        map.put("order_status", 2);
        return map;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops any pending delayed message 2, so no order lookup or navigation happens after the
        // screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    // 切换支付方式
    private void initWeiXin() {
        pictureOrderPayMode = 1;
        binding.wxIv.setBackgroundResource(R.mipmap.select_login_y);
        binding.zfbIv.setBackgroundResource(R.mipmap.select_login_n);
    }

    // 切换支付方式
    private void initZhifubao() {
        pictureOrderPayMode = 2;
        binding.zfbIv.setBackgroundResource(R.mipmap.select_login_y);
        binding.wxIv.setBackgroundResource(R.mipmap.select_login_n);
    }


    @Override
    public void onSucceed() {

    }

    @Override
    public void onSubmit() {

    }

    @Override
    public void onOrderDetails(Cart_val bean) {

    }

    @Override
    public void addressList(ReceiveAddressBean receiveAddressBean) {
        // Starts with the first entry, then lets any entry whose status is 2 replace it; if
        // several match, the last one wins. A null or empty list leaves the selection and the
        // views unchanged.
        List<ReceiveAddressBean> list = receiveAddressBean.list;
        if (list != null && list.size() > 0) {
            addressBean = list.get(0);
            for (int i = 0; i < list.size(); i++) {
                // This local shadows the field, which is why the assignment below needs `this.`.
                ReceiveAddressBean addressBean = list.get(i);
                if (addressBean.status == 2) {
                    this.addressBean = addressBean;
                }
            }

            // The local variable is out of scope here, so these lines show the field, which holds
            // the final choice.
            binding.name.setVisibility(View.VISIBLE);
            binding.phone.setText(addressBean.name + "    " + addressBean.tel);
            binding.addressName.setText(addressBean.province + addressBean.city + addressBean.area + addressBean.address);
        }
    }

    @Override
    public void onDelete() {

    }

    @Override
    public void onOrderList(List<Cart_val> orderBeans) {
        // If the list is empty, the screen stays open and nothing else happens.
        if (orderBeans != null && orderBeans.size() > 0) {
            Cart_val cart_val = orderBeans.get(0);
            Intent intent = new Intent(context, OrderDetailsActivity.class);
            intent.putExtra("order_id", cart_val.id);
            intent.putExtra("order_sn", cart_val.order_sn);
            context.startActivity(intent);
            // Closing this screen means Back from the order details does not return to a checkout
            // that is already paid.
            finish();
        }

    }
}
