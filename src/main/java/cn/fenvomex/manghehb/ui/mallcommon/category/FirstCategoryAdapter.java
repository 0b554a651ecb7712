/*
 * Renders each top-level category as a row showing its name; selection state comes from
 * BaseSelectedAdapter.
 */
package cn.fenvomex.manghehb.ui.mallcommon.category;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.BaseSelectedAdapter;
import cn.fenvomex.manghehb.bean.mall.CategoryBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FirstCategoryAdapter extends BaseSelectedAdapter<CategoryBean, BaseViewHolder> {
    public FirstCategoryAdapter() {
        super(R.layout.mall_category_item_category_first_level);
        // Registering tv_category sends its taps to the activity's child-click listener, which
        // drives selection and loading.
        addChildClickViewIds(R.id.tv_category);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryBean categoryBean) {
        baseViewHolder.setText(R.id.tv_category, categoryBean.name);
    }
}
