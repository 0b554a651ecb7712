package cn.fenvomex.manghehb.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same space around every item, whatever the layout: half the gap on each side, so two
 * neighbouring items end up one full gap apart and the outer edges keep half a gap.
 */
public class SimpleSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    /**
     * @param space the gap between neighbouring items in pixels
     */
    public SimpleSpaceItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int half = mSpace / 2;
        outRect.set(half, half, mSpace - half, mSpace - half);
    }
}
