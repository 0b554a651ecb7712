/*
 * Serializable merchant goods entry that nests its own type for specs and goods_detail, so the
 * same fields describe a list item, a spec and the detail; times come both raw and as text.
 */
package cn.fenvomex.manghehb.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantListBean implements Serializable {

    public String id;
    public String name;
    public String thumbnail_image;
    public String box_num;
    public String price;
    public List<MerchantListBean> specs;

    public String all_stock;

    public List<String> carousel_image;
    public String content;
    public String spec;
    public String stock;
    public String start_time;
    public String end_time;
    public String start_time_text;
    public String end_time_text;

    public MerchantListBean goods_detail;

}
