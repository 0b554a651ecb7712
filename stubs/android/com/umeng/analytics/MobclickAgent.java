package com.umeng.analytics;

import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK's agent (see UMConfigure beside com.umeng.commonsdk): the
 * settings are only recorded in the log, since no analytics server can be reached here.
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    /** How pages are counted. */
    public enum PageMode {
        AUTO
    }

    private MobclickAgent() {}

    public static void setCatchUncaughtExceptions(boolean catchExceptions) {
        Log.i(TAG, "setCatchUncaughtExceptions " + catchExceptions);
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i(TAG, "setPageCollectionMode " + mode);
    }
}
