/*
 * Sign-in data whose nested sign_arr entries and current_day_sign reuse this same type, so one
 * class serves both levels.
 */
package cn.fenvomex.manghehb.bean.areabean;

import java.util.List;

public class SignBean {

    public String id;

    /**
     * 盲果(爱道)奖励
     */
    public String blind_fruit;

    public boolean opt;

    public String box;

    public String date;

    public List<SignBean> sign_arr;

    /**
     * 当天签到详情
     */
    public SignBean current_day_sign;

}
