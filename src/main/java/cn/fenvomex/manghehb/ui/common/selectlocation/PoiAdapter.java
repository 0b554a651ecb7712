/*
 * Binds AMap POI search results to list rows. The adapter supports load-more paging, and each row
 * shows the POI title above an address built from province, city, district and snippet.
 */
package cn.fenvomex.manghehb.ui.common.selectlocation;

import cn.fenvomex.manghehb.R;

import com.amap.api.services.core.PoiItemV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PoiAdapter extends BaseQuickAdapter<PoiItemV2, BaseViewHolder> implements LoadMoreModule {

    public PoiAdapter() {
        super(R.layout.common_selectlocation_item_poi);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItemV2 item) {
        helper.setText(R.id.tv_poi_name, item.getTitle());
        // The four parts are concatenated with no separator between them.
        helper.setText(R.id.tv_poi_address, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
    }
}
