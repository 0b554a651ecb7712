/*
 * Top-level mall category whose category_two key holds its CategoryGoodsBean subcategories, each
 * with its own goods list.
 */
package cn.fenvomex.manghehb.bean.mall;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FirstLevelCategoryGoodsBean {

    public String id;

    public String name;

    /**
     * 封面
     */
    public String image;

    /**
     * 二级分类
     */
    @SerializedName("category_two")
    public List<CategoryGoodsBean> category_goods;

}
