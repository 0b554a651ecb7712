package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qcloud.tuicore.TUILocalChats;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the Tencent IM SDK entry point (com.tencent.imsdk:imsdk, left out of the build: its
 * engine is native code that can't run here, and its 5.1.62 release lacks
 * {@code callExperimentalAPI}). It has only the two calls the app makes. Text messages are sent,
 * by the user signed in through {@link TUILogin}, through the TUIKit stand-in's chat store
 * ({@link TUILocalChats}, kept by the stand-in server), so the chat page and both users'
 * conversation lists show them. Results are reported on the main thread.
 */
public class V2TIMManager {

    /** The IM SDK's error code for a call made with bad arguments. */
    private static final int ERR_INVALID_PARAMETERS = 6017;
    /** The IM SDK's error code for a call that needs a signed-in user. */
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final String TAG = "V2TIMManager";
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private V2TIMManager() {
    }

    /** The single manager. */
    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Runs an experimental SDK call. Only "setBuildInfo" (the device build fields as a JSON
     * string) is known: it is accepted and reported as done with a null value. Any other name
     * is reported as an error.
     *
     * @param api the name of the call
     * @param param its argument
     * @param callback told about the result, may be null
     */
    public void callExperimentalAPI(String api, Object param, V2TIMValueCallback<Object> callback) {
        if ("setBuildInfo".equals(api)) {
            Log.i(TAG, "setBuildInfo: " + param);
            reportSuccess(callback, null);
        } else {
            reportError(callback, ERR_INVALID_PARAMETERS, "unsupported experimental api: " + api);
        }
    }

    /**
     * Sends a text message from the signed-in user to {@code userID}: the stand-in server adds it
     * to their chat. Fails when the text or the user id is empty, nobody is signed in or the
     * server refuses the message.
     *
     * @param text the message text
     * @param userID the receiver's IM user id
     * @param callback told about the result (the sent message on success), may be null
     * @return the new message's id, or an empty string when nothing was sent
     */
    public String sendC2CTextMessage(String text, String userID,
                                     V2TIMValueCallback<V2TIMMessage> callback) {
        if (TextUtils.isEmpty(text)) {
            reportError(callback, ERR_INVALID_PARAMETERS, "text is empty");
            return "";
        }
        if (TextUtils.isEmpty(userID)) {
            reportError(callback, ERR_INVALID_PARAMETERS, "userID is empty");
            return "";
        }
        String self = TUILogin.getLoginUser();
        if (!TUILogin.isUserLogined() || TextUtils.isEmpty(self)) {
            reportError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return "";
        }
        long now = System.currentTimeMillis() / 1000;
        String msgID = self + "-" + now + "-" + NEXT_ID.getAndIncrement();
        TUILocalChats.send(userID, null, text, new TUILocalChats.SendCallback() {
            @Override
            public void onSuccess(TUILocalChats.Message message) {
                if (callback != null) {
                    callback.onSuccess(new V2TIMMessage(msgID, self, userID, text, message.time));
                }
            }

            @Override
            public void onError(int code, String desc) {
                reportError(callback, code, desc);
            }
        });
        return msgID;
    }

    private static <T> void reportSuccess(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            MAIN.post(() -> callback.onSuccess(value));
        }
    }

    private static void reportError(V2TIMValueCallback<?> callback, int code, String desc) {
        Log.w(TAG, "error " + code + ": " + desc);
        if (callback != null) {
            MAIN.post(() -> callback.onError(code, desc));
        }
    }
}
