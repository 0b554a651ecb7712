/*
 * Non-header row of the same sectioned list that wraps one GoodsBean; its item type of -100 keeps
 * it distinct from the -99 header rows.
 */
package cn.fenvomex.manghehb.ui.mallcommon.category.vo;

import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class GoodsVO implements SectionEntity
{
    public GoodsBean goods;

    public GoodsVO(GoodsBean goods) {
        this.goods = goods;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public int getItemType() {
        return -100;
    }
}
