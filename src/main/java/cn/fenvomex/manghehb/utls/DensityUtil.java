package cn.fenvomex.manghehb.utls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Density conversion and the transparent status bar used by screens whose header image runs
 * under the status bar.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Converts dp to pixels with the context's density, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Lets the activity's content draw under a transparent status bar. The status bar icons stay
     * visible; the layout must leave room for them itself (for example with
     * StatusBarPlaceholderView). A null activity is ignored.
     */
    public static void statusBarHide(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // Keeps any flags already set, such as a light status bar, and adds the full-screen layout.
        int flags = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
