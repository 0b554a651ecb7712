/*
 * Adapter for the lottery reels. Each cell shows one goods image, loaded with Glide, inside a
 * square frame that is told to measure by its height.
 */
package cn.fenvomex.manghehb.ui.box.lotterybox.lottery;

import android.widget.ImageView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.BaseLoopAdapter;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryGoodsBean;
import cn.fenvomex.manghehb.view.SquareFrameLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LotteryAdapter extends BaseLoopAdapter<LotteryGoodsBean, BaseViewHolder> {


    public LotteryAdapter() {
        super(R.layout.box_lotterybox_lottery_item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only delegates to the base class; each item is bound in convert.
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, LotteryGoodsBean item) {
        SquareFrameLayout frameLayout = holder.getView(R.id.square);
        frameLayout.setMeasureByHeight();
        ImageView iv = holder.getView(R.id.image);
        // Glide is tied to the image view, so a load left over from a recycled cell is replaced by
        // this one.
        Glide.with(iv).load(item.goods_image).into(iv);
    }

}
