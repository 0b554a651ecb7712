package cn.fenvomex.manghehb.mvp.view;

import cn.fenvomex.manghehb.bean.GoodsPayBean;

/**
 * Screen side of GoodsPayPresenter. Called only for code 1.
 */
public interface GoodsPayView {

    /**
     * 分类, first or second level alike.
     */
    void onCategory(GoodsPayBean bean);

    /**
     * 商品列表
     */
    void onGoodList(GoodsPayBean bean);
}
