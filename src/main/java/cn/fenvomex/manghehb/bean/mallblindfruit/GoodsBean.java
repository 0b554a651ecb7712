/*
 * Mall goods list item read by Gson, with numeric text fields parsed into typed values on demand.
 * Each parser returns 0 or false instead of throwing, and inShelfRangeTime compares the current
 * time in seconds against the parsed shelf start and end, so those two fields are read as epoch
 * seconds.
 */
package cn.fenvomex.manghehb.bean.mallblindfruit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    public String id;

    public String name;

    /**
     * 是否已收藏
     */
    public boolean is_collect;

    /**
     * 已送出盲果(爱道)
     */
    @SerializedName("box_num")
    public String blind_fruit_count;

    /**
     * 常规价格（人民币/元）
     */
    @SerializedName("ori_price")
    public String rmb_original_price;

    @SerializedName("thumbnail_image")
    public String cover;

    /**
     * 单价盒子值
     */
    @SerializedName("price")
    public String rmb_price;

    /**
     * 图片宽
     */
    @SerializedName("imagewidth")
    public String cover_image_width;

    /**
     * 图片高
     */
    @SerializedName("imageheight")
    public String cover_image_height;

    /**
     * 商品规格名称，该规则名称为上级，串联下级son以组成该child规则，如：规格名称-颜色，规格名称-尺寸（son规格名称-20+25+30）
     */
    public String specs;

    /**
     * 库存
     */
    @SerializedName("stock")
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
        long currentTimeSeconds = System.currentTimeMillis() / 1000;
        // Both bounds are inclusive: start 100, end 200 and now 150 give true. An end time that
        // fails to parse becomes 0, which makes the check false.
        return currentTimeSeconds >= getShelfStartTime() && currentTimeSeconds <= getShelfEndTime();
    }

    /**
     * 是否展示人民币原价
     */
    public boolean hasRmbOriginalPrice() {
        try {
            // Any positive value shows the original price; "0", null or bad text hide it.
            return Float.parseFloat(rmb_original_price) > 0;
        } catch (Exception e) {
        }
        return false;
    }

    public boolean isCollect() {
        return is_collect;
    }

    /**
     * 是否有希望赠送的盲果(爱道)，有则显示
     */
    public boolean hasRewardBlindFruit() {
        try {
            // Integer parsing means a decimal such as "2.5" fails and counts as no reward.
            return Integer.parseInt(blind_fruit_count) > 0;
        } catch (Exception e) {
        }
        return false;
    }

    public int getCoverImageWidth() {
        try {
            // Unparseable dimensions give 0, so callers must cope with a zero width or height.
            return Integer.parseInt(cover_image_width);
        } catch (Exception e) {
        }
        return 0;
    }

    public int getCoverImageHeight() {
        try {
            return Integer.parseInt(cover_image_height);
        } catch (Exception e) {
        }
        return 0;
    }

}
