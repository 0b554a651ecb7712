/*
 * One box recharge option, with the discounted yuan price derived from its string fields.
 */
package cn.fenvomex.manghehb.bean.box;

import cn.fenvomex.manghehb.utls.DataUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BoxRechargeBean implements Serializable {

    public String id;

    /**
     * 盒子数
     */
    @SerializedName("box_num")
    public String recharge_box_number;

    /**
     * 原价
     */
    @SerializedName("price")
    public String original_rmb_price;

    /**
     * 折扣
     */
    @SerializedName("discount")
    public String discount;

    public String getRmbPrice() {
        // discount is in tenths: "8" with price "100" gives 8 * 100 / 10 = 80, formatted with the
        // pattern "#.##".
        return DataUtils.getFormatValue(Float.parseFloat(discount) * Float.parseFloat(original_rmb_price) / 10, "#.##");
    }

}
