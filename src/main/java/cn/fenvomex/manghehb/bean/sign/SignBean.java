/*
 * Holds sign-in records and the seven-day reward list, and works out from the newest record
 * whether the user signed in today or yesterday and how long the current streak is. All three
 * checks start from getLastSignInfo. The day checks compare the local date, formatted as
 * yyyy-MM-dd, with the first ten characters of the record's create_time.
 */
package cn.fenvomex.manghehb.bean.sign;

import cn.fenvomex.manghehb.utls.DateUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SignBean {

    @SerializedName("sign_arr")
    public List<SignDayBean> sign_days;

    @SerializedName("seven_day_reward")
    public List<String> sign_rewards;


    /**
     * 获取当前最后一次的签到信息
     */
    public SignDayBean getLastSignInfo() {
        if (sign_days == null || sign_days.isEmpty()) {
            return null;
        }
        // The first element is taken as the newest record, so the list must arrive newest first.
        return sign_days.get(0);
    }

    /**
     * Returns the stored day count only while the streak is unbroken. With days 5 signed yesterday
     * it gives 5; with the last sign two days ago it gives 0.
     */
    public int getSignDays() {
        SignDayBean nowSignInfo = getLastSignInfo();
        if (nowSignInfo == null) {
            return 0;
        }
        if (isTodaySign() || isYesterdaySign()) {
            return nowSignInfo.days;
        }
        return 0;
    }

    /**
     * 判断昨天是否签到
     */
    public boolean isYesterdaySign() {
        SignDayBean nowSignInfo = getLastSignInfo();
        if (nowSignInfo == null) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar subtracts one day across month and year boundaries in the device's default time
        // zone.
        calendar.add(Calendar.DATE, -1);
        Date yesterday = calendar.getTime();
        return DateUtils.getFormatString(yesterday, "yyyy-MM-dd").equals(nowSignInfo.getSignDay());
    }


    /**
     * 判断今天是否签到
     */
    public boolean isTodaySign() {
        SignDayBean nowSignInfo = getLastSignInfo();
        if (nowSignInfo == null) {
            return false;
        }
        return DateUtils.getNowFormatString("yyyy-MM-dd").equals(nowSignInfo.getSignDay());
    }


}
