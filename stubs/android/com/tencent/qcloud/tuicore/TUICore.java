package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Tencent TUIKit core router (TUIKit is not served by any registry): starts a
 * TUIKit page by its short name. Names are looked up in a small registry first (it knows
 * "TUIC2CChatActivity"), then among the activities the app's manifest declares, by simple class
 * name.
 */
public final class TUICore {

    private static final String TAG = "TUICore";
    private static final Map<String, Class<? extends Activity>> ACTIVITIES = new HashMap<>();

    static {
        ACTIVITIES.put("TUIC2CChatActivity", TUIC2CChatActivity.class);
    }

    private TUICore() {
    }

    /**
     * Starts the page called {@code activityName} in a new task from the application context,
     * with {@code param} as the intent extras. An unknown name is logged and nothing starts.
     */
    public static void startActivity(String activityName, Bundle param) {
        Context context = appContext();
        if (context == null) {
            Log.e(TAG, "startActivity " + activityName + ": no application context yet");
            return;
        }
        Intent intent = new Intent();
        Class<? extends Activity> cls;
        synchronized (ACTIVITIES) {
            cls = ACTIVITIES.get(activityName);
        }
        if (cls != null) {
            intent.setClass(context, cls);
        } else {
            String declared = findDeclaredActivity(context, activityName);
            if (declared == null) {
                Log.e(TAG, "startActivity: no activity named " + activityName);
                return;
            }
            intent.setClassName(context, declared);
        }
        if (param != null) {
            intent.putExtras(param);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The full name of a manifest activity whose simple name is {@code simpleName}, or null. */
    private static String findDeclaredActivity(Context context, String simpleName) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return null;
            }
            for (ActivityInfo a : info.activities) {
                String name = a.name;
                if (name.equals(simpleName) || name.endsWith("." + simpleName)) {
                    return name;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "package lookup failed", e);
        }
        return null;
    }

    /** The context kept at login, else the running Application. */
    private static Context appContext() {
        Context context = TUILogin.getAppContext();
        if (context != null) {
            return context;
        }
        try {
            // android.app.ActivityThread.currentApplication() is hidden API, so it is reached by
            // reflection; it gives the running Application before anyone has logged in.
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
