/*
 * Wraps a NotifyBean with the view type that NotifyAdapter uses to pick the row layout and binder.
 */
package cn.fenvomex.manghehb.ui.user.notify;

import cn.fenvomex.manghehb.bean.NotifyBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NotifyVO implements MultiItemEntity {

    /**
     * Expected to be one of NotifyAdapter's ITEM_ constants; getItemType returns it unchanged.
     */
    public int type;
    public NotifyBean data;

    public NotifyVO(int type, NotifyBean data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
