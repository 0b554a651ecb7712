/*
 * Fills each row of the blind fruit record list with its memo, time and a signed amount with a
 * unit suffix. The type given to the constructor picks whether the available or the frozen amount
 * is shown, so each tab's adapter shows the field matching its data source. Load-more support
 * comes from LoadMoreModule and is driven by the owning fragment.
 */
package cn.fenvomex.manghehb.ui.user.score.blindfruit;

import androidx.annotation.NonNull;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.RecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BlindFruitRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> implements LoadMoreModule {

    private int mType;

    public BlindFruitRecordAdapter(int type) {
        super(R.layout.balance_record_layout);
        mType = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecordBean item) {
        holder.setText(R.id.name, item.memo);
        holder.setText(R.id.time, item.createtime);
        // The sign comes only from isAdd; the amount string is shown as stored, e.g. an added
        // record with blind_fruit "5" reads "+5个盲果".
        if (item.isAdd()) {
            holder.setText(R.id.moeny, "+" + getBlindFruit(item) + "个盲果");
        } else {
            holder.setText(R.id.moeny, "-" + getBlindFruit(item) + "个盲果");
        }
    }

    private String getBlindFruit(RecordBean item) {
        // Any type other than the available one, including the frozen type, shows
        // freeze_blind_fruit.
        if (mType == BlindFruitScoreActivity.TYPE_AVAILABLE_DETAILS) {
            return item.blind_fruit;
        }
        return item.freeze_blind_fruit;
    }
}
