/*
 * Shows lottery boxes as zooming pages with tabs, a scrolling row of the selected box's prize
 * goods, and buttons that open a payment dialog for one or three draws. The box list arrives
 * through the view model's LiveData, which refills the pager and rebuilds the tabs. Each page
 * selection moves the zoom animation from the old page to the new one and swaps the preview row to
 * that box's goods. Looping background music is prepared on a worker thread, paused and resumed
 * with the activity's lifecycle and the mute checkbox, and stopped and released in onDestroy.
 */
package cn.fenvomex.manghehb.ui.box.lotterybox;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.IPageTitle;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryBoxBean;
import cn.fenvomex.manghehb.databinding.BoxLotteryboxActivityBinding;
import cn.fenvomex.manghehb.ui.AllRuleActivity;
import cn.fenvomex.manghehb.ui.box.lotterybox.lotterygoods.LotteryGoodsDialog;
import cn.fenvomex.manghehb.ui.box.lotterybox.pay.PayDialog;
import cn.fenvomex.manghehb.utls.StatusBarUtils;
import cn.fenvomex.manghehb.utls.TabUtils;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.RecyclerViewScrollController;
import cn.fenvomex.manghehb.view.recycler.SpaceDividerItemDecoration;
import cn.fenvomex.manghehb.view.viewpager2.ZoomPageTransformer;

import java.io.IOException;
import java.util.List;

