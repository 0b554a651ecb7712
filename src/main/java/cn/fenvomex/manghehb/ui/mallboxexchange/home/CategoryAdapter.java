/*
 * Adapter for the horizontal category strip on the exchange home screen; each row shows a
 * CategoryBean's name, and the checked position used to filter goods is kept by
 * BaseSelectedAdapter.
 */
package cn.fenvomex.manghehb.ui.mallboxexchange.home;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.BaseSelectedAdapter;
import cn.fenvomex.manghehb.bean.mall.CategoryBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CategoryAdapter extends BaseSelectedAdapter<CategoryBean, BaseViewHolder> {

    public CategoryAdapter() {
        super(R.layout.mallexchange_home_category_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setText(R.id.iv_category_name, item.name);
    }
}
