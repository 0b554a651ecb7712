/*
 * Serializable goods record that nests its own type in list, boxs_info, boxs_goods_info and
 * boxs_price_arr, so one class serves every nested level. Start and end times come both as longs
 * and as separate text fields.
 */
package cn.fenvomex.manghehb.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsPayBean implements Serializable{

    public String id;
    public String name;
    public String box_num;
    public String price;
    public String thumbnail_image;
    public String content;
    public String describe;
    public String draw_num;
    public String spec;
    public String specs;
    public String image;
    public String thumbnail;
    public List<GoodsPayBean> list;
    public List<String> rotation_map;
    public String stock;
    public String draw_num_text;
    public long start_time;
    public long end_time;
    public GoodsPayBean boxs_info;
    public String boxs_goods_id;

    public String start_time_text;
    public String end_time_text;

    public GoodsPayBean boxs_goods_info;

    public String boxs_id;
    public List<GoodsPayBean> boxs_price_arr;

}
