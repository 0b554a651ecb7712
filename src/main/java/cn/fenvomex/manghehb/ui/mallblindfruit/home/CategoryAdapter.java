/*
 * Binds category beans to grid cells. Each cell shows the category name and an image that Glide
 * loads from the bean's image value.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.home;

import android.widget.ImageView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.mall.CategoryBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public CategoryAdapter() {
        super(R.layout.mallblindfruit_home_category_item);
    }

    @Override
    protected void convert( BaseViewHolder holder, CategoryBean item) {
        holder.setText(R.id.iv_category_name, item.name);
        ImageView ivImage = holder.getView(R.id.iv_category_image);
        // Glide.with(view) ties the load to the view's host lifecycle. Calling into() on a
        // recycled cell replaces any earlier request for that ImageView.
        Glide.with(ivImage).load(item.image).into(ivImage);
    }
}
