package cn.fenvomex.manghehb.mvp.view;

import cn.fenvomex.manghehb.bean.GoodsPayBean;

import java.util.List;

/**
 * Screen side of BoxPresenter. Called only for code 1.
 */
public interface BoxView {

    /**
     * 盲盒列表
     */
    void onBoxList(List<GoodsPayBean> list);

    /**
     * 盲盒详情, from both box_detail and box_goods_list.
     */
    void onBoxDetail(GoodsPayBean bean);
}
