package cn.fenvomex.manghehb.mvp.view;

import cn.fenvomex.manghehb.bean.Cart_val;

import java.util.List;

/**
 * Screen side of MyOrderPresenter.
 */
public interface MyOrderView {

    /**
     * 订单列表
     */
    void onOrderList(List<Cart_val> list);

    /**
     * 订单详情
     */
    void onOrderDetails(Cart_val order);

    /**
     * 确认收货或申请退款成功
     */
    void onSubmit();
}
