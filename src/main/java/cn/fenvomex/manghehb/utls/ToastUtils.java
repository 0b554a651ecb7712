/*
 * Keeps one static Toast; every call cancels it and makes a new one, so only the latest message
 * stays on screen.
 */
package cn.fenvomex.manghehb.utls;

import android.content.Context;
import android.widget.Toast;

import cn.fenvomex.manghehb.App;

/**
 * 弹出Toast的方法
 */
public class ToastUtils {
    private static Toast toast;


    /***
     * 弹出Toast
     * @param text 提示内容
     */
    public static void showToast(String text) {
        if (toast != null) {
            toast.cancel();
        }
        // This overload uses the App instance and a short duration; the Context overload uses a
        // long duration.
        toast = Toast
                .makeText(App.getApp(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(Context context, String content) {
        // 使用 ApplicationContext，避免持有 Activity
        Context applicationContext = context.getApplicationContext();
        // Without an application context nothing is shown and the stored toast is kept.
        if (applicationContext == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(applicationContext, content, Toast.LENGTH_LONG);
        } else {
            toast.cancel();
            toast = Toast.makeText(applicationContext, content, Toast.LENGTH_LONG);
        }

        toast.show();
    }
}
