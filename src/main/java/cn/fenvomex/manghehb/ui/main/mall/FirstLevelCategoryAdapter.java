/*
 * Binds first-level category names into rows; which row is checked is handled by
 * BaseSelectedAdapter, which MallFragment drives through setChoiceMode and setItemChecked.
 */
package cn.fenvomex.manghehb.ui.main.mall;

import androidx.annotation.NonNull;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.BaseSelectedAdapter;
import cn.fenvomex.manghehb.bean.mall.CategoryBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FirstLevelCategoryAdapter extends BaseSelectedAdapter<CategoryBean, BaseViewHolder> {

    public FirstLevelCategoryAdapter() {
        super(R.layout.main_mall_home_category_first_level_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CategoryBean item) {
        holder.setText(R.id.iv_category_name, item.name);
    }
}
