/*
 * Binds each exchangeable goods item into one list row: name, box cost, cash price, stock, a
 * sale-period label, and the cover image. The image's on-screen aspect ratio follows the width and
 * height sent with the item. `convert` runs on every bind and hands the two raw time strings to
 * `setShelfTimeRange`, which turns them into a short range label. Implementing the library's
 * load-more module lets the list page in further items.
 */
package cn.fenvomex.manghehb.ui.mallboxexchange.home;

import android.widget.ImageView;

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
        // Every row is inflated from this single item layout.
        super(R.layout.mallexchange_home_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean bean) {
        holder.setText(R.id.tv_goods_name, bean.name);
        holder.setText(R.id.tv_box_price, "消耗" + bean.blind_fruit_count + "个盒子");
        holder.setText(R.id.tv_rmb_price, "￥" + DataUtils.getFormatValue(bean.rmb_price, "#.##"));
        holder.setText(R.id.tv_stock_count, "库存" + bean.stock_count + "件");
        setShelfTimeRange(holder, bean.shelf_start_time_text, bean.shelf_end_time_text);

        ImageView ivGoodsImage = holder.getView(R.id.iv_goods_cover);
        Glide.with(ivGoodsImage).load(bean.cover).into(ivGoodsImage);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivGoodsImage.getLayoutParams();
        // The ratio is set as "width:height", so the view keeps the cover's proportions. It is set
        // on every bind because recycled rows still carry the previous item's ratio.
        layoutParams.dimensionRatio = bean.cover_image_width + ":" + bean.cover_image_height;
        ivGoodsImage.setLayoutParams(layoutParams);
    }

    /**
     * Null times become empty strings, so a missing value yields an empty side of the range rather
     * than a crash.
     */
    private void setShelfTimeRange(BaseViewHolder holder, String shelfStartTimeText, String shelfEndTimeText) {
        if (shelfStartTimeText == null) {
            shelfStartTimeText = "";
        }
        if (shelfEndTimeText == null) {
            shelfEndTimeText = "";
        }

        if (shelfStartTimeText.length() > 4) {
            shelfStartTimeText.substring(0, 4);
        }
        if (shelfEndTimeText.length() > 4) {
            shelfEndTimeText.substring(0, 4);
        }

        String startTime = shelfStartTimeText;
        String endTime = shelfEndTimeText;
        // This keeps only the leading date part of a "yyyy-MM-dd HH:mm:ss" style string. Shorter
        // strings pass through unchanged.
        if (startTime.length() > 10) {
            startTime = startTime.substring(0, 10);
        }
        if (endTime.length() > 10) {
            endTime = endTime.substring(0, 10);
        }

        // After this step "yyyy-MM-dd" reads as "yyyy/MM/dd".
        startTime = startTime.replaceAll("-", "/");
        endTime = endTime.replaceAll("-", "/");

        // drop the year from the end date
        if (endTime.length() > 5) {
            endTime = endTime.substring(5);
        }

        // The label reads like "yyyy/MM/dd-MM/dd": the start date keeps its year and the end date
        // does not.
        holder.setText(R.id.tv_shelf_time_range, "出售时间：" + startTime + "-" + endTime);
    }
}
