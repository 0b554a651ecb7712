package cn.fenvomex.manghehb.view.recycler;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A smooth scroller that runs fast towards its target and then settles it in the middle of the
 * list, like a lottery reel stopping on the prize. The stop callback runs once the list has come
 * to rest.
 */
public class CenterSmoothScroller extends LinearSmoothScroller {

    /**
     * Time to scroll one inch while seeking the target; LinearSmoothScroller's default is 25.
     */
    private static final float MILLISECONDS_PER_INCH = 8f;

    /**
     * Runs when a smooth scroll has finished.
     */
    public interface SmoothStopCallback {
        void onSmoothStop();
    }

    private SmoothStopCallback mSmoothStopCallback;
    /**
     * The list being scrolled, known once the target view is found.
     */
    private RecyclerView mRecyclerView;

    public CenterSmoothScroller(Context context) {
        super(context);
    }

    public void setSmoothStopCallback(SmoothStopCallback callback) {
        mSmoothStopCallback = callback;
    }

    /**
     * Lines the target's centre up with the list's centre.
     */
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        ViewParent parent = targetView.getParent();
        if (parent instanceof RecyclerView) {
            mRecyclerView = (RecyclerView) parent;
        }
        super.onTargetFound(targetView, state, action);
    }

    /**
     * The scroller stops as soon as it has handed the last, decelerating stretch to the list, so
     * the callback waits for the list to go idle when it is still moving.
     */
    @Override
    protected void onStop() {
        super.onStop();
        final SmoothStopCallback callback = mSmoothStopCallback;
        if (callback == null) {
            return;
        }
        RecyclerView recyclerView = mRecyclerView;
        if (recyclerView == null || recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            callback.onSmoothStop();
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    rv.removeOnScrollListener(this);
                    callback.onSmoothStop();
                }
            }
        });
    }
}
