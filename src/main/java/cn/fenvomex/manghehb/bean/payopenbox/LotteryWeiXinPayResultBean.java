/*
 * WeChat lottery reply reusing the WeChat signing fields, plus order id and goods ids.
 */
package cn.fenvomex.manghehb.bean.payopenbox;

import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;

import java.util.List;

public class LotteryWeiXinPayResultBean {

    public WeiXinPayResultBean.WeiXinPayBean result;
    public String order_id;
    public List<String> goods_id;
}
