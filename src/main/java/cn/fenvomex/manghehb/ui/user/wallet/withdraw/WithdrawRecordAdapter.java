/*
 * Binds each withdrawal record to a row showing the fee percentage, amount, time and a status
 * label, with the rejection reason shown only for rejected requests. Implementing LoadMoreModule
 * gives the adapter the load-more module that the record screen drives.
 */
package cn.fenvomex.manghehb.ui.user.wallet.withdraw;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.WithdrawBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * The status text's colours as the layout defines them, captured when a holder is created and
     * restored on every bind.
     */
    private ColorStateList statusDefaultColors;

    public WithdrawRecordAdapter() {
        super(R.layout.user_wallet_withdraw_record_item);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        TextView statusView = viewHolder.getView(R.id.status);
        statusDefaultColors = statusView.getTextColors();
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawBean item) {
        // A fee rate of 5 shows as "手续费:5%".
        helper.setText(R.id.commission_scale, "手续费:" + item.commission_scale + "%");
        helper.setText(R.id.moeny, item.money);
        helper.setText(R.id.time, item.create_time);

        TextView statusView = helper.getView(R.id.status);
        // Holders are reused, so without this reset a row that last showed a rejected record would
        // keep the red colour for a pending or approved one.
        statusView.setTextColor(statusDefaultColors);
        switch (item.status) {
            case 1:
                //待处理
                helper.setGone(R.id.reason, true);
                helper.setText(R.id.status, "待处理");
                break;

            case 2:
                //已通过
                helper.setGone(R.id.reason, true);
                helper.setText(R.id.status, "已通过");
                break;

            case 3:
                //已驳回
                helper.setText(R.id.status, "已驳回");
                helper.setTextColor(R.id.status, Color.parseColor("#E82255"));

                // The reason view is hidden in the other two cases, so it must be made visible
                // again here for a recycled row.
                helper.setGone(R.id.reason, false);
                helper.setText(R.id.reason, item.reason);
                break;
        }
    }
}
