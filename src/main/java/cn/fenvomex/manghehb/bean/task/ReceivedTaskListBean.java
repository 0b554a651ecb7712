/*
 * Wraps the tasks the user has taken on under my_task_list.
 */
package cn.fenvomex.manghehb.bean.task;

import java.util.List;

public class ReceivedTaskListBean {
    public List<ReceivedTaskBean> my_task_list;
}
