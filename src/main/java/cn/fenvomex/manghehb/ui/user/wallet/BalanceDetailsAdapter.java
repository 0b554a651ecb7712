/*
 * Binds each RecordBean to a balance_record_layout row, showing its memo, creation time and signed
 * amount. LoadMoreModule lets WalletActivity drive paged loading.
 */
package cn.fenvomex.manghehb.ui.user.wallet;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.RecordBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BalanceDetailsAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> implements LoadMoreModule {

    public BalanceDetailsAdapter() {
        super(R.layout.balance_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        helper.setText(R.id.name, item.memo);
        helper.setText(R.id.time, item.createtime);
        // isAdd() picks the sign and money is shown as stored, so a money of 5 shows as +5 or -5.
        if (item.isAdd()) {
            helper.setText(R.id.moeny, "+" + item.money);
        } else {
            helper.setText(R.id.moeny, "-" + item.money);
        }
    }
}
