/*
 * Wraps the Tencent IM login and logout calls, all under one fixed app ID. preIMLogin turns on two
 * general chat settings, multi-device calls and text translation, and reports the device's build
 * details to the SDK. The imLogin overloads and imLogout forward to TUILogin, and their results
 * are only logged unless the caller supplies its own callback.
 */
package com.module.im;

import android.content.Context;
import android.util.Log;

import com.module.im.config.TUIChatConfigs;
import com.module.im.utils.BrandUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class IMApp {

    private static final String TAG = "IMApp";
    /**
     * The SDK app ID passed to TUILogin.login by both imLogin overloads.
     */
    private static final int S_APP_ID = 1400795077;

    /**
     * Only changes shared chat config and reports build info; it does not log in.
     */
    public static void preIMLogin() {
        // 语音通话时支持多端
        TUIChatConfigs.getConfigs().getGeneralConfig().setEnableMultiDeviceForCall(true);
        // 开启消息翻译配置
        TUIChatConfigs.getConfigs().getGeneralConfig().setEnableTextTranslation(true);
        initBuildInformation();
    }

    /**
     * The caller's callback receives the login result directly. The user ID is logged, but userSig
     * is not.
     */
    public static void imLogin(Context context, String userid, String userSig, TUICallback callback) {
        Log.i(TAG, "im login userId:" + userid);
        TUILogin.login(context, S_APP_ID, userid, userSig, callback);
    }

    /**
     * With no caller callback, success or failure reaches only the log, so the caller cannot react
     * to a failed login.
     */
    public static void imLogin(Context context, String userid, String userSig) {
        Log.i(TAG, "im login userId:" + userid);
        TUILogin.login(context, S_APP_ID, userid, userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "im login success");
            }

            @Override
            public void onError(final int errorCode, final String errorMsg) {
                Log.i(TAG, "im login errorCode = "+ errorCode + ", errorInfo = " + errorMsg);
            }
        });
    }

    /**
     * Puts five BrandUtil device fields into a JSON object and sends it as a string to the SDK's
     * experimental "setBuildInfo" API. If a put throws JSONException, the stack trace is printed
     * and the API is never called.
     */
    private static void initBuildInformation() {
        try {
            JSONObject extInfo = new JSONObject();
            extInfo.put("buildBrand", BrandUtil.getBuildBrand());
            extInfo.put("buildManufacturer", BrandUtil.getBuildManufacturer());
            extInfo.put("buildModel", BrandUtil.getBuildModel());
            extInfo.put("buildVersionRelease", BrandUtil.getBuildVersionRelease());
            extInfo.put("buildVersionSDKInt", BrandUtil.getBuildVersionSDKInt());
            V2TIMManager.getInstance().callExperimentalAPI("setBuildInfo", extInfo.toString(), new V2TIMValueCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    Log.i(TAG, "setBuildInfo success");
                }

                @Override
                public void onError(int code, String desc) {
                    // ErrorMessageConverter turns the code and description into a readable message
                    // before it is logged.
                    Log.i(TAG, "setBuildInfo " + "code:" + code + " desc:" + ErrorMessageConverter.convertIMError(code, desc));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The logout result is only logged and never reported back to the caller.
     */
    public static void imLogout() {
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "im logout success");
            }

            @Override
            public void onError(final int errorCode, final String errorMsg) {
                Log.i(TAG, "im logout fail: " + errorCode + "=" + errorMsg);
            }
        });
    }
}
