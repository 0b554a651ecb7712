/*
 * Runs the membership purchase flow. user_vip_info reads the remaining days and three prices from
 * raw JSON into a two-column grid; tapping a grid cell sets user_type, and the two payment rows
 * set pictureOrderPayMode to 1 for WeChat or 2 for Alipay. Submit calls add_user_order, whose
 * order_sn goes to user_pay_wx or user_pay depending on the mode at that moment. The Alipay result
 * reaches mHandler from a worker thread; WeChat success arrives as a WXPayOkEvent over EventBus,
 * registered in initView and unregistered in onDestroy. Both success paths post MyRefreshEvent,
 * toast and finish.
 */
package cn.fenvomex.manghehb.ui.my;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.IService;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.MoreTimesAdapter;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.OrderBean;
import cn.fenvomex.manghehb.bean.PayResult;
import cn.fenvomex.manghehb.bean.PayVipBean;
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.databinding.ActivityPayvipBinding;
import cn.fenvomex.manghehb.dialog.LoadingDialog;
import cn.fenvomex.manghehb.event.MyRefreshEvent;
import cn.fenvomex.manghehb.event.WXPayOkEvent;
import cn.fenvomex.manghehb.network.MyObserver;
import cn.fenvomex.manghehb.network.RetrofitUtil;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.UITools;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付会员
 */
public class PayVipActivity extends BaseStatusBarActivity implements View.OnClickListener {
    ActivityPayvipBinding binding;
    private MoreTimesAdapter adapter;
    private List<PayVipBean> list = new ArrayList<>();
    /**
     * Starts as "月度", matching the first option user_vip_info adds, so submit works without any
     * tap.
     */
    private String user_type = "月度";
    /**
     * 1 = WeChat, 2 = Alipay. Sent as pay_type and read by add_user_order to pick the payment
     * call; the default 1 means WeChat unless the Alipay row is tapped.
     */
    private int pictureOrderPayMode =1;
    /**
     * Recreated on each WeChat payment with the appid returned by the server.
     */
    private IWXAPI api;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payvip);
        // Registration must come before any WeChat payment can finish, or onWXPayOkEvent would
        // miss the event; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        binding.titles.backIv.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.wxRl.setOnClickListener(this);
        binding.zhifubaoRl.setOnClickListener(this);
        binding.titles.title.setText("购买会员");
        initRecyclerView();
        user_vip_info();
    }

    /**
     * Parses the raw body instead of an XResponse. It shows data.user_expires_day followed by "天",
     * then appends the prices found under data.user_money for the keys 月度, 季度 and 年度. The options
     * end up at positions 0, 1 and 2. Each call appends, so calling it twice would duplicate the
     * options.
     */
    public void user_vip_info() {
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class).user_vip_info()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // ResponseBody.string() consumes the body, so it is read once into
                            // json.
                            String json = responseBody.string();
                            JSONObject object = new JSONObject(json).optJSONObject("data");
                            binding.time.setText(object.optString("user_expires_day") + "天");
                            list.add(new PayVipBean("月度", object.optJSONObject("user_money").optString("月度")));
                            list.add(new PayVipBean("季度", object.optJSONObject("user_money").optString("季度")));
                            list.add(new PayVipBean("年度", object.optJSONObject("user_money").optString("年度")));
                            adapter.notifyDataSetChanged();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network errors end here with no message, which leaves the grid empty.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initRecyclerView() {
        // With two columns, the three options fill a row of two and a row of one.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MoreTimesAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListening(new MoreTimesAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                // The chosen name is exactly what add_user_order sends as user_type. setPositions
                // passes the tapped index to the adapter.
                user_type = list.get(position).name;
                adapter.setPositions(position);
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
                // Guards against an empty user_type before an order is created.
                if (TextUtils.isEmpty(user_type)) {
                    UITools.showToast("请选择");
                    return;
                }
                add_user_order();
                break;
            case R.id.wxRl:
                initWeiXin();
                break;
            case R.id.zhifubaoRl:
                initZhifubao();
                break;
        }
    }

    private void initWeiXin() {
        pictureOrderPayMode = 1;
        binding.wxIv.setBackgroundResource(R.mipmap.select_login_y);
        binding.zfbIv.setBackgroundResource(R.mipmap.select_login_n);

    }

    private void initZhifubao() {
        pictureOrderPayMode = 2;
        binding.zfbIv.setBackgroundResource(R.mipmap.select_login_y);
        binding.wxIv.setBackgroundResource(R.mipmap.select_login_n);
    }

    /**
     * Sends only user_type. On code 1 the returned order_sn is paid with WeChat when the mode is
     * 1, and with Alipay for any other value. The mode is read when the response arrives, not when
     * submit was tapped.
     */
    public void add_user_order() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_type", user_type);
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class).add_user_order(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<OrderBean>>(context) {
                    @Override
                    public void onNext(XResponse<OrderBean> xResponse) {
                        super.onNext(xResponse);
                        if (xResponse != null && xResponse.getCode() == 1) {
                            String order_sn = xResponse.getData().order_sn;
                            if (pictureOrderPayMode == 1) {
                                user_pay_wx(order_sn);
                            } else {
                                user_pay(order_sn);
                            }
                        }
                    }
                });
    }


    /**
     * Builds a new dialog per call and sends order_sn with pay_type (2 on this path). On code 1,
     * data.result is the Alipay order string passed to PayTask.payV2.
     */
    public void user_pay(String order_sn) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_sn", order_sn);
        map.put("pay_type", pictureOrderPayMode);
        service.user_pay(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<OrderBean>>(context) {
                    @Override
                    public void onNext(XResponse<OrderBean> xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        if (xResponse.getCode() == 1) {
                            String orderInfo = xResponse.getData().result;
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(context);
                                    Map<String, String> result = alipay.payV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };
                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            // payV2 blocks until the payment UI finishes, so it runs off the main
                            // thread; its result map returns through mHandler tagged SDK_PAY_FLAG.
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
     * Sends order_sn with pay_type (1 here). On code 1 it copies the server's signed fields one to
     * one into a PayReq and hands it to WeChat with sendReq. This activity learns of success only
     * through onWXPayOkEvent.
     */
    public void user_pay_wx(String order_sn) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_sn", order_sn);
        map.put("pay_type", pictureOrderPayMode);
        service.user_pay_wx(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<WeiXinPayResultBean>>(context) {
                    @Override
                    public void onNext(XResponse<WeiXinPayResultBean> xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        if (xResponse.getCode() == 1) {
                            WeiXinPayResultBean.WeiXinPayBean result = xResponse.getData().result;
                            // The API object uses the appid from the response, so it always
                            // matches the req.appId set below.
                            api = WXAPIFactory.createWXAPI(context, result.appid, false);
                            PayReq req = new PayReq();
                            req.appId = result.appid;
                            req.partnerId = result.partnerId;
                            req.prepayId = result.prepayId;
                            req.packageValue = result.packageString;
                            req.nonceStr = result.nonceStr;
                            req.timeStamp = result.timestamp;
                            req.sign = result.sign;
                            api.sendReq(req);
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
     * Tags the message posted from the Alipay thread; handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Any status other than "9000", whether a failure or a user cancel, falls to
                    // the same "取消支付" toast and the screen stays open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //用户支付成功
                        EventBus.getDefault().post(new MyRefreshEvent());
                        UITools.showToast("支付成功");
                        finish();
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

    @Subscribe
    public void onWXPayOkEvent(WXPayOkEvent event) {
        EventBus.getDefault().post(new MyRefreshEvent());
        UITools.showToast("支付成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
