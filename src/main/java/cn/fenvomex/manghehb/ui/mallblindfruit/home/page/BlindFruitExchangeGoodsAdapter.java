/*
 * Binds one exchange goods bean into a grid cell: its name, price, stock count and a cover image
 * whose view is reshaped to the image's own proportions. Implementing LoadMoreModule is what gives
 * the adapter the load-more footer that the fragment drives.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.home.page;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BlindFruitExchangeGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements LoadMoreModule {

    public BlindFruitExchangeGoodsAdapter() {
        super(R.layout.mallblindfruit_home_exchange_goods_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsBean item) {
        // 商品名称
        holder.setText(R.id.tv_goods_name, item.name);
        // 盲果价格
        holder.setText(R.id.tv_blind_fruit_price, new StringBuilder(item.rmb_price).append("个盲果"));

        // 库存
        holder.setText(R.id.tv_stock_count, "库存" + item.stock_count + "件");

        // 显示图片，为控件设置宽高比
        ImageView ivCover = holder.getView(R.id.iv_goods_cover);

        Glide.with(ivCover).load(item.cover).into(ivCover);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivCover.getLayoutParams();
        // ConstraintLayout reads this as width:height. A 600 by 800 cover gives "600:800", so with
        // the width fixed by constraints at 300px the view is 400px tall. It is set on every bind
        // so a recycled holder drops the previous item's ratio.
        layoutParams.dimensionRatio = item.cover_image_width + ":" +item.cover_image_height;
        ivCover.setLayoutParams(layoutParams);
    }
}
