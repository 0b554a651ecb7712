package cn.fenvomex.manghehb.bean;

import java.io.Serializable;

/**
 * One goods line of an order, from Cart_val's "goods_list".
 */
public class Goods_info1 implements Serializable {
    public String name;
    /**
     * 商品缩略图
     */
    public String thumbnail;
    /**
     * 参考价
     */
    public String price;
}
