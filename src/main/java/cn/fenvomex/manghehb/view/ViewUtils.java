package cn.fenvomex.manghehb.view;

import android.graphics.Bitmap;
import android.view.View;

/**
 * View helpers for screens in the view layer. Drawing a view to a bitmap is the same work as
 * {@link cn.fenvomex.manghehb.utls.ViewUtils#viewToBitmap(View)}, which this hands on to.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Draws a laid-out view into a new bitmap of its size, on white where it has no background.
     * A null view gives null.
     */
    public static Bitmap viewToBitmap(View view) {
        return cn.fenvomex.manghehb.utls.ViewUtils.viewToBitmap(view);
    }
}
