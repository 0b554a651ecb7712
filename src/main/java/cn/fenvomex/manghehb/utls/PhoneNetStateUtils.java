package cn.fenvomex.manghehb.utls;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks. Needs the ACCESS_NETWORK_STATE permission.
 */
public final class PhoneNetStateUtils {

    private PhoneNetStateUtils() {
    }

    /**
     * True when the device has a connected network of any kind. If the state cannot be read the
     * answer is true, so a request is tried rather than blocked.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNetWorkAvailble(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return true;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            e.printStackTrace();
            return true;
        }
    }
}
