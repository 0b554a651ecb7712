/*
 * Binds collected goods to one of four row layouts, chosen by each CollectVO's item type. Every
 * row shows the image and name from the bean's goods info and the stock from its spec. The type
 * then decides which price, sale period or reward fields get filled. Load-more comes from the
 * LoadMoreModule interface and is driven by the list fragment.
 */
package cn.fenvomex.manghehb.ui.user.contact.collect;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.mallblindfruit.SpecBean;
import cn.fenvomex.manghehb.utls.DataUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CollectAdapter extends BaseMultiItemQuickAdapter<CollectVO, BaseViewHolder> implements LoadMoreModule {

    /**
     * Type code 4. CollectVO maps a bean type of 1 to this value and passes other bean types
     * through unchanged.
     */
    public static int ITEM_TYPE_MALL = Integer.parseInt("4");
    public static int ITEM_TYPE_EXCHANGE = Integer.parseInt("2");
    public static int ITEM_TYPE_BLIND_FRUIT_MALL = Integer.parseInt("3");
    public static int ITEM_TYPE_BLIND_FRUIT_MALL_EXCHANGE = Integer.parseInt("5");

    public CollectAdapter() {
        super();
        // Each type code is registered with its own row layout, and convert fills the views of
        // that layout.
        addItemType(ITEM_TYPE_MALL, R.layout.user_contact_collect_item_mall);
        addItemType(ITEM_TYPE_EXCHANGE, R.layout.user_contact_collect_item_exchange);
        addItemType(ITEM_TYPE_BLIND_FRUIT_MALL, R.layout.user_contact_collect_item_blind_fruit);
        addItemType(ITEM_TYPE_BLIND_FRUIT_MALL_EXCHANGE, R.layout.user_contact_collect_item_blind_fruit_exchange);
    }

    /**
     * Formats a sale period as a full begin date and a short end date. For inputs shaped like
     * yyyy-MM-dd HH:mm:ss, each is cut to its first 10 characters and dashes become slashes,
     * giving yyyy/MM/dd. The end then drops its first 5 characters, so the result reads
     * yyyy/MM/dd-MM/dd. Null inputs become empty strings, so two nulls return "-".
     */
    private String setShelfTimeRange(String beginTime, String endTime) {
        if (beginTime == null) beginTime = "";
        if (endTime == null) endTime = "";
        if (beginTime.length() > 4) beginTime.substring(0, 4);
        if (endTime.length() > 4) endTime.substring(0, 4);
        beginTime = beginTime.length() > 10 ? beginTime.substring(0, 10) : beginTime;
        endTime = endTime.length() > 10 ? endTime.substring(0, 10) : endTime;
        beginTime = beginTime.replaceAll("-", "/");
        endTime = endTime.replaceAll("-", "/");
        // Removes the "yyyy/" prefix so the end date shows only month and day.
        endTime = endTime.length() > 5 ? endTime.substring(5) : endTime;
        return beginTime +  "-" + endTime;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CollectVO item) {
        ImageView imageView = holder.getView(R.id.iv_goods_image);
        Glide.with(imageView)
                .load(item.data.getGoodsInfo().goods_image)
                .into(imageView);
        holder.setText(R.id.tv_goods_name, item.data.getGoodsInfo().name);
        SpecBean spec = item.data.getGoodsSpec();
        holder.setText(R.id.tv_stock_count, "库存" + spec.getStockCount() + "件");
        if(ITEM_TYPE_MALL == item.getItemType()) {
            holder.setText(R.id.tv_rmb_price, "参考价￥" + spec.getRmbPrice());
        } else if(ITEM_TYPE_EXCHANGE == item.getItemType()) {
            holder.setText(R.id.tv_rmb_price, "参考价￥" + spec.getRmbPrice());
            holder.setText(R.id.tv_deal_time, "出售时间：" + setShelfTimeRange(item.data.getGoodsInfo().start_time_text, item.data.getGoodsInfo().end_time_text));
        } else if(ITEM_TYPE_BLIND_FRUIT_MALL == item.getItemType()) {
            holder.setText(R.id.tv_rmb_price, "￥" + spec.getRmbPrice());
            // The reward line is hidden when the reward is zero or less, though its text is still
            // set.
            holder.setVisible(R.id.tv_reward_blind_fruit_price, spec.getRewardBlindFruit() > 0);
            holder.setText(R.id.tv_reward_blind_fruit_price, "赠送" + DataUtils.getFormatValue(spec.getRewardBlindFruit(), "#.##") + "个盲果");
        } else if(ITEM_TYPE_BLIND_FRUIT_MALL_EXCHANGE == item.getItemType()) {
            // Items of this type show their reward amount, with up to two decimals, as their
            // price.
            holder.setText(R.id.tv_price, DataUtils.getFormatValue(spec.getRewardBlindFruit(), "#.##"));
        }
    }
}
