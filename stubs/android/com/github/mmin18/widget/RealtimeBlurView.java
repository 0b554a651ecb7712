package com.github.mmin18.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for mmin18's RealtimeBlurView (a live blur view no registry serves): it does not blur
 * what lies behind it, it only fills itself with a translucent overlay colour, by default
 * {@link #DEFAULT_OVERLAY_COLOR}, or the app attribute {@code realtimeOverlayColor} if the app
 * declares it and the layout sets it.
 */
public class RealtimeBlurView extends View {

    /** Translucent white. */
    public static final int DEFAULT_OVERLAY_COLOR = 0xAAFFFFFF;

    private final int overlayColor;

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayColor = attrs == null ? DEFAULT_OVERLAY_COLOR : readOverlayColor(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
    }

    private static int readOverlayColor(Context context, AttributeSet attrs) {
        int id = context.getResources().getIdentifier("realtimeOverlayColor", "attr",
                context.getPackageName());
        if (id == 0) {
            return DEFAULT_OVERLAY_COLOR;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.getColor(0, DEFAULT_OVERLAY_COLOR);
        } finally {
            a.recycle();
        }
    }
}
