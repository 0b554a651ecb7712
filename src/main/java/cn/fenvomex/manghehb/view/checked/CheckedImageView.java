package cn.fenvomex.manghehb.view.checked;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView with a checked state, shown through state_checked in its drawables (for example a
 * selector with a filled and an empty heart). By default a click toggles the state, as a CheckBox
 * does; {@link #setClickAutoChangeStatus(boolean)} turns that off when the state should change only
 * after, say, a server reply.
 */
public class CheckedImageView extends AppCompatImageView implements Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked;
    private boolean mClickAutoChangeStatus = true;

    public CheckedImageView(Context context) {
        super(context);
    }

    public CheckedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Whether a click toggles the checked state before the click listener runs.
     */
    public void setClickAutoChangeStatus(boolean autoChange) {
        mClickAutoChangeStatus = autoChange;
    }

    @Override
    public boolean performClick() {
        if (mClickAutoChangeStatus) {
            toggle();
        }
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
