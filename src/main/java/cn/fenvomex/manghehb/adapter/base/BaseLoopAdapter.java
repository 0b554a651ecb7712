/*
 * Makes a BaseQuickAdapter list look endless. It reports Integer.MAX_VALUE items whenever there is
 * data and maps each position back onto the data with the remainder of a division.
 */
package cn.fenvomex.manghehb.adapter.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseLoopAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public BaseLoopAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseLoopAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected int getDefItemCount() {
        // Empty data reports zero items, so the list shows nothing instead of wrapping.
        if (getData().size() == 0) return 0;
        return Integer.MAX_VALUE;
    }

    @Override
    public T getItem(int position) {
        // With 3 items, position 7 gives item 7 % 3 = 1.
        return super.getItem(position % getData().size());
    }

    @Override
    public int getItemViewType(int position) {
        int count = getHeaderLayoutCount() + getData().size();
        // Clamping the count to 1 keeps the remainder from dividing by zero when there are no
        // headers and no data.
        if (count <= 0) count = 1;
        return super.getItemViewType(position % count);
    }
}
