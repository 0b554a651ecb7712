package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK value callback (com.tencent.imsdk:imsdk, left out of the build:
 * its engine is native code): tells the caller the result of an IM call that gives back a value.
 *
 * @param <T> the type of the value given on success
 */
public interface V2TIMValueCallback<T> {

    /**
     * Called once the call has worked.
     *
     * @param t the value the call gives back
     */
    void onSuccess(T t);

    /**
     * Called when the call failed.
     *
     * @param code IM error code
     * @param desc readable reason
     */
    void onError(int code, String desc);
}
