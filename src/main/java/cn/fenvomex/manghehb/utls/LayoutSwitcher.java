package cn.fenvomex.manghehb.utls;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one child of a container and hides the rest, for screens that swap whole layouts (a form
 * and its result) in one place.
 */
public final class LayoutSwitcher {

    private LayoutSwitcher() {
    }

    /**
     * Makes the child at index visible and every other child GONE. An index outside the children
     * hides them all.
     */
    public static void showChild(ViewGroup container, int index) {
        if (container == null) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }
}
