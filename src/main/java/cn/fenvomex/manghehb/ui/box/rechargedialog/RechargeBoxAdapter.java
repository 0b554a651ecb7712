/*
 * Binds BoxRechargeBean entries into the selectable recharge grid shown by RechargeBoxDialog. It
 * shows the discount, box count and current price. The original price is shown with a
 * strike-through, so the discount stands against it.
 */
package cn.fenvomex.manghehb.ui.box.rechargedialog;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.BaseSelectedAdapter;
import cn.fenvomex.manghehb.bean.box.BoxRechargeBean;
import cn.fenvomex.manghehb.utls.DataUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class RechargeBoxAdapter extends BaseSelectedAdapter<BoxRechargeBean, BaseViewHolder> {

    public RechargeBoxAdapter() {
        super(R.layout.box_recharge_dialog_item);
    }

    /**
     * Runs once per created holder rather than on every bind, so the strike-through is applied
     * only once to each recycled view.
     */
    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        TextView tvOriginalRmb = viewHolder.getView(R.id.tv_original_rmb_price);
        int flags = tvOriginalRmb.getPaint().getFlags();
        // OR-ing keeps the paint's existing flags, such as anti-aliasing, and only adds the
        // strike-through bit.
        flags = flags | Paint.STRIKE_THRU_TEXT_FLAG;
        tvOriginalRmb.getPaint().setFlags(flags);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BoxRechargeBean bean) {
        // Only the original price is formatted here, with pattern "#.##". The current price comes
        // ready-made from getRmbPrice.
        String originalRmbPrice = DataUtils.getFormatValue(bean.original_rmb_price, "#.##");
        holder.setText(R.id.tv_discount, bean.discount + "折");
        holder.setText(R.id.tv_box_number, bean.recharge_box_number + "盒子");
        holder.setText(R.id.tv_rmb_price, bean.getRmbPrice() + "元");
        holder.setText(R.id.tv_original_rmb_price, originalRmbPrice + "元");
    }
}
