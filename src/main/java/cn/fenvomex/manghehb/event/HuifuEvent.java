/*
 * Wraps one DongTaiBean, passed in through the constructor.
 */
package cn.fenvomex.manghehb.event;

import cn.fenvomex.manghehb.bean.DongTaiBean;

public class HuifuEvent {
    public DongTaiBean bean;

    public HuifuEvent(DongTaiBean bean) {
        this.bean = bean;
    }
}
