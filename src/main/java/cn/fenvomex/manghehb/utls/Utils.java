package cn.fenvomex.manghehb.utls;

import android.os.Build;

/**
 * Platform version checks.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * True on Android 10 (Q) and later, where files go to shared storage through MediaStore.
     */
    public static boolean hasQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
