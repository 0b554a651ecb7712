/*
 * Counts down from a positive start, and on the call that brings the count to exactly zero it
 * posts the callback to the main thread with the shared args Bundle. Further countDown calls push
 * the count below zero and never fire again. reset restores the start so that another round can
 * fire.
 */
package cn.fenvomex.manghehb.utls;

import android.os.Bundle;

import cn.fenvomex.manghehb.GlobalExecutors;

import java.util.Objects;

public class CountDownCallback {

    private int mMaxCount;
    private int mCurrCount;
    private Callback mCallback;
    private Bundle mArgs = new Bundle();

    public CountDownCallback(int max, Callback callback) {
        ObjectsCompat.requireTrue(max > 0, "count is invalid");
        Objects.requireNonNull(callback, "callback cannot be null");

        mMaxCount = max;
        mCurrCount = max;
        mCallback = callback;
    }

    public Bundle getArgs() {
        return mArgs;
    }

    public void reset() {
        synchronized (this) {
            mCurrCount = mMaxCount;
        }
    }

    public void countDown() {
        synchronized (this) {
            if (--mCurrCount == 0) {
                GlobalExecutors.mainThread(() -> mCallback.onSync(mArgs));
            }
        }
    }

    public interface Callback {
        void onSync(Bundle args);
    }
}
