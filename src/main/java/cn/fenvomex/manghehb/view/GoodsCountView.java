/*
 * A quantity stepper: the plus and minus icons from the inflated layout change a count, and
 * setCount keeps that count between 1 and a settable maximum. setCount also tints each icon grey
 * at its limit, shows the number and reports it to an optional listener. Button clicks and
 * setMaxCount both go through setCount, so clamping and the callback happen in one place.
 */
package cn.fenvomex.manghehb.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;

public class GoodsCountView extends LinearLayout {

    private ImageView mAddButton;
    private ImageView mRemoveButton;
    private TextView mTvCount;
    /**
     * Receives the clamped count after each setCount call that gets past the equality check; null
     * means no callback is made.
     */
    private OnCountChangeListener mOnCountChangeListener;


    public interface OnCountChangeListener {
        void onChange(int count);
    }

    /**
     * Holds 0 until a setCount call stores a clamped value, so it is at least 1 from then on while
     * the maximum is at least 1.
     */
    private int mCurrentCount;
    private int mMaxCount = Integer.MAX_VALUE;
    private final int mDisableColor = Color.parseColor("#999999");
    private final int mEnableColor = Color.parseColor("#000000");

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        this.mOnCountChangeListener = listener;
    }

    public GoodsCountView(Context context) {
        super(context);
        initialize(context);
    }

    public GoodsCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public GoodsCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public GoodsCountView(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * All four constructors end here. The layout must provide ibtn_add, ibtn_remove and tv_count,
     * or the listener calls below fail on a null view.
     */
    private void initialize(Context context) {
        final View view = inflate(context, R.layout.view_goods_count, this);

        mAddButton = view.findViewById(R.id.ibtn_add);
        mRemoveButton = view.findViewById(R.id.ibtn_remove);
        mTvCount = view.findViewById(R.id.tv_count);
        mAddButton.setOnClickListener(v -> setCount(mCurrentCount + 1));
        mRemoveButton.setOnClickListener(v -> setCount(mCurrentCount - 1));
        setCount(mCurrentCount);
    }

    /**
     * Lowers the current count when it is above the new maximum; for example, current 8 with max 5
     * calls setCount(5).
     */
    public void setMaxCount(int count) {
        this.mMaxCount = count;
        setCount(Math.min(mCurrentCount, count));
    }

    public int getCount() {
        return mCurrentCount;
    }

    /**
     * The equality test runs on the requested value before clamping. So a plus click at the
     * maximum (5 asking for 6) still passes, clamps back to 5 and fires the listener with an
     * unchanged count.
     */
    public void setCount(int count) {
        if (mCurrentCount == count) return;
        //控制获取到的值在指定范围
        count = Math.max(1, count);//1~count
        // With max 5, a request of 0 becomes 1 and a request of 7 becomes 5. If the maximum is
        // below 1, this min step runs last and the count ends at the maximum.
        count = Math.min(count, mMaxCount);//count~mMaxCount

        //1 置灰减号
        if (count == 1) {
            mRemoveButton.setColorFilter(mDisableColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            mRemoveButton.setColorFilter(mEnableColor, PorterDuff.Mode.SRC_ATOP);
        }
        //置灰加号
        if (count == mMaxCount) {
            mAddButton.setColorFilter(mDisableColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            mAddButton.setColorFilter(mEnableColor, PorterDuff.Mode.SRC_ATOP);
        }

        mCurrentCount = count;
        mTvCount.setText(String.valueOf(count));

        //数量改变的话，需要回调出去
        if (mOnCountChangeListener != null) {
            mOnCountChangeListener.onChange(count);
        }
    }
}
