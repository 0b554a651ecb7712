package cn.fenvomex.manghehb.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view exactly as tall as the status bar, put at the top of screens that draw under a
 * transparent status bar so their content starts below it. Its width follows the layout.
 */
public class StatusBarPlaceholderView extends View {

    public StatusBarPlaceholderView(Context context) {
        super(context);
    }

    public StatusBarPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, getStatusBarHeight(getContext()));
    }

    /**
     * The platform's status_bar_height dimension in pixels, or 0 where it has none.
     */
    @SuppressLint({"InternalInsetResource", "DiscouragedApi"})
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
