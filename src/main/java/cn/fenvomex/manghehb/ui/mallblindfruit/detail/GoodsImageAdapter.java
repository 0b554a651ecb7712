/*
 * Pager adapter that loads each image URL string into an ImageView of a shared image item layout
 * using Glide.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.detail;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.fenvomex.manghehb.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsImageAdapter() {
        super(R.layout.common_item_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        ImageView itemImage = holder.getView(R.id.image);
        Glide.with(itemImage).load(s).into(itemImage);
    }
}
