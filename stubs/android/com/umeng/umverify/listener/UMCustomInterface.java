package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Stand-in for the Umeng one-key login custom view callback (a carrier sign-in service that can't
 * be had here): told when an app view added to the sign-in page is tapped.
 */
public interface UMCustomInterface {

    /** @param context the sign-in page */
    void onClick(Context context);
}
