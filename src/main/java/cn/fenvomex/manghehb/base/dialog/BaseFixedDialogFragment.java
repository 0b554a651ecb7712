package cn.fenvomex.manghehb.base.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base for the app's centred dialogs: no title bar, a transparent window so the layout draws its
 * own card, and a width fixed to a share of the screen width ({@link #getFixedWidthPercent()}).
 * The height wraps the content. Subclasses that need another height or background change the
 * window after calling super.onStart().
 */
public class BaseFixedDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    /**
     * The dialog width as a share of the screen width, 0.8 unless a subclass says otherwise; 1
     * fills the width.
     */
    protected float getFixedWidthPercent() {
        return 0.8f;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        params.width = (int) (screenWidth * getFixedWidthPercent());
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Shows the dialog tagged with its class's simple name.
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
