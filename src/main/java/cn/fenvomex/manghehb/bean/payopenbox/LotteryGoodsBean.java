/*
 * Describes one goods item inside a lottery box, as read by Gson, and turns its numeric grade into
 * a display label.
 */
package cn.fenvomex.manghehb.bean.payopenbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LotteryGoodsBean implements Serializable {

    public String id;
    public String name;
    @SerializedName("thumbnail")
    public String goods_image;
    //描述
    public String content;
    //商品品级 1普通款 2尊贵款 3稀有款 4史诗款 5传说款
    public int goods_grade;
    //商品概率
    public String goods_probability;
    //商品原值
    public String price;
    @SerializedName("boxs_id")
    public String lottery_box_id;


    /**
     * Returns the label listed in the goods_grade comment for grades 1 to 5. Any other grade,
     * including 0 when the key is missing, returns an empty string.
     */
    public String getGoodsGradleDesc() {
        String result = "";
        switch (goods_grade) {
            case 1:
                result = "普通款";
                break;
            case 2:
                result = "尊贵款";
                break;
            case 3:
                result = "稀有款";
                break;
            case 4:
                result = "史诗款";
                break;
            case 5:
                result = "传说款";
                break;
        }
        return result;
    }
}
