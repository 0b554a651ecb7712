package cn.fenvomex.manghehb.utls;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.fenvomex.manghehb.App;

/**
 * Screen-unit conversion, app resources and soft keyboard hiding, all against the application
 * context so callers need no Context of their own.
 */
public final class UIUtils {

    private UIUtils() {
    }

    public static Resources getResources() {
        return App.getApp().getResources();
    }

    /**
     * Converts dp to whole pixels with the device density, rounding to the nearest pixel. A
     * positive dp never gives 0, so a 1 dp line stays visible on low densities.
     */
    public static int dp2Px(float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        int rounded = Math.round(px);
        if (rounded == 0 && dp > 0) {
            return 1;
        }
        return rounded;
    }

    /**
     * Hides the keyboard from whatever view of the activity holds focus, falling back to the
     * window's decor view. A finished or null activity is ignored.
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    /**
     * Hides the keyboard bound to the view's window. The view keeps its focus.
     */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
