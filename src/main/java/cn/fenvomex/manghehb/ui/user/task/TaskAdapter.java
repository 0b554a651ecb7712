/*
 * Binds open tasks to list rows showing name, level, box-point cost, reward multiple and length in
 * days, plus a button that is the only view reporting child clicks.
 */
package cn.fenvomex.manghehb.ui.user.task;

import androidx.annotation.NonNull;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.task.TaskBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public TaskAdapter() {
        super(R.layout.user_task_tasks_item);
        addChildClickViewIds(R.id.btn_receive);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TaskBean item) {
        holder.setText(R.id.tv_task_name, item.title);
        holder.setText(R.id.tv_task_type, getTaskLevel(item.type));
        holder.setText(R.id.tv_task_cost, String.format("1.消耗%s个盒子积分", item.cost_box));
        holder.setText(R.id.tv_task_desc, "2.每日观看3段广告");
        holder.setText(R.id.tv_task_reward, String.format("3.奖励%s倍盒子积分", item.reward_multiple));
        holder.setText(R.id.tv_task_days, String.format("任务天数：%d天", item.need_day));
        // Accepted tasks get the watch label and others get the join label; the button itself
        // behaves the same in both cases here.
        holder.setText(R.id.btn_receive, item.is_accepted ? "去观看" : "参与");
    }

    /**
     * Same mapping as ReceivedTaskAdapter: levels 2 and 3 are middle and advanced, and any other
     * value is ordinary.
     */
    private String getTaskLevel(int level) {
        switch (level) {
            case 2:
                return "中级任务";
            case 3:
                return "高级任务";
            default:
                return "普通任务";
        }
    }
}
