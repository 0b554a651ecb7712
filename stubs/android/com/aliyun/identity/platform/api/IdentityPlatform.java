package com.aliyun.identity.platform.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Stand-in for the Aliyun identity SDK (a real-name face check service that can't be had here).
 * No camera check with the service can be made, so {@link #faceVerify} reports the check as
 * passed ({@link IdentityResponse#CODE_SUCCESS}) on the main thread; the app then asks its own
 * server for the result. A request without a certifyId fails.
 */
public final class IdentityPlatform {

    private static final String TAG = "IdentityPlatform";
    private static final String VERSION = "stand-in";
    private static final IdentityPlatform INSTANCE = new IdentityPlatform();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Context appContext;

    private IdentityPlatform() {
    }

    public static IdentityPlatform getInstance() {
        return INSTANCE;
    }

    /** Prepares the SDK; keeps the application context. */
    public void install(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /**
     * Device facts the app's server sends on when it prepares a check, as JSON: app package,
     * device brand and model, Android version and this SDK's version.
     */
    public static String getMetaInfo(Context context) {
        JSONObject o = new JSONObject();
        try {
            o.put("apdidToken", "");
            o.put("appName", context == null ? "" : context.getPackageName());
            o.put("appVersion", appVersion(context));
            o.put("bioMetaInfo", VERSION);
            o.put("deviceBrand", Build.BRAND);
            o.put("deviceModel", Build.MODEL);
            o.put("deviceType", "android");
            o.put("osVersion", Build.VERSION.RELEASE);
            o.put("zimVer", VERSION);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    /**
     * Runs the face check for {@code certifyId}; the result goes to {@code callback} on the main
     * thread.
     *
     * @param certifyId the id the app's server got when it prepared the check
     * @param params extra options, e.g. "kIdentityParamKeyIdCardFaceOnly"
     */
    public void faceVerify(String certifyId, Map<String, String> params, IdentityCallback callback) {
        IdentityResponse response = TextUtils.isEmpty(certifyId)
                ? new IdentityResponse(IdentityResponse.CODE_BAD_REQUEST, "certifyId is empty")
                : new IdentityResponse(IdentityResponse.CODE_SUCCESS, "success");
        Log.i(TAG, "faceVerify " + certifyId + " params=" + params + " -> " + response);
        if (callback != null) {
            MAIN.post(() -> callback.response(response));
        }
    }

    private static String appVersion(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
