package cn.fenvomex.manghehb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager whose height, when not fixed by its parent, is the height of the page on show, so
 * it can sit inside a scrolling screen. It measures again whenever another page is selected.
 */
public class AutofitViewPager extends ViewPager {

    /**
     * ViewPager.LayoutParams.position: the adapter position of a page view. The field is
     * package-private, so it is read by reflection; null if it cannot be reached, in which case
     * the tallest page sets the height.
     */
    private static final Field POSITION_FIELD = findPositionField();

    public AutofitViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public AutofitViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass lets ViewPager create the pages and note their positions.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int currentHeight = -1;
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.isDecor || child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight();
            tallest = Math.max(tallest, height);
            if (positionOf(lp) == getCurrentItem()) {
                currentHeight = height;
            }
        }
        int height = (currentHeight >= 0 ? currentHeight : tallest) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * The adapter position ViewPager stored for a page view, or -1 when unknown.
     */
    private static int positionOf(LayoutParams lp) {
        if (POSITION_FIELD == null) {
            return -1;
        }
        try {
            return POSITION_FIELD.getInt(lp);
        } catch (IllegalAccessException e) {
            return -1;
        }
    }

    private static Field findPositionField() {
        try {
            Field field = LayoutParams.class.getDeclaredField("position");
            field.setAccessible(true);
            return field;
        } catch (Exception e) {
            return null;
        }
    }
}
