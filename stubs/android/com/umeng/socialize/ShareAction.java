package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the Umeng share request (Umeng share is not served, and no share app exists
 * here): collects platform, content and listener; {@link #share()} tells the listener, on the
 * main thread, onStart and then onError, since no share app can take the content here.
 */
public class ShareAction {

    private static final String TAG = "ShareAction";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the share; the outcome goes to the listener on the main thread. */
    public void share() {
        SHARE_MEDIA target = platform;
        Throwable reason;
        if (target == null) {
            reason = new IllegalArgumentException("no share platform set");
        } else if (media == null) {
            reason = new IllegalArgumentException("nothing to share");
        } else {
            reason = new UnsupportedOperationException(
                    "no share app for " + target + " is available here");
        }
        Log.w(TAG, "share failed: " + reason.getMessage());
        UMShareListener l = listener;
        if (l == null) {
            return;
        }
        MAIN.post(() -> {
            l.onStart(target);
            l.onError(target, reason);
        });
    }
}
