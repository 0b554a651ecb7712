/*
 * Order record whose int codes become display text for mall type, pay method, price with its unit
 * and order status, plus refund rules based on type and order_status.
 */
package cn.fenvomex.manghehb.bean;

import java.io.Serializable;
import java.util.List;

public class Cart_val implements Serializable {
    public String id;
    public String order_sn;
    public String price;
    public String time;
    public String box;
    public String blind_fruit;
    public String ftime;
    public String create_time;
    public String context;
    public int type;
    public int pay_type;
    public String receiving_address;
    public String receiving_name;
    public String receiving_tel;
    public int order_status;
    public List<Goods_info1> goods_list;
    public List<Cart_val> kd_info;


    /**
     * Any type outside 1 to 5, such as 0, gives an empty string.
     */
    public String getMallTypeDesc() {
        switch (type) {
            case 1:
                return "盲盒商城";
            case 2:
                return "开心抢购";
            case 3:
                return "盲果商城";
            case 4:
                return "商城";
            case 5:
                return "盲果积分兑换";
        }
        return "";
    }

    public String getPayTypeDesc() {
        // pay_type is compared as text, and every code other than 1, 2 and 5 falls through to the
        // box label, so 4 and 0 both give it.
        String pay = String.valueOf(pay_type);
        if ("1".equals(pay)) {
            return "微信支付";
        } else if ("2".equals(pay)) {
            return "支付宝支付";
        } else if ("5".equals(pay)) {
            return "盲果支付";
        }
        return "盒子支付";
    }

    /**
     * Pay type 4 shows the box count, 5 the blind fruit count, and any other the price after a
     * yuan sign, e.g. price "9.9" gives ￥9.9.
     */
    public String getPriceDesc() {
        String payType = String.valueOf(pay_type);
        if ("4".equals(payType)) {
            return box + "个盒子";
        } else if ("5".equals(payType)) {
            return blind_fruit + "个盲果";
        }
        return "￥" + price;
    }

    /**
     * 判断是否支持退款
     */
    public boolean supportRefund() {
        String orderType = String.valueOf(type);
        // Types 2 and 3 do not support refunds; every other type, unknown ones included, does.
        return !"3".equals(orderType)
                && !"2".equals(orderType);
    }

    /**
     * 判断是否可退款
     */
    public boolean canRefund() {
        String orderType = String.valueOf(type);
        // Only order_status 2 allows a refund; the type is not checked here.
        return order_status == 2;
    }

    public String getOrderStatusDesc() {
        if (order_status == 2) {
            return "待发货";
        } else if (order_status == 3) {
            return "已发货";
        } else if (order_status == 4) {
            return "已完成";
        } else if (order_status == 5) {
            return "已退款";
        }
        // Status codes other than 2 to 5 show as unknown.
        return "未知";
    }

    public boolean hasRefundAd() {
        return !"4".equals(String.valueOf(type));
    }

}
