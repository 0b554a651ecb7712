/*
 * Lists the user's accepted tasks in pages and lets each one advance through rewarded videos. The
 * first page loads in lazyInit; refreshes come from pull-to-refresh, a TaskEvent on the bus or a
 * completed step, and all of them go through the shared Pager. A row button starts
 * loadRewardVideo, which reports the step with an order number through completeTaskStep. That
 * method then refreshes the list and, if more ads remain today, offers a dialog to watch the next
 * one. clickedTodayAdTimes carries today's count across these chained steps.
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

import cn.fenvomex.manghehb.GlobalExecutors;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseLazyFragment;
import cn.fenvomex.manghehb.base.dialog.AlertDialogFragment;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.bean.task.CompleteTaskStepBean;
import cn.fenvomex.manghehb.bean.task.ReceivedTaskBean;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.UserTaskReceivedtaskFragmentBinding;
import cn.fenvomex.manghehb.event.TaskEvent;
import cn.fenvomex.manghehb.utls.DataUtils;
import cn.fenvomex.manghehb.utls.Pager;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.SpaceDividerItemDecoration;

import com.ad.qbmob.QbmobAd;
import com.tb.mob.TbManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReceivedTaskFragment extends BaseLazyFragment {
    public static final String TAG = "ReceivedTaskFragment";

    private UserTaskReceivedtaskFragmentBinding mBinding;
    private ReceivedTaskAdapter adapter;

    /**
     * Shared by refresh and loadMore; refresh calls refreshPage before loading, and onLoadResult
     * decides which listener callback handles each response.
     */
    private final Pager mPager = new Pager();

    private User mUser;
    /**
     * Ads the clicked task had already counted today, copied from the row on click and incremented
     * after each accepted step; the progress dialog works out the remaining ads from it.
     */
    private int clickedTodayAdTimes;

    @Subscribe
    public void onTaskEvent(TaskEvent event) {
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_task_receivedtask_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so TaskEvent refreshes only arrive
        // while the view and binding exist.
        EventBus.getDefault().register(this);
        mBinding.refreshLayout.setOnRefreshListener(layout -> refresh());
        setupTaskList();
        // The user is read on a disk executor, so mUser can still be null just after the view
        // appears; loadRewardVideo checks for that and asks the user to log in.
        GlobalExecutors.diskIO(() -> {
            mUser = UserSource.getInstance().getUser();
        });
    }

    @Override
    protected void lazyInit() {
        loadMore();
    }

    private void setupTaskList() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new SpaceDividerItemDecoration(LinearLayoutManager.VERTICAL, UIUtils.dp2Px(8)));
        adapter = new ReceivedTaskAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_empty);
        // A row whose ads for today are used up only gets a toast; otherwise only in-progress
        // tasks start an ad, and clicks on other rows do nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ReceivedTaskBean item = this.adapter.getItem(position);
            if (!item.hasTodayAdTimes()) {
                ToastUtils.showToast("今天任务已经完成");
                return;
            }
            if (item.isTasking()) {
                // Seeded from the clicked row so the dialogs after each step count from that
                // task's own value, not one left over from another task.
                clickedTodayAdTimes = item.today_ad_times;
                loadRewardVideo(item);
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
    }

    /**
     * Runs one ad step for a task. Audit accounts skip the ad and report the step with a random
     * UUID. Other accounts load a reward video and report the step with the exposure order number,
     * but only when the ad closes after its reward was verified. In both paths the follow-up
     * dialog's Continue button calls this method again for the same task. That chains ad after ad
     * until the day's quota or the task is done.
     */
    private void loadRewardVideo(ReceivedTaskBean task) {
        if (mUser == null) {
            ToastUtils.showToast("请先登录账号，在重试！");
            return;
        }
        if (mUser.isAppStoreAudit()) {
            completeTaskStep(task.id, DataUtils.getUUID(), () ->
                    AlertDialogFragment.newInstance(
                            "任务进度",
                            "今天还需观看" + CompleteTaskStepBean.getResidualAdTimes(clickedTodayAdTimes) + "段广告才能完成任务")
                            .setOnNegativeClickListener("取消", DialogFragment::dismissAllowingStateLoss)
                            .setOnPositiveClickListener("继续", fragment -> {
                                fragment.dismissAllowingStateLoss();
                                loadRewardVideo(task);
                            }).show(getChildFragmentManager()));
            return;
        }
        // mUser.user_id is passed as the ad's user, and the order number captured on exposure is
        // what completeTaskStep sends as proof of the view.
        QbmobAd.loadRewardVideo(getActivity(), mUser.user_id, new QbmobAd.RewardVideoListener() {
            private String orderNo;
            // Set by onRewardVerify and checked in onAdClose, so closing an ad before its reward
            // is verified reports nothing.
            boolean rewardVerify;

            @Override
            public void onFail(String errorMessage) {
                ToastUtils.showToast("广告播放失败");
            }

            @Override
            public void onExposure(String orderNo) {
                this.orderNo = orderNo;
            }

            @Override
            public void onRewardVerify() {
                rewardVerify = true;
            }

            @Override
            public void onAdClose() {
                if (rewardVerify) {
                    completeTaskStep(task.id, orderNo, () -> AlertDialogFragment.newInstance(
                            "任务进度",
                            "今天还需观看" + CompleteTaskStepBean.getResidualAdTimes(clickedTodayAdTimes) + "段广告才能完成任务")
                            .setOnNegativeClickListener("取消", DialogFragment::dismissAllowingStateLoss)
                            .setOnPositiveClickListener("继续", fragment -> {
                                fragment.dismissAllowingStateLoss();
                                loadRewardVideo(task);
                            }).show(getChildFragmentManager()));
                }
            }
        });
    }

    /**
     * Resets the pager, then reuses loadMore for the request, so pull-to-refresh, TaskEvent and
     * completed steps all load the same way.
     */
    private void refresh() {
        mPager.refreshPage();
        loadMore();
    }

    private void loadMore() {
        // Observed with the view's lifecycle owner, matching the lifetime of mBinding, which the
        // callbacks below touch.
        UserRepo.getInstance().getReceivedTaskList(mPager.getNextPage()).observe(getViewLifecycleOwner(), response ->
                mPager.onLoadResult(response.isSuccess(), response.getData(), new Pager.OnPageLoadListener<List<ReceivedTaskBean>>() {
                    @Override
                    public void onRefresh(List<ReceivedTaskBean> data) {
                        mBinding.refreshLayout.finishRefresh();
                        adapter.setNewInstance(data);
                    }

                    @Override
                    public void onLoadMoreComplete(List<ReceivedTaskBean> data) {
                        adapter.addData(data);
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }

                    @Override
                    public void onLoadMoreEnd(List<ReceivedTaskBean> data) {
                        adapter.addData(data);
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }

                    @Override
                    public void onLoadError(boolean refresh) {
                        if (refresh) {
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                }));
    }

    /**
     * Reports one ad view for a task. On success it increments clickedTodayAdTimes, reloads the
     * list and then does one thing: it shows "task complete", or "done for today", or else runs
     * the continue dialog. The dialog runs only while the activity exists and is not finishing. A
     * failed response does nothing. Example: clickedTodayAdTimes 1 becomes 2 before the dialog
     * asks getResidualAdTimes for the remaining ads.
     */
    private void completeTaskStep(String taskId, String orderNo, Runnable runnable) {
        UserRepo.getInstance().completeTaskStep(taskId, orderNo).observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccess()) {
                clickedTodayAdTimes++;
                refresh();
                if (response.getData() != null && response.getData().isTaskComplete()) {
                    ToastUtils.showToast("任务已经完成");
                } else if (response.getData() != null && !response.getData().hasTodayAdTimes()) {
                    ToastUtils.showToast("今天任务已经完成");
                } else if (getActivity() != null && !getActivity().isFinishing()) {
                    runnable.run();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TbManager.destroyRewardVideoAll();
    }
}
