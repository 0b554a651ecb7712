package cn.fenvomex.manghehb.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between the cells of a vertical grid (GridLayoutManager or StaggeredGridLayoutManager):
 * the same space between columns and between rows, none along the outer edges, and every column
 * the same width. Full-width items such as headers, footers or an empty view get no gaps.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    /**
     * @param space gap between cells in pixels
     */
    public GridDividerItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount;
        int spanIndex;
        boolean fullSpan;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = grid.getSpanCount();
            spanIndex = lp.getSpanIndex();
            fullSpan = lp.getSpanSize() >= spanCount;
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            spanIndex = lp.getSpanIndex();
            fullSpan = lp.isFullSpan();
        } else {
            // A plain list: a gap above every item but the first.
            outRect.top = position == 0 ? 0 : mSpace;
            return;
        }
        if (fullSpan || spanCount <= 0) {
            return;
        }
        // Each cell gives up the same total width, so columns stay equal: with 3 columns and an
        // 8 px gap the cells lose (0, 5), (3, 3) and (5, 0) px.
        outRect.left = spanIndex * mSpace / spanCount;
        outRect.right = mSpace - (spanIndex + 1) * mSpace / spanCount;
        // Cells of the first row touch the top; every later row is one gap lower.
        outRect.top = isFirstRow(parent, position, spanCount) ? 0 : mSpace;
    }

    /**
     * True when no cell comes before this one in its column, counting from the first item that is
     * not full-width (so a header above the grid does not push the first row down).
     */
    private boolean isFirstRow(RecyclerView parent, int position, int spanCount) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int firstCell = 0;
        if (manager instanceof GridLayoutManager && adapter != null) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) manager).getSpanSizeLookup();
            while (firstCell < adapter.getItemCount() && lookup.getSpanSize(firstCell) >= spanCount) {
                firstCell++;
            }
            return lookup.getSpanGroupIndex(position, spanCount) == lookup.getSpanGroupIndex(firstCell, spanCount);
        }
        if (manager instanceof StaggeredGridLayoutManager && adapter != null) {
            while (firstCell < adapter.getItemCount()) {
                View cell = manager.findViewByPosition(firstCell);
                if (cell == null || !((StaggeredGridLayoutManager.LayoutParams) cell.getLayoutParams()).isFullSpan()) {
                    break;
                }
                firstCell++;
            }
        }
        return position < firstCell + spanCount;
    }
}
