/*
 * Binds the user's accepted tasks to list rows: name, level, box-point cost, reward multiple,
 * length in days, a status button and a progress bar of days done against days needed. Only the
 * button reports child clicks, and LoadMoreModule lets the list grow page by page.
 */
package cn.fenvomex.manghehb.ui.user.task;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.task.ReceivedTaskBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReceivedTaskAdapter extends BaseQuickAdapter<ReceivedTaskBean, BaseViewHolder> implements LoadMoreModule {

    public ReceivedTaskAdapter() {
        super(R.layout.user_task_receivedtask_item);
        addChildClickViewIds(R.id.btn_task);
    }

    /**
     * The bar's maximum is need_day and its progress is day, so 2 of 7 days fills about 29% of the
     * bar.
     */
    private void showProgressBar(BaseViewHolder holder, ReceivedTaskBean item) {
        final ProgressBar progressBar = holder.getView(R.id.progress_bar);
        progressBar.setMax(item.need_day);
        progressBar.setProgress(item.day);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReceivedTaskBean item) {
        holder.setText(R.id.tv_task_name, item.title);
        holder.setText(R.id.tv_task_type, getTaskLevel(item.type));
        holder.setText(R.id.tv_task_cost, String.format("1.消耗%s个盒子积分", item.cost_box));
        holder.setText(R.id.tv_task_desc, "2.每日观看3段广告");
        holder.setText(R.id.tv_task_reward, String.format("3.奖励%s倍盒子积分", item.reward_multiple));
        holder.setText(R.id.tv_task_days, String.format("任务天数：%d天", item.need_day));
        holder.setText(R.id.btn_task, getStatusDesc(item.status));
        // Finished or invalid tasks get the grey background and all others the green one; the
        // button text is chosen separately by getStatusDesc.
        holder.setBackgroundResource(R.id.btn_task,
                item.isTaskComplete() || item.isTaskInvalid()
                        ? R.drawable.common_button_background_circle_grey_cccccc_corners_4dp
                        : R.drawable.common_button_background_circle_green_68b04f_0b904c_corners_4dp);

        showProgressBar(holder, item);
    }

    /**
     * Status 2 reads as completed and 3 as expired; every other value, including unknown ones,
     * reads as in progress.
     */
    private String getStatusDesc(int status) {
        if (status == 2) {
            return "已完成";
        }
        if (status == 3) {
            return "已过期";
        }
        return "进行中";
    }

    /**
     * Levels 2 and 3 map to the middle and advanced labels; any other value falls back to the
     * ordinary label.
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
