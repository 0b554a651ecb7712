/*
 * Binds each goods item into a list row: its image through Glide, its name, and a grade label
 * shown only when getGoodsGradleDesc returns non-empty text.
 */
package cn.fenvomex.manghehb.ui.box.lotterybox.lotterygoods;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryGoodsBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LotteryGoodsAdapter extends BaseQuickAdapter<LotteryGoodsBean, BaseViewHolder> {


    public LotteryGoodsAdapter(List<LotteryGoodsBean> data) {
        super(R.layout.box_lotterybox_lotterygoods_dialog_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryGoodsBean item) {
        ImageView iv = helper.getView(R.id.iv_goods_image);
        Glide.with(iv).load(item.goods_image).into(iv);
        helper.setText(R.id.tv_goods_name, item.name);
        helper.setText(R.id.tv_goods_grade, item.getGoodsGradleDesc());
        // An empty or null description hides the grade view, so rows without a grade leave no
        // blank label.
        helper.setGone(R.id.tv_goods_grade, TextUtils.isEmpty(item.getGoodsGradleDesc()));
    }

}
