package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the lihang ShadowLayout (a card-style layout no registry serves): a FrameLayout.
 * If the app declares the attributes {@code hl_layoutBackground} and {@code hl_cornerRadius} and a
 * layout sets them, the background becomes a rounded rectangle of that colour; if it declares and
 * sets {@code hl_shadowLimit}, that is used as the elevation. Without them it is a plain
 * FrameLayout.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            applyAttributes(context, attrs);
        }
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        Integer background = readColor(context, attrs, "hl_layoutBackground");
        Float radius = readDimension(context, attrs, "hl_cornerRadius");
        if (background != null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(background);
            if (radius != null) {
                shape.setCornerRadius(radius);
            }
            setBackground(shape);
        }
        Float shadow = readDimension(context, attrs, "hl_shadowLimit");
        if (shadow != null) {
            setElevation(shadow);
        }
    }

    /** Reads an app attribute by name; null when the app lacks it or the layout doesn't set it. */
    static Integer readColor(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.hasValue(0) ? a.getColor(0, 0) : null;
        } finally {
            a.recycle();
        }
    }

    static Float readDimension(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return a.hasValue(0) ? a.getDimension(0, 0f) : null;
        } finally {
            a.recycle();
        }
    }
}
