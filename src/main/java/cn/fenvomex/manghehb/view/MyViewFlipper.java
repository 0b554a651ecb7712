/*
 * A vertically scrolling ticker. While the view is attached to a window, a Timer fires every four
 * seconds and posts moveNext to the UI thread. moveNext inflates a row for the next string, keeps
 * at most two children and animates the old row up while the new one comes in from below. mCurrPos
 * tracks the index into mStrings that was last shown, wraps to 0 past the end, and is what a click
 * reports. With no strings, a single "..." text is shown instead.
 */
package cn.fenvomex.manghehb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.fenvomex.manghehb.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class MyViewFlipper extends ViewFlipper implements View.OnClickListener {

    private String DEFAULT_MESSAGE = "Default Message";
    /**
     * in slides from one own height below to its resting place; out slides from rest up by one own
     * height, so rows scroll upward.
     */
    TranslateAnimation in;
    TranslateAnimation out;
    private int mCurrPos;
    private ArrayList<String> mStrings;
    private ArrayList<String> imgStrings;
    private TextView mTextView;

    private Timer mTimer = new Timer();

    ItemClickListener mItemClickListener;

    public MyViewFlipper(Context context) {
        this(context, null);
    }

    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        in = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        out = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f
        );
    }

    @Override
    protected void onAttachedToWindow() {//一加载到屏幕就会调用
        super.onAttachedToWindow();
        in.setDuration(500);//动画加载时间
        out.setDuration(500);//动画消退时间

        // A fresh wrapper is scheduled on each attach because a TimerTask instance can be
        // scheduled only once; it delegates to the shared task field. The first run happens
        // immediately.
        mTimer.schedule(new TimerTask() {
            public void run() {
                task.run();
            }
        }, 0, 4000);//开启定任务，延迟0s，每隔4s执行一次;
    }

    @Override
    protected void onDetachedFromWindow() {//一从视图中移除的时候就会被调用
        super.onDetachedFromWindow();
        // A cancelled Timer cannot schedule again, so a new one is made ready for the next attach.
        mTimer.cancel();
        mTimer = new Timer();
    }

    public void setStrings(ArrayList<String> strings) {
        Objects.requireNonNull(strings, "传入的集合为null");
        this.mStrings = strings;
    }

    public void setImgStrings(ArrayList<String> strings) {
        Objects.requireNonNull(strings, "传入的集合为null");
        this.imgStrings = strings;
    }

    private void moveNext() {//显示下一个View
        // With no children yet, curr equals next, so setView neither advances nor wraps, and the
        // first row shows the string at the current index.
        setView(mCurrPos, getChildCount() == 0 ? mCurrPos : mCurrPos + 1);
        setInAnimation(in);
        setOutAnimation(out);
        showNext();
    }

    private void setView(int curr, int next) {
        if (mStrings != null && mStrings.size() != 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.viewflipper_item, this, false);
            ImageView imageView = view.findViewById(R.id.img_viewflipper_item);
            TextView textView = view.findViewById(R.id.tv_viewflipper_item);

            // Wrap example: with three strings, curr 2 and next 3, next becomes 0. moveNext never
            // passes a smaller next, so the second branch is not reached from it.
            if (curr < next) {
                if (next > mStrings.size() - 1) {//到尽头就返回第一个
                    next = 0;
                }
            } else if (curr > next) {
                if (next < 0) {
                    next = mStrings.size() - 1;
                }
            }
            textView.setText(mStrings.get(next));

            // Removing the oldest child before adding keeps the flipper at most two children, so
            // rows do not pile up on each tick.
            if (getChildCount() > 1) {
                removeViewAt(0);//删除第一个View
            }
            addView(view,getChildCount());//添加一个新的View
            // Updated only here, so onClick reports the index of the most recently added row.
            mCurrPos = next;
            return;
        }
        // This fallback runs on each tick while mStrings is null or empty; the TextView is created
        // once and reused.
        if (mTextView == null) {//如果mTextView为空，就new一个TextView
            addView(mTextView = new TextView(getContext()));
        }

        mTextView.setTextColor(getResources().getColor(R.color.white));//修改默认的文本颜色
        mTextView.setText("...");
    }

    //自动轮播任务
    TimerTask task = new TimerTask() {
        public void run() {
            post(new Runnable() {
                @Override
                public void run() {
                    moveNext();//展示下一个View
                }
            });
        }
    };

    public void setOnItemClickListener(ItemClickListener listenter) {
        this.mItemClickListener = listenter;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public void onClick(View v) {//跳转
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(mCurrPos);
        }
    }
}
