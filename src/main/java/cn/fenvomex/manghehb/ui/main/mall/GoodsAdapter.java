/*
 * Binds goods into cards showing name, price, struck-through original price, stock count and a
 * cover image. Implementing LoadMoreModule lets the fragment use getLoadMoreModule for paged
 * loading.
 */
package cn.fenvomex.manghehb.ui.main.mall;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.utls.DataUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements LoadMoreModule {

    public GoodsAdapter() {
        super(R.layout.main_mall_home_goods_item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsBean item) {
        TextView tvRmbOriginalPrice = holder.getView(R.id.tv_rmb_original_price);
        // OR-ing the flag in is idempotent, so binding a recycled holder again leaves the
        // strike-through unchanged.
        tvRmbOriginalPrice.getPaint().setFlags(tvRmbOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线

        holder.setText(R.id.tv_goods_name, item.name);
        holder.setText(R.id.tv_rmb_price, "￥" + DataUtils.getFormatValue(item.rmb_price, "#.##"));
        holder.setText(R.id.tv_rmb_original_price, "￥" + DataUtils.getFormatValue(item.rmb_original_price, "#.##"));
        // The text is set first, then the view is hidden when the item has no original price, so
        // recycled cards never show a stale value.
        holder.setGone(R.id.tv_rmb_original_price, !item.hasRmbOriginalPrice());
        holder.setText(R.id.tv_stock_count, "库存" + item.stock_count + "件");

        ImageView ivCover = holder.getView(R.id.iv_goods_cover);
        Glide.with(ivCover).load(item.cover).into(ivCover);
        // The cast requires the cover's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams ivCoverLayoutParams = (ConstraintLayout.LayoutParams) ivCover.getLayoutParams();
        // The ratio string is width:height; for example, 300 and 400 give "300:400", so each card
        // keeps its image's shape in the staggered grid. setLayoutParams must then be called to
        // apply the change.
        ivCoverLayoutParams.dimensionRatio = item.cover_image_width + ":" + item.cover_image_height;
        ivCover.setLayoutParams(ivCoverLayoutParams);
    }
}
