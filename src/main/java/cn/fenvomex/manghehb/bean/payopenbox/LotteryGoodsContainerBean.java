/*
 * Wraps one goods item under boxs_goods_info, and BoxRepo unwraps it before posting.
 */
package cn.fenvomex.manghehb.bean.payopenbox;

import java.io.Serializable;

public class LotteryGoodsContainerBean implements Serializable {

    public LotteryGoodsBean boxs_goods_info;
}
