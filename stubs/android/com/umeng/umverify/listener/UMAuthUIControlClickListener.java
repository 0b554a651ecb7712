package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Stand-in for the Umeng one-key login page click listener (a carrier sign-in service that can't
 * be had here): told when a control on the sign-in page is tapped.
 */
public interface UMAuthUIControlClickListener {

    /**
     * @param code which control was tapped
     * @param context the sign-in page
     * @param jsonString details of the tap as JSON
     */
    void onClick(String code, Context context, String jsonString);
}
