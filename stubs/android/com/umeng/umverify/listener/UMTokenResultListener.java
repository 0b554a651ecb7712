package com.umeng.umverify.listener;

/**
 * Stand-in for the Umeng one-key login result listener (a carrier sign-in service that can't be
 * had here). Both calls carry a {@link com.umeng.umverify.model.UMTokenRet} as JSON.
 */
public interface UMTokenResultListener {

    /** A step worked, e.g. the sign-in page opened (600001) or a token came (600000). */
    void onTokenSuccess(String ret);

    /** A step failed; the JSON's code says why. */
    void onTokenFailed(String ret);
}
