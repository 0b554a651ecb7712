package cn.fenvomex.manghehb.view.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a list on its own, slowly and without end, like a marquee; meant for lists whose adapter
 * loops (BaseLoopAdapter). Scrolling pauses while the list is off screen or being dragged or
 * flung, and resumes afterwards.
 */
public class RecyclerViewScrollController {

    /**
     * Pixels moved per animation frame: one dp, about 60 dp a second at 60 frames a second.
     */
    private final int mStep;
    private final RecyclerView mRecyclerView;
    private boolean mLooping;
    private boolean mAttached;

    private final Runnable mScrollStep = new Runnable() {
        @Override
        public void run() {
            if (!mLooping || !mAttached) {
                return;
            }
            if (mRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
                if (manager != null && manager.canScrollHorizontally()) {
                    mRecyclerView.scrollBy(mStep, 0);
                } else if (manager != null && manager.canScrollVertically()) {
                    mRecyclerView.scrollBy(0, mStep);
                }
            }
            mRecyclerView.postOnAnimation(this);
        }
    };

    private RecyclerViewScrollController(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mStep = Math.max(1, Math.round(recyclerView.getResources().getDisplayMetrics().density));
        mAttached = recyclerView.isAttachedToWindow();
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mAttached = true;
                schedule();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mAttached = false;
                mRecyclerView.removeCallbacks(mScrollStep);
            }
        });
    }

    public static RecyclerViewScrollController newController(RecyclerView recyclerView) {
        return new RecyclerViewScrollController(recyclerView);
    }

    /**
     * Starts the endless scroll; it runs while the list is attached to a window.
     */
    public void startLoopScroll() {
        mLooping = true;
        schedule();
    }

    private void schedule() {
        mRecyclerView.removeCallbacks(mScrollStep);
        if (mLooping && mAttached) {
            mRecyclerView.postOnAnimation(mScrollStep);
        }
    }
}
