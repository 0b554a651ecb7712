/*
 * Builds a bottom dialog with a title bar and three NumberPicker columns the first time it is
 * shown, and keeps the columns linked. Lists passed to setPicker before that first show are only
 * stored; later calls refill the columns at once. Changing the first column refills the second and
 * third, and changing the second refills the third; each refill keeps the old index, clamped to
 * the new list, and hides a column with no options. Confirm reads the indexes, giving 0 for hidden
 * columns, dismisses the dialog and passes them to the listener with the confirm button.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Stand-in for the Android-PickerView option picker (the picker library is not served by any
 * registry): a bottom dialog, built in code, with a title bar (cancel, title, confirm) and up to
 * three linked {@link NumberPicker} columns: the second column lists the options that belong to the
 * first column's choice, the third those of the second's. Confirm hands the chosen indexes to the
 * builder's listener.
 *
 * @param <T> option type; shown by {@code toString()}
 */
public class OptionsPickerView<T> {

    private final PickerOptions options;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private Dialog dialog;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;
    private TextView submit;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    /** Two linked columns: {@code options2Items.get(i)} belong to {@code options1Items.get(i)}. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * Three linked columns: {@code options2Items.get(i)} belong to option i of the first column,
     * {@code options3Items.get(i).get(j)} to option j of those.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (dialog != null) {
            refill();
        }
    }

    /** Shows the picker, keeping the last choice where it still exists. */
    public void show() {
        if (dialog == null) {
            createDialog();
        }
        refill();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void createDialog() {
        Context context = options.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = button(context, options.textContentCancel, options.textColorCancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
        titleBar.addView(cancel);
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setTextColor(options.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        submit = button(context, options.textContentConfirm, options.textColorConfirm);
        submit.setOnClickListener(v -> confirm());
        titleBar.addView(submit);
        root.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheel1 = wheel(context);
        wheel2 = wheel(context);
        wheel3 = wheel(context);
        for (NumberPicker w : new NumberPicker[]{wheel1, wheel2, wheel3}) {
            wheels.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheel1.setOnValueChangedListener((p, oldVal, newVal) -> fillWheel2And3());
        wheel2.setOnValueChangedListener((p, oldVal, newVal) -> fillWheel3());
        root.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
    }

    private TextView button(Context context, String text, int color) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        b.setGravity(Gravity.CENTER);
        int pad = dp(context, 16);
        b.setPadding(pad, 0, pad, 0);
        b.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return b;
    }

    private NumberPicker wheel(Context context) {
        NumberPicker w = new NumberPicker(context);
        w.setWrapSelectorWheel(false);
        w.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below Android 10 the builder's option text size is never applied, because
        // NumberPicker.setTextSize only exists from API 29, so the columns keep the platform's
        // default size there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            w.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    options.textSizeContent, context.getResources().getDisplayMetrics()));
        }
        return w;
    }

    private void refill() {
        fill(wheel1, options1Items);
        fillWheel2And3();
    }

    private void fillWheel2And3() {
        fill(wheel2, itemAt(options2Items, index(wheel1)));
        fillWheel3();
    }

    private void fillWheel3() {
        fill(wheel3, itemAt(itemAt(options3Items, index(wheel1)), index(wheel2)));
    }

    /** Shows {@code items} in {@code wheel}, keeping its index where possible; hides it if empty. */
    private void fill(NumberPicker wheel, List<? extends Object> items) {
        int keep = wheel.getValue();
        wheel.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item == null ? "" : item.toString();
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.min(keep, labels.length - 1));
        wheel.setVisibility(View.VISIBLE);
    }

    /** The chosen index of a column, 0 when it has no options. */
    private static int index(NumberPicker wheel) {
        return wheel.getVisibility() == View.VISIBLE ? wheel.getValue() : 0;
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private void confirm() {
        int i1 = index(wheel1);
        int i2 = index(wheel2);
        int i3 = index(wheel3);
        dialog.dismiss();
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(i1, i2, i3, submit);
        }
    }

    private static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
