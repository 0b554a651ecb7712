/*
 * Remaining points per mall, read from keys that are Chinese mall names and exposed as numbers
 * with a zero fallback.
 */
package cn.fenvomex.manghehb.bean.mall;

import cn.fenvomex.manghehb.utls.DataUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：各个商城剩余分数
 */
public class MallScoreBean {

    /**
     * 爱道（开心抢兑）
     */
    @SerializedName("开心抢兑")
    public String mall_exchange_score;

    @SerializedName("盲果商城")
    public String mall_blindfruit_score;

    @SerializedName("普通商城")
    public String mall_score;


    public int getMallExchangeScore() {
        try {
            // Parsed as a float and then cast, so "12.9" becomes 12; null or non-numeric text
            // gives 0.
            return (int) Float.parseFloat(mall_exchange_score);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public int getMallBlindFruitScore() {
        try {
            return (int) Float.parseFloat(mall_blindfruit_score);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public float getMallScore() {
        try {
            // Parsing is left to DataUtils; only a NumberFormatException from that call falls back
            // to 0.
            return DataUtils.convertToFloat(mall_score);
        } catch (NumberFormatException e) {
            return 0F;
        }
    }

}
