/*
 * Gift catalog entry read by Gson, exposing its string price as a float.
 */
package cn.fenvomex.manghehb.bean.gift;

import java.io.Serializable;

public class GiftBean implements Serializable {

    public String id;

    public String name;

    /**
     * 封面
     */
    public String image;

    /**
     * 盲果（爱道）价格
     */
    public String price;

    /**
     * 动画文件
     */
    public String animation_file;

    public float getPriceValue() {
        try {
            return Float.parseFloat(price);
        } catch (NumberFormatException | NullPointerException e) {
            return 0F;
        }
    }
}
