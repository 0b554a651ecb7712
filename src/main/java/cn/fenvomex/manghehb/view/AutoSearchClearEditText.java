/*
 * EditText that shows a clear icon as its right compound drawable while it has focus and holds
 * text. Releasing a touch over that icon empties the field. The view is its own focus listener,
 * and onFocusChange and onTextChanged both recompute whether the icon shows.
 */
package cn.fenvomex.manghehb.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.fenvomex.manghehb.R;

public class AutoSearchClearEditText extends EditText implements View.OnFocusChangeListener {
	// 清除按钮
	private Drawable mClearDrawable;
	private boolean hasFocus;

	public AutoSearchClearEditText(Context context) {
		this(context, null);
	}

	public AutoSearchClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public AutoSearchClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// Index 2 is the right drawable, so an icon set in XML takes precedence over the built-in
		// fallback.
		mClearDrawable = getCompoundDrawables()[2]; 
		if (mClearDrawable == null) {
			mClearDrawable = getResources().getDrawable(R.drawable.delete_edit_content);
		}
		// setCompoundDrawables uses the drawable's existing bounds, so it is sized here to its
		// intrinsic size.
		mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
		setClearIconVisible(false);
		// Another setOnFocusChangeListener call would replace this one and stop focus updates to
		// the icon.
		setOnFocusChangeListener(this);
	}

	/**
	 * 设置清楚图标显示与隐藏
	 */
	public void setClearIconVisible(boolean visible) {
		Drawable right = visible ? mClearDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		this.hasFocus = hasFocus;
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		}
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (getCompoundDrawables()[2] != null) {
				// The hit zone starts where the right padding, which includes the icon, begins.
				// Clearing the text then hides the icon through onTextChanged.
				boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() + getTotalPaddingRight())));
				if (touchable) {
					this.setText("");
				}
			}
		}
		return super.onTouchEvent(event);
	}
}
