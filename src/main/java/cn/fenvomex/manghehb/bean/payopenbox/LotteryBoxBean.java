/*
 * Describes a lottery box as read by Gson, including its goods list, with one helper that draws
 * random goods ids and one that parses the price.
 */
package cn.fenvomex.manghehb.bean.payopenbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LotteryBoxBean implements Serializable {

    public String id;
    public String name;
    public String price;
    @SerializedName("thumbnail")
    public String box_image;
    //另一个详情图
    public String img;

    /**
     * Gson fills this from boxs_goods and leaves it null when the key is absent, which
     * testRandomGoodsId checks for.
     */
    @SerializedName("boxs_goods")
    public List<LotteryGoodsBean> lottery_goods_list;


    /**
     * Draws times goods ids uniformly with replacement, so ids can repeat: times 3 over a two-item
     * list gives three ids, each one of the two. A null or empty goods list, or times of zero or
     * less, gives an empty list.
     */
    public ArrayList<String> testRandomGoodsId(int times) {
        if (this.lottery_goods_list == null || this.lottery_goods_list.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < times; i++) {
            Random random = new Random();
            int index = random.nextInt(lottery_goods_list.size());
            LotteryGoodsBean lotteryGoods = lottery_goods_list.get(index);
            result.add(lotteryGoods.id);
        }
        return result;
    }

    /**
     * Parses price as a float, so "12.5" gives 12.5. A null or non-numeric price returns 0 instead
     * of throwing.
     */
    public float getPriceValue() {
        try {
            return Float.parseFloat(price);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
