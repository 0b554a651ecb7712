package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * Stand-in for the Tencent TUIKit login entry (TUIKit is not served by any registry). It keeps who
 * is signed in to the chat service; there is no IM engine under it, so the sign-in is only
 * recorded here, and the chats themselves are kept by the stand-in server through
 * {@link TUILocalChats}, which uses the id and signature kept here.
 */
public final class TUILogin {

    /** The IM SDK's error code for a call made with bad arguments. */
    private static final int ERR_INVALID_PARAMETERS = 6017;

    private static final String TAG = "TUILogin";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Context appContext;
    private static String loginUser;
    private static String userSig;

    private TUILogin() {
    }

    /**
     * Signs the user in to the chat service and reports the result on the main thread.
     *
     * @param context any context; its application context is kept for later page starts
     * @param sdkAppId the IM application id (not needed by this stand-in)
     * @param userId the IM user id, must not be empty
     * @param userSig the user's signature from the app server, must not be empty
     * @param callback told about the result, may be null
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig,
                             TUICallback callback) {
        if (context != null) {
            appContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
        }
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            reportError(callback, ERR_INVALID_PARAMETERS,
                    TextUtils.isEmpty(userId) ? "userId is empty" : "userSig is empty");
            return;
        }
        if (!userId.equals(loginUser)) {
            TUILocalChats.clear();
        }
        loginUser = userId;
        TUILogin.userSig = userSig;
        Log.i(TAG, "signed in as " + userId);
        reportSuccess(callback);
    }

    /**
     * Signs the current user out and reports the result on the main thread.
     *
     * @param callback told about the result, may be null
     */
    public static void logout(TUICallback callback) {
        loginUser = null;
        userSig = null;
        TUILocalChats.clear();
        reportSuccess(callback);
    }

    /** Whether a user is signed in. */
    public static boolean isUserLogined() {
        return loginUser != null;
    }

    /** The signed-in IM user id, or null. */
    public static String getLoginUser() {
        return loginUser;
    }

    /** The signed-in user's signature, or null. */
    public static String getUserSig() {
        return userSig;
    }

    /** The application context kept from the last login, or null before any login. */
    public static Context getAppContext() {
        return appContext;
    }

    private static void reportSuccess(TUICallback callback) {
        if (callback != null) {
            MAIN.post(callback::onSuccess);
        }
    }

    private static void reportError(TUICallback callback, int code, String message) {
        Log.w(TAG, "error " + code + ": " + message);
        if (callback != null) {
            MAIN.post(() -> callback.onError(code, message));
        }
    }
}
