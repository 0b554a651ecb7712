/*
 * Binds image URL strings to grid cells, loading each URL into the cell's ImageView with Glide; no
 * paging is set up here, so a bound list is shown as given.
 */
package cn.fenvomex.manghehb.ui.user.home.images;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.fenvomex.manghehb.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

//用户图片
public class UserImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public UserImageAdapter(@Nullable List<String> data) {
        super(R.layout.user_home_item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.image);

        // Glide ties the request to the view, so binding a recycled cell replaces any earlier load
        // still pending for that view.
        Glide.with(imageView)
                .load(item)
                .into(imageView);
    }
}
