package cn.fenvomex.manghehb.ui.mallcommon.category;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.BaseSelectedAdapter;
import cn.fenvomex.manghehb.bean.mall.CategoryGoodsBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Renders the horizontal strip of second-level categories by name, with selection from
 * BaseSelectedAdapter. Its items are the same CategoryGoodsBean list that fills the goods list, so
 * positions match goods sections.
 */
public class SecondCategoryAdapter extends BaseSelectedAdapter<CategoryGoodsBean, BaseViewHolder> {
    public SecondCategoryAdapter() {
        super(R.layout.mall_category_item_category_second_level);
        // Taps on tv_category reach the activity, which selects the item and scrolls the goods
        // list to its header.
        addChildClickViewIds(R.id.tv_category);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CategoryGoodsBean categoryBean) {
        baseViewHolder.setText(R.id.tv_category, categoryBean.name);
    }
}
