package cn.fenvomex.manghehb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that is always square. By default its height follows its width; in horizontal
 * rows, where the height is the fixed side, {@link #setMeasureByHeight()} makes the width follow
 * the height instead.
 */
public class SquareFrameLayout extends FrameLayout {

    private boolean mMeasureByHeight;

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes the side length from the height from the next layout on.
     */
    public void setMeasureByHeight() {
        if (!mMeasureByHeight) {
            mMeasureByHeight = true;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = mMeasureByHeight ? getMeasuredHeight() : getMeasuredWidth();
        int spec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }
}
