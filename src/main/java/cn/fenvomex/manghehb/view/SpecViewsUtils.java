package cn.fenvomex.manghehb.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.mallblindfruit.SpecBean;
import cn.fenvomex.manghehb.utls.UIUtils;

import java.util.List;

/**
 * Fills a RadioGroup with one chip-style button per goods spec and reads the checked spec back.
 * Each button carries its SpecBean as its tag.
 */
public final class SpecViewsUtils {

    private static final int COLOR_NORMAL_TEXT = Color.parseColor("#333333");
    private static final int COLOR_NORMAL_BG = Color.parseColor("#F5F5F5");

    private SpecViewsUtils() {
    }

    /**
     * Replaces the group's buttons with the specs and checks the first one.
     */
    public static void setupSpecs(RadioGroup group, List<SpecBean> specs) {
        setupSpecs(group, null, specs);
    }

    /**
     * Replaces the group's buttons with the specs and checks the one named selectedSpec, or the
     * first one when no spec has that name. The check goes through the group, so an
     * OnCheckedChangeListener set beforehand hears it. Null or empty specs leave the group empty.
     */
    public static void setupSpecs(RadioGroup group, String selectedSpec, List<SpecBean> specs) {
        group.clearCheck();
        group.removeAllViews();
        if (specs == null || specs.isEmpty()) {
            return;
        }
        int firstId = View.NO_ID;
        int selectedId = View.NO_ID;
        for (SpecBean spec : specs) {
            RadioButton button = newSpecButton(group.getContext(), spec);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = UIUtils.dp2Px(10);
            params.bottomMargin = UIUtils.dp2Px(8);
            group.addView(button, params);
            if (firstId == View.NO_ID) {
                firstId = button.getId();
            }
            if (selectedId == View.NO_ID && selectedSpec != null && TextUtils.equals(selectedSpec, spec.spec)) {
                selectedId = button.getId();
            }
        }
        group.check(selectedId != View.NO_ID ? selectedId : firstId);
    }

    /**
     * The spec of the checked button, or null when none is checked.
     */
    public static SpecBean getCheckedSpec(RadioGroup group) {
        int checkedId = group.getCheckedRadioButtonId();
        if (checkedId == View.NO_ID) {
            return null;
        }
        View checked = group.findViewById(checkedId);
        if (checked != null && checked.getTag() instanceof SpecBean) {
            return (SpecBean) checked.getTag();
        }
        return null;
    }

    /**
     * A rounded chip without the radio circle: grey when unchecked, outlined and tinted with the
     * main colour when checked.
     */
    private static RadioButton newSpecButton(Context context, SpecBean spec) {
        int colorMain = ContextCompat.getColor(context, R.color.colorMain);
        RadioButton button = new RadioButton(context);
        button.setId(View.generateViewId());
        button.setTag(spec);
        button.setText(spec.spec);
        button.setButtonDrawable(null);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int hPadding = UIUtils.dp2Px(14);
        int vPadding = UIUtils.dp2Px(6);
        button.setPadding(hPadding, vPadding, hPadding, vPadding);
        button.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{colorMain, COLOR_NORMAL_TEXT}));

        float radius = UIUtils.dp2Px(4);
        GradientDrawable checked = new GradientDrawable();
        checked.setCornerRadius(radius);
        checked.setColor(Color.argb(0x1A, Color.red(colorMain), Color.green(colorMain), Color.blue(colorMain)));
        checked.setStroke(UIUtils.dp2Px(1), colorMain);
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(radius);
        normal.setColor(COLOR_NORMAL_BG);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_checked}, checked);
        background.addState(new int[]{}, normal);
        button.setBackground(background);
        return button;
    }
}
