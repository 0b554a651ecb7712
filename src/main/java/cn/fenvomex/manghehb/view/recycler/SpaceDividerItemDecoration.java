package cn.fenvomex.manghehb.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty space between the items of a linear list, none before the first or after the last.
 */
public class SpaceDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mSpace;

    /**
     * @param orientation RecyclerView.VERTICAL (1) puts the space between rows,
     *                    RecyclerView.HORIZONTAL (0) between columns
     * @param space       the gap in pixels
     */
    public SpaceDividerItemDecoration(int orientation, int space) {
        mOrientation = orientation;
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        // The gap goes before every item but the first, so nothing trails the last one.
        if (position == RecyclerView.NO_POSITION || position == 0) {
            return;
        }
        if (mOrientation == RecyclerView.HORIZONTAL) {
            outRect.left = mSpace;
        } else {
            outRect.top = mSpace;
        }
    }
}
