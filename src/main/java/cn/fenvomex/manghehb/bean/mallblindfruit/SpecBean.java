/*
 * One purchasable variant of a goods item, with its string price and stock fields parsed into
 * numbers that default to 0.
 */
package cn.fenvomex.manghehb.bean.mallblindfruit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpecBean implements Serializable {

    /**
     * 盲果(爱道)
     */
    @SerializedName("box_num")
    public String box_price;

    /**
     * 常规价格（人民币/元）
     */
    @SerializedName("price")
    public String rmb_price;

    /**
     * 库存
     */
    @SerializedName("stock")
    public String stock_count;

    /**
     * 规则名称
     */
    public String spec;


    public int getBoxPrice() {
        try {
            // Integer parsing: "12.5" gives 0 here, while getRewardBlindFruit returns 12.5 from
            // the same field.
            return Integer.parseInt(box_price);
        } catch (Exception e) {
        }
        return 0;
    }

    public float getRewardBlindFruit() {
        try {
            return Float.parseFloat(box_price);
        } catch (Exception e) {
        }
        return 0F;
    }

    public float getRmbPrice() {
        try {
            return Float.parseFloat(rmb_price);
        } catch (Exception e) {
        }
        return 0F;
    }

    public int getStockCount() {
        try {
            // stock_count is a string here, unlike the int stock fields in GoodsBean and
            // GoodsDetailBean; null or bad text counts as no stock.
            return Integer.parseInt(stock_count);
        } catch (Exception e) {
        }
        return 0;
    }

}
