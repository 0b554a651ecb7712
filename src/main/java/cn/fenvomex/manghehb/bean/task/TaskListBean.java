/*
 * Wraps the offered tasks under task_list.
 */
package cn.fenvomex.manghehb.bean.task;

import java.util.List;

public class TaskListBean {
    public List<TaskBean> task_list;
}
