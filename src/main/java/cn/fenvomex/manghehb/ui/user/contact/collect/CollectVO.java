/*
 * Wraps a CollectBean so the adapter can choose a row layout from the bean's type.
 */
package cn.fenvomex.manghehb.ui.user.contact.collect;

import cn.fenvomex.manghehb.bean.CollectBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CollectVO implements MultiItemEntity {
    public CollectBean data;

    public CollectVO(CollectBean bean) {
        this.data = bean;
    }

    @Override
    public int getItemType() {
        // Reports bean type 1 as ITEM_TYPE_MALL (4) and passes any other type through unchanged.
        if(data.type == Integer.parseInt("1")) {
            return CollectAdapter.ITEM_TYPE_MALL;
        }
        return data.type;
    }
}
