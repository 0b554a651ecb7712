package cn.fenvomex.manghehb.utls;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap that comes within MIN_CLICK_INTERVAL of the last accepted tap counts
 * as a fast click. One clock is shared by all callers.
 */
public final class FastClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500;

    /**
     * Uptime of the last tap that was let through; the first tap is always let through.
     */
    private static long sLastClickTime = -MIN_CLICK_INTERVAL;

    private FastClickUtils() {
    }

    /**
     * True when this tap follows the last accepted one too closely and should be ignored. A tap
     * that is let through (false) restarts the interval.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
