package cn.fenvomex.manghehb.utls.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.bean.PayResult;
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.event.WechatPayResultEvent;
import cn.fenvomex.manghehb.utls.AppLog;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pays an order that the server has already created, through the Alipay or WeChat Pay SDK, and
 * reports the outcome on the main thread. Balance and blind-fruit payments need no SDK: the
 * server settles them in the pay request itself, so callers treat a successful response as paid.
 * <p>
 * WeChat answers through the WeChat pay callback page, which posts a WechatPayResultEvent. The
 * owner calls registerEvent and unregisterEvent in step with its own lifecycle; after
 * unregisterEvent no callback is delivered any more, since the owner may be gone.
 */
public class PayManager {

    private static final String TAG = "PayManager";

    /**
     * Alipay's resultStatus for a paid order.
     */
    private static final String ALIPAY_STATUS_SUCCESS = "9000";
    /**
     * Alipay's resultStatus when the user backs out of the cashier.
     */
    private static final String ALIPAY_STATUS_CANCEL = "6001";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * The callback of the WeChat payment in progress, answered by the next WechatPayResultEvent.
     */
    private OnPayResultCallback mWechatCallback;
    /**
     * Set by unregisterEvent, so an Alipay result that arrives after the owner is gone is dropped.
     */
    private boolean mReleased;

    /**
     * Outcome of one payment, always called on the main thread.
     */
    public interface OnPayResultCallback {
        void onPaySuccess();

        /**
         * @param userCanceled true when the user cancelled in the payment app or cashier
         */
        void onPayFailure(boolean userCanceled);
    }

    /**
     * Subscribes to WechatPayResultEvent. Calling it again while registered does nothing.
     */
    public void registerEvent() {
        mReleased = false;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unsubscribes and forgets any pending payment; its result is no longer reported.
     */
    public void unregisterEvent() {
        mReleased = true;
        mWechatCallback = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Opens Alipay's cashier with the signed order string from the server. payV2 blocks until the
     * cashier closes, so it runs on its own thread; "9000" counts as paid, "6001" as cancelled by
     * the user, anything else as failed.
     */
    public void aliPay(Activity activity, String orderInfo, OnPayResultCallback callback) {
        if (activity == null || TextUtils.isEmpty(orderInfo)) {
            AppLog.w(TAG, "aliPay: no activity or empty order string");
            callback.onPayFailure(false);
            return;
        }
        Thread payThread = new Thread(() -> {
            Map<String, String> result = null;
            try {
                PayTask payTask = new PayTask(activity);
                result = payTask.payV2(orderInfo, true);
            } catch (RuntimeException e) {
                AppLog.e(TAG, "aliPay failed", e);
            }
            final String resultStatus = result == null ? null : new PayResult(result).getResultStatus();
            mMainHandler.post(() -> {
                if (mReleased) {
                    return;
                }
                if (TextUtils.equals(resultStatus, ALIPAY_STATUS_SUCCESS)) {
                    callback.onPaySuccess();
                } else {
                    callback.onPayFailure(TextUtils.equals(resultStatus, ALIPAY_STATUS_CANCEL));
                }
            });
        }, "alipay");
        payThread.start();
    }

    /**
     * Hands the server's prepay parameters to the WeChat app. The answer arrives later as a
     * WechatPayResultEvent. When WeChat is not installed or refuses the request, the payment fails
     * at once.
     */
    public void wechatPay(WeiXinPayResultBean.WeiXinPayBean payInfo, OnPayResultCallback callback) {
        if (payInfo == null || TextUtils.isEmpty(payInfo.appid)) {
            AppLog.w(TAG, "wechatPay: no pay parameters");
            callback.onPayFailure(false);
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(App.getApp(), payInfo.appid, false);
        api.registerApp(payInfo.appid);
        if (!api.isWXAppInstalled()) {
            AppLog.w(TAG, "wechatPay: WeChat is not installed");
            callback.onPayFailure(false);
            return;
        }
        PayReq req = new PayReq();
        req.appId = payInfo.appid;
        req.partnerId = payInfo.partnerId;
        req.prepayId = payInfo.prepayId;
        req.packageValue = payInfo.packageString;
        req.nonceStr = payInfo.nonceStr;
        req.timeStamp = payInfo.timestamp;
        req.sign = payInfo.sign;
        // Set before sending, since the answer may come back as soon as WeChat returns.
        mWechatCallback = callback;
        if (!api.sendReq(req)) {
            AppLog.w(TAG, "wechatPay: WeChat refused the request");
            mWechatCallback = null;
            callback.onPayFailure(false);
        }
    }

    /**
     * Answers the pending WeChat payment, if any. Every registered PayManager gets the event, but
     * only the one that started a payment has a callback waiting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayResultEvent(WechatPayResultEvent event) {
        OnPayResultCallback callback = mWechatCallback;
        if (callback == null) {
            return;
        }
        mWechatCallback = null;
        if (event.isSuccess) {
            callback.onPaySuccess();
        } else {
            callback.onPayFailure(event.isCancelByUser);
        }
    }
}
