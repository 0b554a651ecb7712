package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng share listener (Umeng share is not served, and no share app exists
 * here): told on the main thread how a share went.
 */
public interface UMShareListener {

    /** The share started. */
    void onStart(SHARE_MEDIA platform);

    /** The share worked. */
    void onResult(SHARE_MEDIA platform);

    /** The share failed; {@code t} says why. */
    void onError(SHARE_MEDIA platform, Throwable t);

    /** The user gave up the share. */
    void onCancel(SHARE_MEDIA platform);
}
