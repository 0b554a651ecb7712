/*
 * One sent-gift record; Gson maps the server's nickname and create_time_text keys onto
 * targetNickname and time, and getPriceValue parses the cost.
 */
package cn.fenvomex.manghehb.bean.gift;

import com.google.gson.annotations.SerializedName;

public class GiftRecordBean {

    public String id;

    /**
     * 赠送对象昵称
     */
    @SerializedName("nickname")
    public String targetNickname;

    /**
     * 本次赠送花费金额（爱道）
     */
    public String gift_price;

    public String gift_id;

    /**
     * 礼物图标
     */
    public String gift_image;

    /**
     * 礼物名称
     */
    public String gift_name;

    @SerializedName("create_time_text")
    public String time;

    public float getPriceValue() {
        try {
            return Float.parseFloat(gift_price);
        } catch (NumberFormatException | NullPointerException e) {
            return 0F;
        }
    }

}
