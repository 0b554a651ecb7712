/*
 * Binds each prize goods entry of the selected box to a square tile and loads its image with Glide
 * from the item's goods_image value.
 */
package cn.fenvomex.manghehb.ui.box.lotterybox;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.BaseLoopAdapter;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryGoodsBean;
import cn.fenvomex.manghehb.view.SquareFrameLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BoxesPreviewAdapter extends BaseLoopAdapter<LotteryGoodsBean, BaseViewHolder> {
    public BoxesPreviewAdapter() {
        super(R.layout.box_lotterybox_boxes_preview_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LotteryGoodsBean item) {
        // Runs on every bind because holders are recycled between items.
        SquareFrameLayout square = holder.getView(R.id.square);
        square.setMeasureByHeight();
        ImageView image = holder.getView(R.id.image);
        // Glide replaces any earlier request on a recycled ImageView, so a tile never keeps a
        // previous item's image once the new load completes.
        Glide.with(getContext()).load(item.goods_image).into(image);
    }
}
