/*
 * A task offered to the user, with its cost, reward multiple and ad-view count, plus the same
 * reward computation as ReceivedTaskBean.
 */
package cn.fenvomex.manghehb.bean.task;

import cn.fenvomex.manghehb.utls.DataUtils;

import com.google.gson.annotations.SerializedName;

public class TaskBean {

    public String id;
    public int type;
    public String title;
    public String introduction;
    @SerializedName("box")
    public String cost_box;
    public int need_day;
    public int day;
    public String create_time;
    /**
     * 奖励的倍数
     */
    @SerializedName("multiple")
    public String reward_multiple;
    @SerializedName("video_num")
    public int today_ad_times;
    //用于领取任务成功之后，返回订单的id
    @SerializedName("order_id")
    public String received_task_id;

    public boolean is_accepted;

    public boolean hasTodayAdTimes() {
        return this.today_ad_times < 3;
    }

    public String getRewardBox(){

        // Throws if either string is null or not numeric. For example, "2" times "5" gives 10.0
        // before formatting.
        return DataUtils.getFormatValue(Float.parseFloat(reward_multiple)*Float.parseFloat(cost_box) , "#.##");
    }
}
