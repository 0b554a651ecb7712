package com.umeng.social.tool;

import android.graphics.Bitmap;
import android.view.Gravity;

/**
 * Stand-in for the Umeng share watermark (Umeng share is not served, and no share app exists
 * here): a bitmap to stamp on a shared image, where (gravity) and how far from the edges.
 */
public class UMImageMark {

    private Bitmap markBitmap;
    private int gravity = Gravity.BOTTOM | Gravity.END;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    /** Distances from the image edges, in pixels. */
    public void setMargins(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    public void setMarkBitmap(Bitmap bitmap) {
        markBitmap = bitmap;
    }

    /** A {@link Gravity} value. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public Bitmap getMarkBitmap() {
        return markBitmap;
    }

    public int getGravity() {
        return gravity;
    }
}
