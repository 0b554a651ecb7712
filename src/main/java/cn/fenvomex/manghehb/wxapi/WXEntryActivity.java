/*
 * Receives the WeChat login and share callbacks. The IWXAPI created in onCreate passes each
 * incoming Intent, both at creation and later through onNewIntent, back to this activity's onReq
 * and onResp. A successful login posts its authorization code on the default EventBus as a WXEvent
 * and closes the activity; successful shares, denials and cancellations just close it. Two helpers
 * send requests to the WeChat OAuth endpoints with OkHttp, one exchanging a code for tokens and
 * one reading the user profile, and both parse the JSON reply on OkHttp's callback thread.
 */
package cn.fenvomex.manghehb.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import cn.fenvomex.manghehb.event.WXEvent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信登录与分享回调页面
 */
public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    private static String TAG = WXEntryActivity.class.getSimpleName();
    //AppID
    private static final String APP_ID = "YOUR_WX_APP_ID";
    //AppSecret
    private  final static String AppSecret = "YOUR_WX_APP_SECRET";

    // 第三方向微信终端发送消息时，需要WXEntryActivity来接受处理这条信息，即微信界面会由第三方应用程序跳转到微信中，完成功能后再返回到第三方应用程序。
    // 微信终端返回第三方的关键数据在其中的第三方向微信终端发送请求的onResp回调方法的参数中包含，其格式为，如分享内容中所述。
    private IWXAPI mWeixinAPI;

    private Handler handler;
    /**
     * Written from the token-exchange reply in getAccess_token, on OkHttp's callback thread.
     */
    private String refresh_token;
    private String expires_in;
    /**
     * Compared with resp.getType() in onResp to tell an auth response from a share response.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 0x01;
    private static final int RETURN_MSG_TYPE_SHARE = 0x02;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handler = new Handler();

        // 通过WXAPIFactory工厂，来创建IWXAPI的实例
        mWeixinAPI = WXAPIFactory.createWXAPI(this, APP_ID, true);

        // 处理微信传入的Intent
        mWeixinAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent keeps getIntent in step with the latest callback, because the activity may be
        // reused rather than recreated.
        setIntent(intent);
        mWeixinAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not processed; the activity simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("-----", "errStr: " + resp.errStr);
        Log.e("-----", "openId: " + resp.openId);
        Log.e("-----", "transaction: " + resp.transaction);
        Log.e("-----", "errCode: " + resp.errCode);
        Log.e("-----", "getType: " + resp.getType());
        Log.e("-----", "checkArgs: " + resp.checkArgs());

        // Only the listed error codes are handled; any other code leaves the activity open.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        // The cast relies on login-type responses being SendAuth.Resp; the code is
                        // posted with an empty string as the second WXEvent argument.
                        String code = ((SendAuth.Resp) resp).code;
                        EventBus.getDefault().post(new WXEvent(code, ""));
                        finish();
                        break;

                    case RETURN_MSG_TYPE_SHARE:
                        finish();
                        break;

                }
                break;
        }
    }


    /**
     * Builds the authorization_code grant URL from the app id, secret and code, and sends it
     * asynchronously; onFailure does nothing.
     */
    private void getAccess_token(String code) {
        //获取授权凭证
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                + APP_ID
                +"&secret="
                +AppSecret
                + "&code="
                + code
                + "&grant_type=authorization_code";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        client
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read fully as a string; getString throws JSONException when
                        // a key is missing, which skips every assignment after it.
                        String json = response.body().string();
                        //解析微信返回参数
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // openid and access_token must be present for parsing to continue, but
                            // only refresh_token and expires_in are stored.
                            jsonObject.getString("openid").toString().trim();
                            jsonObject.getString("access_token").toString().trim();
                            refresh_token = jsonObject.getString("refresh_token").toString().trim();
                            expires_in = jsonObject.getString("expires_in").toString().trim();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



    /**
     * 获取用户信息
     *
     * @param takon access_token
     * @param openid openid
     */
    private void getUserMesg(String takon, String openid) {
        // Fetches the profile for an access token and openid; the call runs asynchronously, and
        // its reply is handled on OkHttp's callback thread.
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + takon + "&openid=" + openid;
        OkHttpClient okHttpClient = new OkHttpClient();
        Request build = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = okHttpClient.newCall(build);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: ");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Each read only checks that the key exists, with sex read through get, which
                    // accepts any JSON type; finish() runs only when every key is present.
                    jsonObject.getString("nickname");
                    jsonObject.get("sex").toString();
                    jsonObject.getString("headimgurl");
                    jsonObject.getString("country");
                    jsonObject.getString("openid");
                    jsonObject.getString("province");
                    jsonObject.getString("unionid");
                    jsonObject.getString("city");//获取用户城市

                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
