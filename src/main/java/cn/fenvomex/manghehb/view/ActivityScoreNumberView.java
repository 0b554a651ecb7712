/*
 * Shows a number as a row of digit images with comma group separators and an optional decimal
 * point. initialize reads the integer digit count, decimal digit count and size flag from XML
 * attributes. It creates one ImageView per digit in mNumberViews and adds them, together with
 * comma and point images, as children. setScore formats the value, drops the point and
 * right-aligns its characters over mNumberViews, filling unused leading slots with zero.
 * setNumberColor tints every child, setNumberBackground only the digit views, and getNumberResId
 * maps each character to a normal or large drawable.
 */
package cn.fenvomex.manghehb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.utls.DataUtils;
import cn.fenvomex.manghehb.utls.UIUtils;

public class ActivityScoreNumberView extends LinearLayout {
    /**
     * Replaced in initialize by an array sized to the integer plus decimal digit counts.
     */
    private ImageView[] mNumberViews = new ImageView[7];
    private int mNumberColor;
    private float mScore;

    private int mIntegerLength = 7;
    private int mDecimalLength = 0;
    /**
     * 1 selects the large drawables in getNumberResId; any other value selects the normal ones.
     */
    private int mNumberSize;

    public ActivityScoreNumberView(Context context) {
        super(context);
        initialize(context, null);
    }

    public ActivityScoreNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public ActivityScoreNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ActivityScoreNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ActivityScoreNumberView);
            // Styleable index 1 is the integer length, 0 the decimal length and 2 the size flag.
            // XML values replace the defaults of 7 and 0 only when attrs is given.
            mIntegerLength = ta.getInt(1, mIntegerLength);
            mDecimalLength = ta.getInt(0, mDecimalLength);
            mNumberSize = ta.getInt(2, 0);
            ta.recycle();
        }

        mNumberViews = new ImageView[(mIntegerLength + mDecimalLength)];
        LinearLayout.LayoutParams params;
        // Bottom gravity lines children of different heights up along their bottom edge.
        setGravity(Gravity.BOTTOM);

        // Commas are counted from the right end, with a comma placed before digit i > 0 when (offset +
        // i) % 3 == 0. For length 7, offset is 2, so commas go before i = 1 and i = 4, giving
        // 0,000,000.
        int offset = 3 - mIntegerLength % 3;
        for (int i = 0; i < mIntegerLength; i++) {
            mNumberViews[i] = createNumberView('0');
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.leftMargin = UIUtils.dp2Px(5);
            }
            if (i > 0 && (offset + i) % 3 == 0) {
                addView(createCommaView(), params);
            }
            addView(mNumberViews[i], params);
        }

        // Decimal digits fill the rest of mNumberViews after the integer ones, following a single
        // point image.
        if (mDecimalLength > 0) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = UIUtils.dp2Px(5);
            addView(createDecimalPointView(), params);
            for (int i = mIntegerLength; i < mNumberViews.length; i++) {
                mNumberViews[i] = createNumberView('0');
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    params.leftMargin = UIUtils.dp2Px(5);
                }
                addView(mNumberViews[i], params);
            }
        }
    }

    public void setNumberColor(int color) {
        // mNumberColor starts at 0, so a first call with color 0 tints nothing. The ImageView cast
        // holds because initialize adds only ImageViews.
        if (mNumberColor != color) {
            mNumberColor = color;
            for (int i = 0; i < getChildCount(); i++) {
                ImageView iv = (ImageView) getChildAt(i);
                iv.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public void setScore(float score) {
        // mScore starts at 0, so setScore(0) before any other value leaves the zeros set in
        // initialize unchanged.
        if (mScore != score) {
            mScore = score;
            String scoreStr;
            if (mDecimalLength == 1) {
                scoreStr = DataUtils.getFormatValue(score, "0.0");
            } else if (mDecimalLength == 2) {
                scoreStr = DataUtils.getFormatValue(score, "0.00");
            } else {
                scoreStr = String.valueOf((int) score);
            }
            // Removing the point leaves digits only, so character positions map directly onto
            // mNumberViews.
            scoreStr = scoreStr.replace(".", "");
            int len = scoreStr.length();
            // Right-aligns the digits. With 3 integer and 2 decimal slots, formatted text "12.50"
            // becomes "1250", so slot 0 shows 0 and slots 1-4 show 1, 2, 5, 0, giving 012.50. A
            // string longer than the slots shows only its rightmost characters, so 1234 in 3
            // integer slots shows 234.
            for (int i = 0; i < mNumberViews.length; i++) {
                if ((mNumberViews.length - i) > len) {
                    mNumberViews[i].setImageResource(getNumberResId('0'));
                } else {
                    char ch = scoreStr.charAt(i - mNumberViews.length + len);
                    mNumberViews[i].setImageResource(getNumberResId(ch));
                }
            }
        }
    }

    public void setNumberBackground(@DrawableRes int resId) {
        // Covers digit slots only; comma and point images keep their own background.
        for (int i = 0; i < mIntegerLength + mDecimalLength; i++) {
            mNumberViews[i].setBackgroundResource(resId);
        }
    }

    private ImageView createCommaView() {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(getNumberResId(','));
        return iv;
    }

    private ImageView createDecimalPointView() {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(getNumberResId('.'));
        return iv;
    }

    /**
     * Only digits get CENTER scaling; comma and point images use the ImageView default.
     */
    private ImageView createNumberView(char number) {
        final int numberResId = getNumberResId(number);
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER);
        iv.setImageResource(numberResId);
        return iv;
    }

    /**
     * Accepts both the ASCII and the full-width comma. Every character not matched, including '0',
     * falls through to the zero drawable.
     */
    private int getNumberResId(char k) {
        if (k == '1') {
            return mNumberSize == 1 ? R.drawable.ic_1_large : R.drawable.ic_1;
        } else if (k == '2') {
            return mNumberSize == 1 ? R.drawable.ic_2_large : R.drawable.ic_2;
        } else if (k == '3') {
            return mNumberSize == 1 ? R.drawable.ic_3_large : R.drawable.ic_3;
        } else if (k == '4') {
            return mNumberSize == 1 ? R.drawable.ic_4_large : R.drawable.ic_4;
        } else if (k == '5') {
            return mNumberSize == 1 ? R.drawable.ic_5_large : R.drawable.ic_5;
        } else if (k == '6') {
            return mNumberSize == 1 ? R.drawable.ic_6_large : R.drawable.ic_6;
        } else if (k == '7') {
            return mNumberSize == 1 ? R.drawable.ic_7_large : R.drawable.ic_7;
        } else if (k == '8') {
            return mNumberSize == 1 ? R.drawable.ic_8_large : R.drawable.ic_8;
        } else if (k == '9') {
            return mNumberSize == 1 ? R.drawable.ic_9_large : R.drawable.ic_9;
        } else if (k == ',' || k == '，') {
            return mNumberSize == 1 ? R.drawable.ic_comma_large : R.drawable.ic_comma;
        } else if (k == '.') {
            return mNumberSize == 1 ? R.drawable.ic_decimal_point_large : R.drawable.ic_decimal_point;
        } else {
            return mNumberSize == 1 ? R.drawable.ic_0_large : R.drawable.ic_0;
        }
    }
}
