/*
 * Binds gift-record rows for one list type, loading the gift image with Glide and filling in the
 * name, time, counterpart and price text. The type string given to the constructor fixes, for the
 * adapter's whole life, whether rows read as received or sent.
 */
package cn.fenvomex.manghehb.ui.user.gift.record;

import android.widget.ImageView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.gift.GiftRecordBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GiftRecordAdapter extends BaseQuickAdapter<GiftRecordBean, BaseViewHolder> implements LoadMoreModule {

    private String mType;

    public GiftRecordAdapter(String type) {
        super(R.layout.user_giftrecord_item);
        mType = type;
    }

    /**
     * True only for the exact received code, so a null or unknown type renders rows as sent gifts.
     */
    private boolean isReceived() {
        return GiftRecordActivity.TYPE_RECEIVED_GIFT.equals(mType);
    }
    @Override
    protected void convert(BaseViewHolder holder, GiftRecordBean item) {
        ImageView ivGift = holder.getView(R.id.iv_gift);
        Glide.with(getContext()).load(item.gift_image).into(ivGift);
        holder.setText(R.id.tv_gift_name, item.gift_name);
        holder.setText(R.id.tv_time, item.time);
        // Received rows put the nickname first, for example "Amy 赠送"; sent rows put it last, as
        // "送给 Amy".
        if (isReceived()) {
            holder.setText(R.id.tv_target_nickname, item.targetNickname + " 赠送");
        } else {
            holder.setText(R.id.tv_target_nickname, "送给 " + item.targetNickname);
        }
        holder.setText(R.id.tv_box, item.gift_price + "盒子");
    }
}
