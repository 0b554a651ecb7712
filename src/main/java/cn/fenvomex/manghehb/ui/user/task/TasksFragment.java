/*
 * Shows a paged list of tasks and runs each task as a loop of rewarded ad views. Tapping a row
 * either accepts the task first, after a dialog confirming its box-point cost, or goes straight to
 * the ad. Each verified ad close reports a task step to UserRepo, reloads the list and, if the
 * task is still open today, offers another ad. The pager, the adapter and clickedTodayAdTimes are
 * shared by these callbacks, and every repository result is observed on the view lifecycle, so no
 * result is delivered after the view is destroyed.
 */
package cn.fenvomex.manghehb.ui.user.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.Callback;
import cn.fenvomex.manghehb.GlobalExecutors;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.base.dialog.AlertDialogFragment;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.bean.task.CompleteTaskStepBean;
import cn.fenvomex.manghehb.bean.task.TaskBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.UserTaskTasksFragmentBinding;
import cn.fenvomex.manghehb.event.TaskEvent;
import cn.fenvomex.manghehb.utls.DataUtils;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.SpaceDividerItemDecoration;

import com.ad.qbmob.QbmobAd;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TasksFragment extends BaseLazyFragment {

    private UserTaskTasksFragmentBinding mBinding;

    private User mUser;
    private TaskAdapter adapter;

    private final Pager mPager = new Pager();

    /**
     * Today's ad count for the task tapped last. It is seeded from the row and raised by one after
     * each reported step, and it feeds the remaining-ads figure in the progress dialog.
     */
    private int clickedTodayAdTimes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The user is read on a disk IO thread, so mUser can still be null when a row is tapped,
        // and loadRewardVideo checks for that.
        GlobalExecutors.diskIO(() -> mUser = UserSource.getInstance().getUser());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_task_tasks_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        setupTaskList();
    }

    private void setupTaskList() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new SpaceDividerItemDecoration(RecyclerView.VERTICAL, UIUtils.dp2Px(8)));
        adapter = new TaskAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_empty);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskBean item = this.adapter.getItem(position);
            // Rows with no ad views left for today only show a toast and start nothing.
            if (!item.hasTodayAdTimes()) {
                ToastUtils.showToast("今天任务已经完成");
                return;
            }
            clickedTodayAdTimes = item.today_ad_times;
            // An accepted task already has received_task_id. Otherwise the task is received first,
            // and the order_id returned by receiveTask is what loadRewardVideo gets as its task
            // id.
            if (item.is_accepted) {
                loadRewardVideo(item.received_task_id);
            } else {
                AlertDialogFragment.newInstance("确认支付",
                        "确定支付" + this.adapter.getItem(position).cost_box + "个盒子积分")
                        .setOnNegativeClickListener("取消", DialogFragment::dismissAllowingStateLoss)
                        .setOnPositiveClickListener("确认", view1 -> {
                            view1.dismissAllowingStateLoss();
                            receiveTask(this.adapter.getItem(position).id, this::loadRewardVideo);
                        }).show(getChildFragmentManager());
            }
        });
    }

    private void receiveTask(String taskId, Callback<String> callback) {
        // On failure nothing is shown and the callback never runs. On success a TaskEvent tells
        // other subscribers, the list reloads, and the callback gets order_id.
        UserRepo.getInstance().receiveTask(taskId).observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccess()) {
                EventBus.getDefault().post(new TaskEvent());
                refresh();
                callback.onCall(response.getData().order_id);
            }
        });
    }

    private void refresh() {
        // Resets the pager, then requests through the same path as paging. The pull indicator is
        // finished only in onRefresh or on a refresh error.
        mPager.refreshPage();
        loadMore();
    }

    private void loadMore() {
        UserRepo.getInstance().getTaskList(mPager.getNextPage()).observe(getViewLifecycleOwner(), response ->
                mPager.onLoadResult(response.isSuccess(), response.getData(), new Pager.OnPageLoadListener<List<TaskBean>>() {
                    @Override
                    public void onRefresh(List<TaskBean> data) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewInstance(data);
                    }

                    @Override
                    public void onLoadMoreComplete(List<TaskBean> data) {
                        adapter.addData(data);
                    }

                    @Override
                    public void onLoadMoreEnd(List<TaskBean> data) {
                        adapter.addData(data);
                    }

                    @Override
                    public void onLoadError(boolean refresh) {
                        // Only a failed refresh has a pull indicator to stop, so other errors
                        // leave the list as it is.
                        if (refresh) {
                            mBinding.refreshLayout.finishRefresh();
                        }
                    }
                }));
    }

    @Override
    protected void lazyInit() {
        // The first page loads here, when BaseLazyFragment triggers lazy init, and not when the
        // view is created.
        loadMore();
    }

    private void loadRewardVideo(String taskId) {
        if (mUser == null) {
            ToastUtils.showToast("请先登录账号，在重试！");
            return;
        }

        // In app store audit mode no ad is played. The step is reported at once with a generated
        // UUID as the order id, and the continue dialog calls this method again, so it loops until
        // the task or today's quota is done or the user cancels.
        if (mUser.isAppStoreAudit()) {
            completeTaskStep(taskId, DataUtils.getUUID(), () -> AlertDialogFragment.newInstance("任务进度", "今天还需观看" + CompleteTaskStepBean.getResidualAdTimes(clickedTodayAdTimes) + "段广告才能完成任务")
                    .setOnNegativeClickListener("取消", DialogFragment::dismissAllowingStateLoss)
                    .setOnPositiveClickListener("继续", view -> {
                        view.dismissAllowingStateLoss();
                        loadRewardVideo(taskId);
                    }).show(getChildFragmentManager()));
            return;
        }
        // orderNo and rewardVerify belong to this listener instance, so each ad play starts
        // unverified with no order number. The step is reported on close only after
        // onRewardVerify, using the number stored by onExposure.
        QbmobAd.loadRewardVideo(getActivity(), mUser.user_id, new QbmobAd.RewardVideoListener() {

            String orderNo;

            boolean rewardVerify;


            @Override
            public void onFail(String message) {
                ToastUtils.showToast("广告播放失败");
            }

            @Override
            public void onAdClose() {
                // Only report the step once the reward has been verified
                if (rewardVerify) {
                    completeTaskStep(taskId, orderNo, () -> AlertDialogFragment.newInstance("任务进度", "今天还需观看" + CompleteTaskStepBean.getResidualAdTimes(clickedTodayAdTimes) + "段广告才能完成任务")
                            .setOnNegativeClickListener("取消", DialogFragment::dismissAllowingStateLoss)
                            .setOnPositiveClickListener("继续", view -> {
                                view.dismissAllowingStateLoss();
                                loadRewardVideo(taskId);
                            }).show(getChildFragmentManager()));
                }
            }

            @Override
            public void onExposure(String orderNo) {
                this.orderNo = orderNo;
            }

            @Override
            public void onRewardVerify() {
                rewardVerify = true;
            }
        });
    }

    /**
     * For example, clickedTodayAdTimes goes from 2 to 3 after a successful step, and
     * getResidualAdTimes(3) gives the count the next dialog shows. A finished task and a used-up
     * daily quota each end with a toast, and continuePlay runs only in the remaining case.
     */
    private void completeTaskStep(String taskId, String orderId, Runnable continuePlay) {
        UserRepo.getInstance().completeTaskStep(taskId, orderId).observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccess()) {
                clickedTodayAdTimes += 1;
                refresh();
                if (response.getData() != null && response.getData().isTaskComplete()) {
                    ToastUtils.showToast("任务已经完成");
                } else if (response.getData() != null && !response.getData().hasTodayAdTimes()) {
                    ToastUtils.showToast("今天任务已经完成");
                } else {
                    // The continue dialog is skipped when the activity is null or finishing, so
                    // nothing is shown on a screen that is closing.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        continuePlay.run();
                    }
                }
            }
        });
    }
}
