package cn.fenvomex.manghehb.view.ninegridlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine media cells (image or video urls) in square cells, as in a chat feed. The
 * cell size is that of a three-column grid across the width, whatever the column count, so
 * {@link #setColumn(int) setColumn(2)} lays four pictures out as a 2x2 block of the same cells
 * rather than a row of three and one more. A {@link ViewCreator} makes and fills the cell views,
 * which are reused when the data changes (e.g. in a recycled list row).
 */
public class NineGridLayout extends ViewGroup {

    private static final int MAX_COUNT = 9;
    private static final int DEFAULT_COLUMN = 3;
    private static final float GAP_DP = 5;

    private final List<String> mData = new ArrayList<>();
    private int mColumn = DEFAULT_COLUMN;
    private final int mGap;
    private ViewCreator mViewCreator;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Makes and fills the grid's cell views.
     */
    public interface ViewCreator {

        /**
         * A new, empty cell view.
         */
        View createView(NineGridLayout parent);

        /**
         * Shows the item at position in a cell made by {@link #createView}.
         */
        void bindView(View view, String url, int position);
    }

    public interface OnItemClickListener {
        /**
         * @param itemView the tapped cell
         * @param position its index in the data given to {@link #setData(List)}
         */
        void onItemClick(View itemView, int position);
    }

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, GAP_DP, getResources().getDisplayMetrics());
    }

    /**
     * Sets who makes the cells. Cells made by a previous creator are dropped and the current data
     * is shown again.
     */
    public void setViewCreator(ViewCreator viewCreator) {
        mViewCreator = viewCreator;
        removeAllViews();
        bindData();
    }

    /**
     * Shows these urls, at most the first nine. Null or empty shows nothing and takes no height.
     */
    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data.subList(0, Math.min(MAX_COUNT, data.size())));
        }
        bindData();
    }

    /**
     * Cells per row, 1 to 3; 3 unless set.
     */
    public void setColumn(int column) {
        int value = Math.max(1, Math.min(DEFAULT_COLUMN, column));
        if (mColumn != value) {
            mColumn = value;
            requestLayout();
        }
    }

    /**
     * Replaces the listener for taps on cells.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Keeps one cell per item, reusing existing cells, and fills each through the creator.
     */
    private void bindData() {
        if (mViewCreator == null) {
            removeAllViews();
            return;
        }
        int count = mData.size();
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            addView(mViewCreator.createView(this), generateDefaultLayoutParams());
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            final int position = i;
            child.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            mViewCreator.bindView(child, mData.get(i), i);
        }
        requestLayout();
    }

    private int getCellSize(int width) {
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        return Math.max(0, (contentWidth - mGap * (DEFAULT_COLUMN - 1)) / DEFAULT_COLUMN);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cellSize = getCellSize(width);
        int rows = count == 0 ? 0 : (count + mColumn - 1) / mColumn;
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cellSize + (rows - 1) * mGap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellSize = getCellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / mColumn;
            int column = i % mColumn;
            int left = getPaddingLeft() + column * (cellSize + mGap);
            int top = getPaddingTop() + row * (cellSize + mGap);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
