package cn.fenvomex.manghehb.utls;

import android.content.Context;

/**
 * Screen facts used to size layouts before they are measured.
 */
public final class PhoneScreenInfoUtils {

    private PhoneScreenInfoUtils() {
    }

    /**
     * The width of the display the context's resources describe, in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
