package com.umeng.socialize;

import android.content.Context;

/**
 * Stand-in for the Umeng share entry (Umeng share is not served, and no share app exists here):
 * the one share API object of the app.
 */
public final class UMShareAPI {

    private static UMShareAPI instance;
    private final Context appContext;

    private UMShareAPI(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The share API of the app, made on first call. */
    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    Context getContext() {
        return appContext;
    }
}
