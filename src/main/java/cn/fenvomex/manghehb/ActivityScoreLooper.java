package cn.fenvomex.manghehb;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import cn.fenvomex.manghehb.bean.mall.MallScoreBean;
import cn.fenvomex.manghehb.data.MallRepo;
import cn.fenvomex.manghehb.network.XResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks the server for the mall's activity score while a screen that shows it is resumed, and
 * posts each new score as a sticky MallScoreBean event. The screens call onCreate, onResume and
 * onPause from their own callbacks.
 */
public class ActivityScoreLooper {
    private static final long INTERVAL_MILLIS = 10 * 1000;
    /** How many score screens are resumed; the loop runs while this is above 0. */
    private int mResumedCount;
    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            refresh();
            App.getHandler().postDelayed(this, INTERVAL_MILLIS);
        }
    };

    /**
     * A new score screen asks for the newest score at once.
     */
    public void onCreate() {
        refresh();
    }

    public void onResume() {
        if (mResumedCount++ == 0) {
            App.getHandler().postDelayed(mLoop, INTERVAL_MILLIS);
        }
    }

    public void onPause() {
        if (mResumedCount > 0 && --mResumedCount == 0) {
            App.getHandler().removeCallbacks(mLoop);
        }
    }

    /**
     * Fetches the score once; only a successful answer is posted.
     */
    public void refresh() {
        LiveData<XResponse<MallScoreBean>> data = MallRepo.getInstance().getMallScore();
        data.observeForever(new Observer<XResponse<MallScoreBean>>() {
            @Override
            public void onChanged(XResponse<MallScoreBean> response) {
                data.removeObserver(this);
                if (response != null && response.isSuccess() && response.getData() != null) {
                    EventBus.getDefault().postSticky(response.getData());
                }
            }
        });
    }
}
