package cn.fenvomex.manghehb.mvp.view;

import cn.fenvomex.manghehb.bean.MerchantListBean;

/**
 * Screen side of GoodsInfoPresenter.
 */
public interface GoodsInfoView {

    /**
     * 商品详情, never null.
     */
    void onGoodsInfo(MerchantListBean bean);
}
