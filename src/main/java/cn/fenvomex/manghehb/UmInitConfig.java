/*
 * Sets up the Umeng SDKs in one static call: common init with the app key and channel, WeChat
 * platform settings for sharing, analytics options, and the one-tap verify helper, whose listener
 * only logs token results.
 */
package cn.fenvomex.manghehb;

import android.content.Context;

import cn.fenvomex.manghehb.utls.AppLog;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;

public class UmInitConfig {

    private final static String TAG = "UmInitConfig";
    public final static String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public final static String UMENG_VERIFY_SECRET = "YOUR_UMENG_VERIFY_SECRET";


    public static void init(Context context){
        String channel = "phone";//手机上架渠道
        UMConfigure.init(context, UMENG_APP_KEY, channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET");
        // Authority passed to WeChat sharing; for package a.b it becomes a.b.fileprovider.
        String fileProvider = context.getPackageName() + ".fileprovider";

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider(fileProvider);

        // Turns off Umeng's own capture of uncaught exceptions.
        MobclickAgent.setCatchUncaughtExceptions(false);
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // The helper is held only in a local variable; its listener logs success without the token
        // string and logs the failure text as given.
        UMVerifyHelper mAlicomAuthHelper = UMVerifyHelper.getInstance(context, new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // the result carries the auth token, so it is not logged
                AppLog.i(TAG, "UMVerify onTokenSuccess");
            }

            @Override
            public void onTokenFailed(String s) {
                AppLog.i(TAG, "UMVerify onTokenFailed: " + s);
            }
        });
        mAlicomAuthHelper.setAuthSDKInfo(UMENG_VERIFY_SECRET);


    }
}
