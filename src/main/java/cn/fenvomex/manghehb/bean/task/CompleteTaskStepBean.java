/*
 * Result of finishing a task step, with status and ad-view checks.
 */
package cn.fenvomex.manghehb.bean.task;

import com.google.gson.annotations.SerializedName;

/**
 * 完成任务某个步骤的结果
 */
public class CompleteTaskStepBean {

    @SerializedName("video_num")
    public int today_ad_times;
    public int day;
    public int status;


    public boolean isTaskComplete() {
        return status == 2;
    }


    public boolean hasTodayAdTimes() {
        return getResidualAdTimes(this.today_ad_times) > 0;
    }

    /**
     * Views left out of three, so 1 used leaves 2. Above 3 it goes negative, and hasTodayAdTimes
     * is then false.
     */
    public static int getResidualAdTimes(int today_ad_times) {
        return 3 - today_ad_times;
    }
}
