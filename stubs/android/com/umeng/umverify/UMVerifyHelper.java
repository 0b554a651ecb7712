package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Umeng one-key login SDK (a carrier sign-in service that can't be had here):
 * no carrier gateway is reachable, so {@link #checkEnvAvailable(int)} and
 * {@link #getLoginToken(Context, int)} report failure through
 * {@link UMTokenResultListener#onTokenFailed(String)} with code {@value #CODE_ENV_UNAVAILABLE}
 * and a message saying whether a SIM card was found; the app then goes on to its password login.
 * Results are posted to the main thread and go to the listener set at that moment.
 */
public class UMVerifyHelper {

    /** Code reported when one-key login can't be used here. */
    public static final String CODE_ENV_UNAVAILABLE = "600008";

    private static final String TAG = "UMVerifyHelper";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static UMVerifyHelper instance;

    private final Context appContext;
    private UMTokenResultListener tokenListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig authUIConfig;
    private final Map<String, UMAuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private String sdkInfo;

    private UMVerifyHelper(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The one helper of the app; {@code listener} becomes the result listener. */
    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(context);
        }
        instance.tokenListener = listener;
        return instance;
    }

    /** Keeps the app's secret for the service. */
    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    /** Checks whether one-key login can be used; here the answer is always no (onTokenFailed). */
    public void checkEnvAvailable(int type) {
        reportUnavailable();
    }

    /** Asks for a sign-in token; here it always fails (onTokenFailed). */
    public void getLoginToken(Context context, int timeoutMillis) {
        reportUnavailable();
    }

    /** Closes the sign-in page; none is ever open here. */
    public void quitLoginPage() {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    /** Adds an app view to the sign-in page under {@code key}, replacing an earlier one. */
    public void addAuthRegistViewConfig(String key, UMAuthRegisterViewConfig config) {
        registerViews.put(key, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    /** Drops views added from XML; none can be added here. */
    public void removeAuthRegisterXmlConfig() {
    }

    /** Drops the pre-login listener; pre-login is never started here. */
    public void releasePreLoginResultListener() {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    private void reportUnavailable() {
        UMTokenRet ret = new UMTokenRet();
        ret.setCode(CODE_ENV_UNAVAILABLE);
        ret.setMsg(hasSimCard()
                ? "运营商一键登录服务不可用 (no carrier sign-in service here)"
                : "未检测到SIM卡，无法使用一键登录 (no SIM card)");
        ret.setRequestId(UUID.randomUUID().toString());
        ret.setVendorName("");
        String json = ret.toJsonString();
        Log.i(TAG, "one-key login unavailable: " + json);
        MAIN.post(() -> {
            UMTokenResultListener l = tokenListener;
            if (l != null) {
                l.onTokenFailed(json);
            }
        });
    }

    private boolean hasSimCard() {
        TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
