/*
 * Binds category items to grid cells, setting each cell's name text and loading its image with
 * Glide.
 */
package cn.fenvomex.manghehb.ui.main.mall;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.mall.CategoryBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public CategoryAdapter() {
        super(R.layout.main_mall_home_category_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryBean item) {
        holder.setText(R.id.iv_category_name, item.name);
        ImageView image = holder.getView(R.id.iv_category_image);
        // Glide.with(image) ties the request to the view's lifecycle, and into(image) replaces any
        // earlier request on a recycled cell.
        Glide.with(image).load(item.image).into(image);
    }
}
