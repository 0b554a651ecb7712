/*
 * Wrapper for the response that nests the detail under goods_detail.
 */
package cn.fenvomex.manghehb.bean.mallblindfruit;

public class GoodsDetailBeanContainer {
    /**
     * 商品详情
     */
    public GoodsDetailBean goods_detail;
}