public class PayOpenBoxActivity extends BaseActivity {
    private BoxLotteryboxActivityBinding mBinding;
    private PayOpenBoxViewModel mViewModel;
    /**
     * Stays null when the sound asset cannot be opened, which is why every use is null-checked.
     */
    private PlayerThread mPlayerThread;
    private BoxesPreviewAdapter mPreviewAdapter;
    private BoxAdapter mBoxAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.translucentStatusBar(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.box_lotterybox_activity);
        mViewModel = getViewModel(PayOpenBoxViewModel.class);

        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnRule.setOnClickListener(v -> AllRuleActivity.openActivity(PayOpenBoxActivity.this, 3));
        // Checked means muted: checking pauses the music, and unchecking resumes it.
        mBinding.cbPlayStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mPlayerThread == null) return;
            if (!isChecked) {
                mPlayerThread.resumePlayer();
            } else {
                mPlayerThread.pausePlayer();
            }
        });
        mBinding.btnMore.setOnClickListener(v -> {
        });
        // Skipped until boxes have loaded, since getItem would have no box at the current page;
        // otherwise passes draw count 3 and the box on the visible page.
        mBinding.btnLotteryThreeBox.setOnClickListener(v -> {
            if (mBoxAdapter.getItemCount() == 0) return;
            PayDialog.newDialog(3, mBoxAdapter.getItem(mBinding.pagerBox.getCurrentItem())).show(getSupportFragmentManager(), "PayDialog");
        });
        mBinding.btnLotteryOneBox.setOnClickListener(v -> {
            if (mBoxAdapter.getItemCount() == 0) return;
            PayDialog.newDialog(1, mBoxAdapter.getItem(mBinding.pagerBox.getCurrentItem())).show(getSupportFragmentManager(), "PayDialog");
        });
        // The preview adapter must exist before setupBoxes, because the page callback registered
        // there writes to it.
        setupBoxesPreview();
        setupBoxes();

        setupBackgroundSound();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Until the worker thread finishes preparing, its player is null and these calls do
        // nothing.
        if (mPlayerThread != null) mPlayerThread.resumePlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayerThread != null) mPlayerThread.pausePlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releasePlayer also sets a flag, so a thread still preparing releases its own player
        // instead of starting it.
        if (mPlayerThread != null) {
            mPlayerThread.stopPlayer();
            mPlayerThread.releasePlayer();
        }
    }

    /**
     * Runs the blocking MediaPlayer.prepare off the main thread and publishes the player only
     * after it has started.
     */
    private static class PlayerThread extends Thread {
        private final AssetFileDescriptor mFileDescriptor;
        private MediaPlayer mPlayer;
        /**
         * Guarded by this object's monitor together with the publishing of mPlayer.
         */
        private boolean mReleased;

        public PlayerThread(AssetFileDescriptor fileDescriptor) {
            mFileDescriptor = fileDescriptor;
        }

        @Override
        public void run() {
            try {
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
                // The offset and length select this asset's byte range within the shared package
                // file descriptor.
                mediaPlayer.setDataSource(mFileDescriptor.getFileDescriptor(), mFileDescriptor.getStartOffset(), mFileDescriptor.getLength());
                mediaPlayer.setLooping(true);
                mediaPlayer.prepare();
                // The check and the start happen under the same lock as releasePlayer; without it,
                // a release could land while mPlayer is still null and the music would start after
                // the screen is gone.
                synchronized (this) {
                    if (mReleased) {
                        mediaPlayer.release();
                        return;
                    }
                    mediaPlayer.start();
                    mPlayer = mediaPlayer;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    mFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        public void resumePlayer() {
            if (mPlayer != null) mPlayer.start();
        }

        public void pausePlayer() {
            if (mPlayer != null) mPlayer.pause();
        }

        public void stopPlayer() {
            if (mPlayer != null) mPlayer.stop();
        }

        public synchronized void releasePlayer() {
            mReleased = true;
            if (mPlayer != null) mPlayer.release();
        }

    }

    private void setupBackgroundSound() {
        try {
            // openFd throws if the asset is missing or cannot be opened, and the screen then runs
            // without sound.
            mPlayerThread = new PlayerThread(getAssets().openFd("lotterybox.mp3"));
            mPlayerThread.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setupBoxesPreview() {
        mPreviewAdapter = new BoxesPreviewAdapter();
        mBinding.recyclerBoxesPreview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mBinding.recyclerBoxesPreview.addItemDecoration(new SpaceDividerItemDecoration(0, UIUtils.dp2Px(16)));
        mBinding.recyclerBoxesPreview.setAdapter(mPreviewAdapter);
        RecyclerViewScrollController.newController(mBinding.recyclerBoxesPreview).startLoopScroll();

        // 全部预览
        mBinding.btnPreviewAll.setOnClickListener(v -> LotteryGoodsDialog.newInstance(mPreviewAdapter.getData()).show(getSupportFragmentManager()));
    }

    private void setupBoxes() {
        TabUtils.setupViewPager2(mBinding.tabs, mBinding.pagerBox);
        mBoxAdapter = new BoxAdapter();
        mBinding.pagerBox.setAdapter(mBoxAdapter);
        // Keeps three pages built on each side of the current one, so neighbouring boxes stay
        // visible beside it under the transformer.
        mBinding.pagerBox.setOffscreenPageLimit(3);
        mBinding.pagerBox.setPageTransformer(new ZoomPageTransformer(0.5f));
        mBinding.pagerBox.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // -1 means no page has been selected yet, so the first selection has no old page to
            // un-zoom.
            int mCurrentSelectedPosition = -1;

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Deferred to a later main-loop pass instead of notifying inside the callback; for
                // example, moving from page 0 to page 2 sends false to 0 (clearing its animation)
                // and true to 2 (starting it), then stores 2.
                mBinding.pagerBox.post(() -> {
                    if (mCurrentSelectedPosition >= 0)
                        mBoxAdapter.notifyItemChanged(mCurrentSelectedPosition, false);
                    mBoxAdapter.notifyItemChanged(position, true);
                    mCurrentSelectedPosition = position;
                });
                // Runs immediately, so the preview row changes before the zoom notifications are
                // delivered.
                mPreviewAdapter.setNewInstance(mBoxAdapter.getItem(position).lottery_goods_list);
            }
        });

        // Failed responses are ignored, so any boxes already shown stay in place.
        mViewModel.lotteryBoxesData.observe(this, listXResponse -> {
            if (listXResponse.isSuccess()) {
                setLotteryBoxes(mBoxAdapter, listXResponse.getData());
            }
        });
        mViewModel.getLotteryBoxes();
    }

    /**
     * Replaces the pager data, then rebuilds the tabs from each item's title; an empty list leaves
     * no tabs.
     */
    private void setLotteryBoxes(BoxAdapter boxAdapter, List<LotteryBoxBean> data) {
        boxAdapter.setNewInstance(data);
        mBinding.tabs.removeAllTabs();
        if (boxAdapter instanceof IPageTitle && boxAdapter.getItemCount() > 0) {
            for (int i = 0; i < boxAdapter.getItemCount(); i++) {
                mBinding.tabs.addTab(mBinding.tabs.newTab().setText(boxAdapter.getPageTitle(i)));
            }
        }
    }
}
