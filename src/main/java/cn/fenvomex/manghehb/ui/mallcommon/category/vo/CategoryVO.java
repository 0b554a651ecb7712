/*
 * Header row of a sectioned list that holds just a category name and always reports header status
 * with item type -99.
 */
package cn.fenvomex.manghehb.ui.mallcommon.category.vo;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CategoryVO implements SectionEntity
{
    public String name;

    public CategoryVO(String name) {
        this.name = name;
    }

    @Override
    public boolean isHeader() {
        return true;
    }

    @Override
    public int getItemType() {
        return -99;
    }
}
