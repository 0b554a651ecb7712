/*
 * Builds a centred confirm dialog entirely in code, on top of BaseFixedDialogFragment's
 * fixed-width transparent window. Title and message travel in the fragment arguments, while button
 * texts and listeners are set on the instance by the chained setters before show.
 * onSaveInstanceState and onCreate carry only the texts across recreation. onCreateView merges
 * both sources into a white rounded card holding the optional title, the optional message, a
 * one-pixel rule and a 48dp button row.
 */
package cn.fenvomex.manghehb.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.fenvomex.manghehb.R;

/**
 * A confirm dialog: title, message and up to two buttons, built in code. Each button runs its
 * listener with the dialog, and the listener decides whether to dismiss it. A button that was
 * never set is hidden; with neither set a single "确定" button dismisses the dialog.
 *
 * <pre>
 * AlertDialogFragment.newInstance("删除评论", "确认删除这条评论？")
 *         .setOnNegativeClickListener("取消", DialogFragment::dismissAllowingStateLoss)
 *         .setOnPositiveClickListener("确认", dialog -> { ... })
 *         .show(getSupportFragmentManager());
 * </pre>
 * Button texts survive the activity being recreated, but listeners cannot be saved, so after that
 * the buttons only dismiss the dialog.
 */
public class AlertDialogFragment extends BaseFixedDialogFragment {

    /**
     * Argument keys hold values fixed at creation; the state keys hold button texts, which are set
     * after creation and so are not in the arguments.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String STATE_NEGATIVE_TEXT = "STATE_NEGATIVE_TEXT";
    private static final String STATE_POSITIVE_TEXT = "STATE_POSITIVE_TEXT";

    /**
     * Parsed once when the class loads; only the positive colour comes from resources.
     */
    private static final int COLOR_TITLE = Color.parseColor("#333333");
    private static final int COLOR_MESSAGE = Color.parseColor("#666666");
    private static final int COLOR_NEGATIVE = Color.parseColor("#999999");
    private static final int COLOR_DIVIDER = Color.parseColor("#EEEEEE");

    /**
     * All four stay null until a setter runs; onCreateView reads a null text together with a null
     * listener as a button that was never set.
     */
    private String mNegativeText;
    private OnDialogClickListener mNegativeListener;
    private String mPositiveText;
    private OnDialogClickListener mPositiveListener;

    /**
     * Runs when a button is pressed, with the dialog that holds it.
     */
    public interface OnDialogClickListener {
        void onClick(AlertDialogFragment dialogFragment);
    }

    /**
     * @param title   bold first line; empty hides it
     * @param message body text; empty hides it
     */
    public static AlertDialogFragment newInstance(String title, String message) {
        // Title and message go into the arguments so the framework hands them back when it
        // recreates the fragment through the no-argument constructor.
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The left button, usually "取消".
     */
    public AlertDialogFragment setOnNegativeClickListener(String text, OnDialogClickListener listener) {
        // A null listener with a text still shows the button, which then only dismisses; a
        // listener with null or empty text shows "取消".
        mNegativeText = text;
        mNegativeListener = listener;
        return this;
    }

    /**
     * The right, highlighted button, usually the confirming action.
     */
    public AlertDialogFragment setOnPositiveClickListener(String text, OnDialogClickListener listener) {
        mPositiveText = text;
        mPositiveListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only on recreation; restoring the texts makes the buttons
        // reappear, while their listeners stay null.
        if (savedInstanceState != null) {
            mNegativeText = savedInstanceState.getString(STATE_NEGATIVE_TEXT);
            mPositiveText = savedInstanceState.getString(STATE_POSITIVE_TEXT);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_NEGATIVE_TEXT, mNegativeText);
        outState.putString(STATE_POSITIVE_TEXT, mPositiveText);
    }

    @Override
    protected float getFixedWidthPercent() {
        // On a 1080px-wide screen this gives 810px, which the base class applies in onStart.
        return 0.75f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments();
        // Missing arguments count as an empty title and message, so both views are skipped.
        String title = args == null ? null : args.getString(ARG_TITLE);
        String message = args == null ? null : args.getString(ARG_MESSAGE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(dp(context, 10));
        root.setBackground(card);

        int padding = dp(context, 20);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextColor(COLOR_TITLE);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setGravity(Gravity.CENTER);
            // When a message follows, the title drops its bottom padding and the message adds 12dp
            // on top, so the gap is 12dp instead of 20dp plus 20dp.
            tvTitle.setPadding(padding, padding, padding, TextUtils.isEmpty(message) ? padding : 0);
            root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (!TextUtils.isEmpty(message)) {
            TextView tvMessage = new TextView(context);
            tvMessage.setText(message);
            tvMessage.setTextColor(COLOR_MESSAGE);
            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvMessage.setGravity(Gravity.CENTER);
            tvMessage.setLineSpacing(dp(context, 3), 1f);
            tvMessage.setPadding(padding, TextUtils.isEmpty(title) ? padding : dp(context, 12), padding, padding);
            root.addView(tvMessage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        View line = new View(context);
        line.setBackgroundColor(COLOR_DIVIDER);
        // The height of 1 is in raw pixels, not dp, so the rule stays one pixel on every density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));

        // A button shows when it was set up, by listener or (after recreation) by its saved text.
        boolean hasNegative = mNegativeListener != null || mNegativeText != null;
        // The !hasNegative term forces a positive button when neither was set. With nothing set,
        // hasNegative is false and hasPositive is true, so one "确定" button fills the row. With
        // only the negative set, hasPositive is false and that button fills the row alone.
        boolean hasPositive = mPositiveListener != null || mPositiveText != null || !hasNegative;
        if (hasNegative) {
            // Width 0 with weight 1 makes two buttons split the row equally and lets a single
            // button take all of it.
            buttons.addView(newButton(context, textOr(mNegativeText, "取消"), COLOR_NEGATIVE, mNegativeListener),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // The vertical divider appears only when both buttons are shown.
        if (hasNegative && hasPositive) {
            View divider = new View(context);
            divider.setBackgroundColor(COLOR_DIVIDER);
            buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (hasPositive) {
            buttons.addView(newButton(context, textOr(mPositiveText, "确定"),
                    ContextCompat.getColor(context, R.color.colorMain), mPositiveListener),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        return root;
    }

    /**
     * A flat text button. Without a listener it only dismisses the dialog.
     */
    private TextView newButton(Context context, String text, int color, OnDialogClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        // The lambda keeps the listener passed at build time, so a setter called after
        // onCreateView does not reach an existing button.
        button.setOnClickListener(v -> {
            if (listener != null) {
                // The dialog stays open unless the listener dismisses it itself.
                listener.onClick(this);
            } else {
                dismissAllowingStateLoss();
            }
        });
        return button;
    }

    /**
     * An empty string also falls back, so "" as a button text shows the default label.
     */
    private static String textOr(String text, String fallback) {
        return TextUtils.isEmpty(text) ? fallback : text;
    }

    private static int dp(Context context, float dp) {
        // The cast truncates. For example, 10dp at a density of 2.75 is 27.5px, which becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
