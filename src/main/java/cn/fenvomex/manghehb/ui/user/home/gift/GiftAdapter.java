/*
 * Binds each gift in the selectable gift grid: loads its image with Glide and shows its name and
 * its price followed by the unit text "盒子".
 */
package cn.fenvomex.manghehb.ui.user.home.gift;

import android.widget.ImageView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.BaseSelectedAdapter;
import cn.fenvomex.manghehb.bean.gift.GiftBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GiftAdapter extends BaseSelectedAdapter<GiftBean, BaseViewHolder> {
    public GiftAdapter() {
        super(R.layout.user_home_gift_dialog_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftBean item) {
        ImageView ivGift = holder.getView(R.id.iv_gift);
        Glide.with(getContext()).load(item.image).into(ivGift);
        holder.setText(R.id.tv_gift_name, item.name);
        // The price is concatenated as-is, so a price of 10 shows "10盒子".
        holder.setText(R.id.tv_gift_price, item.price + "盒子");
    }
}
