package cn.fenvomex.manghehb.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.utls.UIUtils;

/**
 * Builds the "nothing here" views that lists show through BaseQuickAdapter.setEmptyView. Each
 * call makes a new view, because a view can sit in only one adapter.
 */
public final class EmptyViewUtils {

    private static final int COLOR_TEXT = Color.parseColor("#999999");

    private EmptyViewUtils() {
    }

    /**
     * Only a grey line of text, centred in the list.
     */
    public static View getEmptyTextView(String text) {
        return build(0, text, 0.5f);
    }

    /**
     * An image above a grey line of text, centred in the list.
     */
    public static View getEmptyView(@DrawableRes int imageRes, String text) {
        return build(imageRes, text, 0.5f);
    }

    /**
     * An image above a grey line of text.
     *
     * @param verticalBias where the pair sits in the list's height: 0 at the top, 0.5 centred, 1
     *                     at the bottom; lists use 0.3 to keep it above the middle
     */
    public static View getEmptyView(@DrawableRes int imageRes, String text, float verticalBias) {
        return build(imageRes, text, verticalBias);
    }

    /**
     * A full-size column: weighted spacers above and below the content split the free height by
     * the bias, as a ConstraintLayout vertical bias would.
     */
    private static View build(@DrawableRes int imageRes, String text, float verticalBias) {
        Context context = App.getApp();
        float bias = Math.max(0f, Math.min(1f, verticalBias));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        root.addView(new View(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, bias));

        if (imageRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imageRes);
            image.setAdjustViewBounds(true);
            root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView tvText = new TextView(context);
        tvText.setText(text);
        tvText.setTextColor(COLOR_TEXT);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = imageRes != 0 ? UIUtils.dp2Px(12) : 0;
        root.addView(tvText, textParams);

        root.addView(new View(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f - bias));
        return root;
    }
}
