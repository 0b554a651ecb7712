/*
 * Full goods detail read by Gson, including carousel images, description and SpecBean variants.
 * Shelf time parsing matches GoodsBean, but inShelfRangeTime also requires the current moment to
 * lie inside the range returned by Config.getMallExchangeTimeRange.
 */
package cn.fenvomex.manghehb.bean.mallblindfruit;

import android.util.Range;

import cn.fenvomex.manghehb.Config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GoodsDetailBean implements Serializable {

    public String id;

    public String name;

    /**
     * 是否已收藏
     */
    public boolean is_collect;

    @SerializedName("thumbnail_image")
    public String cover;

    /**
     * 盲果(爱道)价格
     */
    @SerializedName("box_num")
    public String blind_fruit_price;

    /**
     * 常规价格（人民币/元）
     */
    @SerializedName("ori_price")
    public String rmb_original_price;

    /**
     * 单价盒子值
     */
    @SerializedName("price")
    public String rmb_price;

    /**
     * 轮播图列表
     */
    @SerializedName("carousel_image")
    public List<String> goods_images;

    /**
     * 库存
     * <p>
     * 请注意：如果该商品有多种规格，则库存为各规格库存之和
     */
    @SerializedName("all_stock")
    public int stock_count;

    @SerializedName("end_time")
    public String shelf_end_time;

    @SerializedName("start_time")
    public String shelf_start_time;

    /**
     * 上架时间
     */
    @SerializedName("start_time_text")
    public String shelf_start_time_text;

    /**
     * 下架时间(商品详情才有)
     */
    @SerializedName("end_time_text")
    public String shelf_end_time_text;

    /**
     * 商品介绍
     */
    public String content;

    /**
     * 所有商品规则
     */
    public List<SpecBean> specs;

    public long getShelfStartTime() {
        try {
            return Long.parseLong(shelf_start_time);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public long getShelfEndTime() {
        try {
            return Long.parseLong(shelf_end_time);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean inShelfRangeTime() {
        // Two checks must both pass: the goods' own shelf window in epoch seconds and the
        // mall-wide window from Config, tested against the current Date.
        Range<Date> timeRange = Config.getMallExchangeTimeRange();
        long currentTimeSeconds = System.currentTimeMillis() / 1000;
        // Example: a shelf window of 100 to 200 with now at 150 still returns false if the Config
        // range excludes the current Date.
        return currentTimeSeconds >= getShelfStartTime() && currentTimeSeconds <= getShelfEndTime() && timeRange.contains(new Date());
    }

}
