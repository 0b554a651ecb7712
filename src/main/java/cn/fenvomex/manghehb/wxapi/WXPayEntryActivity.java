package cn.fenvomex.manghehb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.fenvomex.manghehb.event.WXPayOkEvent;
import cn.fenvomex.manghehb.event.WechatPayResultEvent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页面. WeChat opens it (by this fixed name) with the result of a payment that the app
 * handed over with a PayReq. The result is posted as a WechatPayResultEvent for PayManager; a paid
 * order is also posted as a WXPayOkEvent for the screens that send the PayReq themselves. The page
 * shows nothing and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    //AppID
    private static final String APP_ID = "YOUR_WX_APP_ID";

    private IWXAPI mWeixinAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWeixinAPI = WXAPIFactory.createWXAPI(this, APP_ID);
        // An intent that is not a WeChat message leaves no result to report.
        if (!mWeixinAPI.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mWeixinAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean paid = resp.errCode == BaseResp.ErrCode.ERR_OK;
            EventBus.getDefault().post(new WechatPayResultEvent(paid, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL));
            if (paid) {
                EventBus.getDefault().post(new WXPayOkEvent());
            }
        }
        finish();
    }
}
