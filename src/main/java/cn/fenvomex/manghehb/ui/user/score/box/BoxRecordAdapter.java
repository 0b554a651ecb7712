/*
 * Binds RecordBean rows into balance_record_layout, showing memo, creation time and a signed box
 * count. The type given to the constructor decides whether the count is read from the available
 * field or the frozen field. Implementing LoadMoreModule lets BoxRecordFragment page the list.
 */
package cn.fenvomex.manghehb.ui.user.score.box;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.RecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BoxRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> implements LoadMoreModule {

    private int mType;

    public BoxRecordAdapter(int type) {
        super(R.layout.balance_record_layout);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        helper.setText(R.id.name, item.memo);
        helper.setText(R.id.time, item.createtime);
        // Only isAdd() sets the sign, and the field text is shown as-is, so an added record with
        // box "3" reads "+3个盒子".
        if (item.isAdd()) {
            helper.setText(R.id.moeny, "+" + getBox(item) + "个盒子");
        } else {
            helper.setText(R.id.moeny, "-" + getBox(item) + "个盒子");
        }
    }

    /**
     * Any type other than TYPE_AVAILABLE_DETAILS, including TYPE_FREEZING_DETAILS, reads
     * freeze_box.
     */
    private String getBox(RecordBean item) {
        if (mType == BoxScoreActivity.TYPE_AVAILABLE_DETAILS) {
            return item.box;
        }
        return item.freeze_box;
    }
}
