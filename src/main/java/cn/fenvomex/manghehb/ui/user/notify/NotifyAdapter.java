/*
 * Renders notification rows in three layouts chosen per item. The constructor registers each type
 * constant with its layout. convert reads the item's getItemType and hands the holder to the
 * binder for that type. Implementing LoadMoreModule gives the adapter the getLoadMoreModule used
 * by NotifyActivity.
 */
package cn.fenvomex.manghehb.ui.user.notify;

import cn.fenvomex.manghehb.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NotifyAdapter extends BaseMultiItemQuickAdapter<NotifyVO, BaseViewHolder> implements LoadMoreModule {

    /**
     * These values are what NotifyVO.type must hold for a row to get a layout and a binder.
     */
    public static final int ITEM_FAVOUR_COMMENT = 1;
    public static final int ITEM_FANS = 2;
    public static final int ITEM_SYSTEM_NOTIFY = 3;

    public NotifyAdapter() {
        addItemType(ITEM_FAVOUR_COMMENT, R.layout.user_notify_item_favour);
        addItemType(ITEM_FANS, R.layout.user_notify_item_fans);
        addItemType(ITEM_SYSTEM_NOTIFY, R.layout.user_notify_item_system_notify);
    }

    @Override
    protected void convert(BaseViewHolder holder, NotifyVO notifyVO) {
        if (notifyVO.getItemType() == ITEM_FAVOUR_COMMENT) {
            setupFavourCommentItem(holder, notifyVO);
        } else if (notifyVO.getItemType() == ITEM_FANS) {
            setupFansItem(holder, notifyVO);
        } else if (notifyVO.getItemType() == ITEM_SYSTEM_NOTIFY) {
            setupSystemNotifyItem(holder, notifyVO);
        }
    }

    private void setupFavourCommentItem(BaseViewHolder holder, NotifyVO notifyVO) {
    }

    private void setupFansItem(BaseViewHolder holder, NotifyVO notifyVO) {
    }

    private void setupSystemNotifyItem(BaseViewHolder holder, NotifyVO notifyVO) {
    }
}
