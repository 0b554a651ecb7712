package cn.fenvomex.manghehb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

/**
 * A radio group for any {@link Checkable} view, not only RadioButtons, and at any depth below the
 * group: rows such as CheckedRelativeLayout or buttons wrapped in their own layouts. Checking one
 * unchecks the one checked before. Buttons (CompoundButton) are followed through their checked
 * state, other checkable views through clicks. Views without an id get a generated one.
 */
public class MultiRadioGroup extends LinearLayout {

    /**
     * Hears the group's checked view change.
     */
    public interface OnCheckedChangeListener {
        /**
         * @param group     this group
         * @param checkedId id of the newly checked view, or View.NO_ID
         */
        void onCheckedChanged(MultiRadioGroup group, @IdRes int checkedId);
    }

    private int mCheckedId = View.NO_ID;
    private OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Set while the group itself changes a button's state, so the button's own callback does not
     * re-enter check().
     */
    private boolean mProtectFromCheckedChange;

    private final CompoundButton.OnCheckedChangeListener mButtonListener = (buttonView, isChecked) -> {
        if (mProtectFromCheckedChange || !isChecked) {
            return;
        }
        check(buttonView.getId());
    };

    private final OnClickListener mClickListener = v -> check(v.getId());

    public MultiRadioGroup(Context context) {
        super(context);
    }

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        attach(child);
    }

    /**
     * Hooks the checkable views in a newly added subtree. One that is already checked becomes the
     * group's choice, as in RadioGroup.
     */
    private void attach(View view) {
        if (view instanceof Checkable) {
            if (view.getId() == View.NO_ID) {
                view.setId(View.generateViewId());
            }
            if (view instanceof CompoundButton) {
                ((CompoundButton) view).setOnCheckedChangeListener(mButtonListener);
            } else {
                view.setOnClickListener(mClickListener);
            }
            if (((Checkable) view).isChecked()) {
                check(view.getId());
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    /**
     * Checks the view with this id and unchecks the one checked before. View.NO_ID clears the
     * choice. The listener hears only real changes.
     */
    public void check(@IdRes int id) {
        if (id != View.NO_ID && id == mCheckedId) {
            // Keeps the view checked, e.g. after a click toggled it off.
            setCheckedStateForView(id, true);
            return;
        }
        if (mCheckedId != View.NO_ID) {
            setCheckedStateForView(mCheckedId, false);
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true);
        }
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    /**
     * Same as {@link #check(int)}.
     */
    public void setCheck(@IdRes int id) {
        check(id);
    }

    /**
     * The id of the checked view, or View.NO_ID (-1) when none is.
     */
    @IdRes
    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    /**
     * Same as {@link #getCheckedRadioButtonId()}.
     */
    @IdRes
    public int getCheckedViewId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View view = findViewById(viewId);
        if (view instanceof Checkable) {
            mProtectFromCheckedChange = true;
            ((Checkable) view).setChecked(checked);
            mProtectFromCheckedChange = false;
        }
    }
}
