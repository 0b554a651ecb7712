package com.tencent.qcloud.tuicore.interfaces;

/**
 * Stand-in for the Tencent TUIKit result callback (TUIKit is not served by any registry): the
 * caller learns whether a TUIKit step, such as a login, worked.
 */
public abstract class TUICallback {

    /** Called once the step has worked. */
    public abstract void onSuccess();

    /**
     * Called when the step failed.
     *
     * @param errorCode IM error code (the IM SDK's codes, as read by
     *        {@link com.tencent.qcloud.tuicore.util.ErrorMessageConverter})
     * @param errorMessage readable reason
     */
    public abstract void onError(int errorCode, String errorMessage);
}
