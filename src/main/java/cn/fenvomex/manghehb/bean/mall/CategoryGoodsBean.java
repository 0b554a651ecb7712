/*
 * Second-level mall category read by Gson, carrying its goods under the goods_list key as
 * GoodsBean items.
 */
package cn.fenvomex.manghehb.bean.mall;

import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryGoodsBean {

    public String id;

    public String name;

    /**
     * 封面
     */
    public String image;

    /**
     * 该分类商品列表
     */
    @SerializedName("goods_list")
    public List<GoodsBean> goods;

}
