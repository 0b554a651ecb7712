/*
 * Task record that nests its own type in two lists, my_task_list and task_list; three helpers
 * compare status with 1, 2 and 3.
 */
package cn.fenvomex.manghehb.bean;

import java.util.List;

/**
 * 轰趴任务
 */

public class TaskBean {

    public String id;

    /**
     * 任务类型
     */
    public int type;
    public String title;
    public String introduction;

    public String box;
    public String pay_box;
    public String multiple;
    public String create_time;
    public String update_time;

    /**
     * 状态：1:进行中，2:已完成 3:异常
     */
    public int status;

    public int need_day;
    public int day;
    public List<TaskBean> my_task_list;
    public List<TaskBean> task_list;

    /**
     * Any status outside 1 to 3 makes all three helpers return false.
     */
    public boolean isTasking() {
        return status == 1;
    }

    /**
     * 是否完成
     */
    public boolean isTaskComplete() {
        return status == 2;
    }

    /**
     * 是否异常
     */
    public boolean isTaskInvalid() {
        return status == 3;
    }

}
