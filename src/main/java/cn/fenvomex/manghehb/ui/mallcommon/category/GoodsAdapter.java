/*
 * Binds the flattened list CategoryActivity builds, in which CategoryVO entries are headers and
 * GoodsVO entries are goods rows, each with its own layout. Headers show the category name. Goods
 * rows show the name, price, original price, stock and cover image.
 */
package cn.fenvomex.manghehb.ui.mallcommon.category;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;
import cn.fenvomex.manghehb.ui.mallcommon.category.vo.CategoryVO;
import cn.fenvomex.manghehb.ui.mallcommon.category.vo.GoodsVO;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class GoodsAdapter extends BaseSectionQuickAdapter<SectionEntity, BaseViewHolder> {
    public GoodsAdapter() {
        // Header layout comes first and item layout second; the list starts empty until
        // setNewInstance.
        super(R.layout.mall_category_item_goods_header, R.layout.mall_category_item_goods, new ArrayList<>());
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, SectionEntity item) {
        // In the list toSectionData builds, header rows are CategoryVO entries.
        CategoryVO categoryVO = (CategoryVO) item;
        helper.setText(R.id.tv_header, categoryVO.name);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SectionEntity item) {
        GoodsVO goodsVO = (GoodsVO) item;
        GoodsBean goodsBean = goodsVO.goods;

        TextView tvOriginalPrice = holder.getView(R.id.tv_original_price);
        // OR-ing keeps the existing paint flags, and it has no extra effect when a recycled view
        // already has strike-through.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.setText(R.id.tv_name, goodsBean.name);
        holder.setText(R.id.tv_price, "￥" + goodsBean.rmb_price);
        holder.setText(R.id.tv_original_price, "￥" + goodsBean.rmb_original_price);
        // The original price is hidden when the goods has none, though its text is still set
        // first.
        holder.setGone(R.id.tv_original_price, !goodsBean.hasRmbOriginalPrice());
        holder.setText(R.id.tv_stock, "库存" + goodsBean.stock_count + "件");

        ImageView imageView = holder.getView(R.id.iv_image);
        Glide.with(imageView).load(goodsBean.cover).into(imageView);
    }
}
