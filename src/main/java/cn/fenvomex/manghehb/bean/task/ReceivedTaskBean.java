/*
 * A task the user has taken on, with status checks by code and a reward computed as multiple times
 * cost.
 */
package cn.fenvomex.manghehb.bean.task;

import cn.fenvomex.manghehb.utls.DataUtils;

import com.google.gson.annotations.SerializedName;

public class ReceivedTaskBean {

    public String id;
    public String title;
    public int type;
    public int status;
    @SerializedName("pay_box")
    public String cost_box;
    public int need_day;
    public int day;
    public String introduction;
    public String create_time;

    /**
     * 奖励的倍数
     */
    @SerializedName("multiple")
    public String reward_multiple;
    @SerializedName("video_num")
    public int today_ad_times;

    public String task_id;

    //是否有任务正在执行中
    public boolean isTasking(){
        // The three status methods test codes 1, 2 and 3. Any other value makes all three false.
        return status == 1;
    }

    public boolean isTaskComplete(){
        return status == 2;
    }

    public boolean isTaskInvalid(){
        return status == 3;
    }
    public boolean hasTodayAdTimes() {
        // Uses the same three-view limit as CompleteTaskStepBean, written as a direct comparison.
        return this.today_ad_times < 3;
    }


    public String getRewardBox(){

        // Parses both strings as floats and multiplies them, so multiple "1.5" and cost "10" give
        // 15.0, formatted with #.##. A null or non-numeric value throws.
        return DataUtils.getFormatValue(Float.parseFloat(reward_multiple)*Float.parseFloat(cost_box) , "#.##");
    }
}
