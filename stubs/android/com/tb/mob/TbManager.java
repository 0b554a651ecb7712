package com.tb.mob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tb.mob.bean.RewardPosition;
import com.tb.mob.config.TbInitConfig;
import com.tb.mob.config.TbRewardVideoConfig;
import com.tb.mob.config.TbSplashConfig;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Tb ad SDK (an ad service no registry serves). No ads can be fetched here:
 * splash ads report {@code onFail("no ad")} so the app's start goes on; reward videos report
 * themselves loaded and then shown, rewarded and closed, so the app's own reward request runs.
 * All reports are posted to the main thread.
 */
public final class TbManager {

    /** The SDK id reported through {@code getSDKID} for this stand-in. */
    public static final int STAND_IN_SDK_ID = 0;

    private static final String TAG = "TbManager";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Loaded reward videos not yet played or destroyed, with their listeners. */
    private static final Map<RewardPosition, RewardVideoLoadListener> PENDING = new IdentityHashMap<>();
    private static boolean initialized;

    private TbManager() {
    }

    /** Video orientation of a reward ad. */
    public enum Orientation {
        VIDEO_VERTICAL,
        VIDEO_HORIZONTAL
    }

    /** Result of {@link #init}. */
    public interface IsInitListener {
        void onFail(String message);

        void onSuccess();
    }

    /** What happens to a splash ad. */
    public interface SplashLoadListener {
        void onFail(String message);

        void onSkip();

        void onTick(long millisUntilFinished);

        void onTimeOver();

        void onClicked();

        void onDismiss();

        void onExposure();
    }

    /** What happens to a reward video. */
    public interface RewardVideoLoadListener {
        void onFail(String message);

        /** The video is shown; {@code orderNo} names this showing. */
        void onExposure(String orderNo);

        void getSDKID(Integer sdkId, String adId);

        void onClick();

        void onClose();

        /** The video is loaded; play it with {@link #playRewardVideo} unless it plays at once. */
        void onRewardVideoCached(RewardPosition position);

        void onSkippedVideo();

        /** The user earned the reward. */
        void onRewardVerify();
    }

    /** Starts the SDK; fails only without an app id. */
    public static void init(Context context, TbInitConfig config, IsInitListener listener) {
        boolean ok = config != null && !TextUtils.isEmpty(config.getAppId());
        initialized = ok;
        if (listener == null) {
            return;
        }
        MAIN.post(() -> {
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFail("appId is empty");
            }
        });
    }

    /** Asks for a splash ad; there is none here, so the listener gets {@code onFail("no ad")}. */
    public static void loadSplash(TbSplashConfig config, Activity activity, SplashLoadListener listener) {
        Log.i(TAG, "loadSplash: no ad available");
        if (listener != null) {
            MAIN.post(() -> listener.onFail("no ad"));
        }
    }

    /**
     * Loads a reward video: the listener gets getSDKID and onRewardVideoCached, and, when the
     * config says play now, the showing (onExposure, onRewardVerify, onClose) right after.
     * Without an ad slot id it gets onFail instead.
     */
    public static void loadRewardVideo(TbRewardVideoConfig config, Activity activity,
                                       RewardVideoLoadListener listener) {
        if (listener == null) {
            return;
        }
        if (config == null || TextUtils.isEmpty(config.getCodeId())) {
            MAIN.post(() -> listener.onFail("codeId is empty"));
            return;
        }
        if (!initialized) {
            Log.w(TAG, "loadRewardVideo before init");
        }
        RewardPosition position = new RewardPosition(config.getCodeId(), config.getUserId(),
                UUID.randomUUID().toString().replace("-", ""));
        synchronized (PENDING) {
            PENDING.put(position, listener);
        }
        MAIN.post(() -> {
            if (!isPending(position)) {
                return;
            }
            listener.getSDKID(STAND_IN_SDK_ID, config.getCodeId());
            listener.onRewardVideoCached(position);
            if (config.isPlayNow()) {
                show(position);
            }
        });
    }

    /** Plays a loaded reward video: onExposure, onRewardVerify and onClose follow. */
    public static void playRewardVideo(Activity activity, RewardPosition position) {
        MAIN.post(() -> show(position));
    }

    /** Drops all loaded reward videos; their pending reports are not made. */
    public static void destroyRewardVideoAll() {
        synchronized (PENDING) {
            PENDING.clear();
        }
    }

    private static boolean isPending(RewardPosition position) {
        synchronized (PENDING) {
            return PENDING.containsKey(position);
        }
    }

    /** Shows a pending video once; a video already shown or destroyed is ignored. */
    private static void show(RewardPosition position) {
        RewardVideoLoadListener listener;
        synchronized (PENDING) {
            listener = PENDING.remove(position);
        }
        if (listener == null) {
            Log.w(TAG, "playRewardVideo: video not loaded or already used");
            return;
        }
        listener.onExposure(position.getOrderNo());
        listener.onRewardVerify();
        listener.onClose();
    }
}
