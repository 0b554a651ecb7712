/*
 * A pager adapter that shows one image per URL string, used for the goods image banner.
 */
package cn.fenvomex.manghehb.ui.mallblindfruitexchange.detail;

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
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.image);
        // Glide loads the URL into the item's image view, tied to that view's lifecycle.
        Glide.with(imageView).load(item).into(imageView);
    }
}
