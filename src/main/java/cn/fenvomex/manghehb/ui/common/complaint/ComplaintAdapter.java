/*
 * Binds each report category string into the R.id.text view of common_complaint_item. The checked
 * position is kept through BaseSelectedAdapter, whose setItemChecked and getCheckedItemPosition
 * ComplaintActivity uses.
 */
package cn.fenvomex.manghehb.ui.common.complaint;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.BaseSelectedAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class ComplaintAdapter extends BaseSelectedAdapter<String, BaseViewHolder> {

    public ComplaintAdapter() {
        super(R.layout.common_complaint_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String s) {
        holder.setText(R.id.text, s);
    }
}
