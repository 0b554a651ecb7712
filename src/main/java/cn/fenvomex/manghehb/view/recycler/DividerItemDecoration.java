package cn.fenvomex.manghehb.view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between the rows (or columns) of a linear list, but not after the last
 * one. Unlike androidx's DividerItemDecoration the line can stop short of the list's edges
 * ({@link #setEdgeMargin(int, int)}), e.g. to start under the text rather than the avatar.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private static final int[] ATTRS = {android.R.attr.listDivider};

    private Drawable mDivider;
    private final int mOrientation;
    private int mStartMargin;
    private int mEndMargin;
    private final Rect mBounds = new Rect();

    /**
     * @param orientation {@link #VERTICAL} (1) for a list of rows, {@link #HORIZONTAL} (0) for a
     *                    row of columns. The divider is the theme's listDivider until
     *                    {@link #setDrawable} is called.
     */
    public DividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation == HORIZONTAL ? HORIZONTAL : VERTICAL;
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(@NonNull Drawable drawable) {
        mDivider = drawable;
    }

    /**
     * Space left free at both ends of each divider, in pixels: left and right in a vertical list,
     * top and bottom in a horizontal one.
     */
    public void setEdgeMargin(int startMargin, int endMargin) {
        mStartMargin = startMargin;
        mEndMargin = endMargin;
    }

    private boolean isLast(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null || parent.getLayoutManager() == null) {
            return;
        }
        canvas.save();
        int childCount = parent.getChildCount();
        if (mOrientation == VERTICAL) {
            int left = parent.getPaddingLeft() + mStartMargin;
            int right = parent.getWidth() - parent.getPaddingRight() - mEndMargin;
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (isLast(child, parent)) {
                    continue;
                }
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                int top = bottom - mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        } else {
            int top = parent.getPaddingTop() + mStartMargin;
            int bottom = parent.getHeight() - parent.getPaddingBottom() - mEndMargin;
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (isLast(child, parent)) {
                    continue;
                }
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
                int right = mBounds.right + Math.round(child.getTranslationX());
                int left = right - mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, Math.max(0, mDivider.getIntrinsicHeight()));
        } else {
            outRect.set(0, 0, Math.max(0, mDivider.getIntrinsicWidth()), 0);
        }
    }
}
