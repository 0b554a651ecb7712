/*
 * AppCompatEditText that shows a clear icon at its end while it is focused and non-empty.
 * Releasing a touch on the icon clears the text. Focus changes, through onFocusChanged, and every
 * edit, through a TextWatcher, call checkClearButton to show or hide the icon. mShowClearIcon
 * records the current state so repeated calls do not reset the drawables.
 */
package cn.fenvomex.manghehb.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import cn.fenvomex.manghehb.R;

public class EditTextView extends AppCompatEditText {
    private Drawable mClearIcon;
    private boolean mShowClearIcon;

    public EditTextView(Context context) {
        super(context);
        initialize(context);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public EditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mShowClearIcon && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit box is x past the icon's width left of the right padding, and y within the
            // icon's height centered vertically. A height of 120 with an icon height of 48, for
            // example, gives 36 < y < 84.
            if ((event.getX() > (getWidth() - getPaddingRight() - mClearIcon.getIntrinsicWidth())) &&
                (event.getY() > (getHeight() / 2 - mClearIcon.getIntrinsicHeight() / 2)) &&
                (event.getY() < (getHeight() / 2 + mClearIcon.getIntrinsicHeight() / 2))) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        checkClearButton(focused, getText());
    }

    private void initialize(Context context) {
        mClearIcon = ContextCompat.getDrawable(context, R.mipmap.close);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                checkClearButton(isFocused(), e);
            }
        });
        // Sets the starting state, because the TextWatcher fires only on later edits.
        checkClearButton(isFocused(), getText());
    }

    private void checkClearButton(boolean focused, CharSequence text) {
        // A null text and an empty text both count as empty, so the icon stays hidden.
        if (focused && !TextUtils.isEmpty(text)) {
            showClearButton();
        } else {
            hideClearButton();
        }
    }

    private void showClearButton() {
        if (mShowClearIcon) {
            return;
        }
        mShowClearIcon = true;
        // Passing null for the other sides removes any other compound drawables on this field.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mClearIcon, null);
    }

    private void hideClearButton() {
        if (!mShowClearIcon) {
            return;
        }
        mShowClearIcon = false;
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
    }
}
