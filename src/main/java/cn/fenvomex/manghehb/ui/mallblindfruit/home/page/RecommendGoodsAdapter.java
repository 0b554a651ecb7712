/*
 * Binds one recommended goods bean into a grid cell: its price, struck-through original price,
 * optional reward count, stock and cover image. The cover view takes the image's own aspect ratio.
 * Implementing LoadMoreModule gives the adapter the load-more footer that the fragment drives.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.home.page;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecommendGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements LoadMoreModule {

    public RecommendGoodsAdapter() {
        super(R.layout.mallblindfruit_home_goods_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsBean item) {
        // 原价加删除线
        TextView tvOriginalPrice = holder.getView(R.id.tv_original_price);
        // OR-ing keeps the view's existing paint flags and adds strike-through, so repeating it on
        // a recycled holder changes nothing.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // 商品名称
        holder.setText(R.id.tv_goods_name, item.name);

        // rmb 价格
        holder.setText(R.id.tv_price, "￥" + item.rmb_price);

        // 原价
        holder.setText(R.id.tv_original_price, "￥" + item.rmb_original_price);

        // 赠送盲果
        if (item.hasRewardBlindFruit()) {
            // Both branches set visibility because holders are reused. Without the else, a row
            // with no reward could still show the previous item's text.
            holder.setVisible(R.id.tv_reward_fruit_price, true);
            holder.setText(R.id.tv_reward_fruit_price, "赠送" + item.blind_fruit_count + "个盲果");
        } else {
            holder.setVisible(R.id.tv_reward_fruit_price, false);
        }

        // 库存
        holder.setText(R.id.tv_stock_count, "库存" + item.stock_count + "件");

        // 显示图片，为控件设置宽高比
        ImageView ivCover = holder.getView(R.id.iv_goods_cover);

        Glide.with(ivCover).load(item.cover).into(ivCover);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivCover.getLayoutParams();
        // Read as width:height, so a 600 by 800 cover yields "600:800". It is reassigned on every
        // bind so a recycled holder drops the old item's ratio.
        layoutParams.dimensionRatio = item.cover_image_width + ":" +item.cover_image_height;
        ivCover.setLayoutParams(layoutParams);
    }
}
