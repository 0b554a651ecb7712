package cn.fenvomex.manghehb.view.text;

import android.graphics.Rect;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Shows "****" in place of a TextView's text, e.g. to hide an amount, while getText() still gives
 * the real value. Setting the method back to null shows the text again.
 */
public class HideTransformationMethod implements TransformationMethod {

    private static final String MASK = "****";

    private static HideTransformationMethod sInstance;

    /**
     * One shared instance; the method keeps no state.
     */
    public static HideTransformationMethod getInstance() {
        if (sInstance == null) {
            sInstance = new HideTransformationMethod();
        }
        return sInstance;
    }

    /**
     * Empty text stays empty; anything else, whatever its length, shows as "****".
     */
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return TextUtils.isEmpty(source) ? source : MASK;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
