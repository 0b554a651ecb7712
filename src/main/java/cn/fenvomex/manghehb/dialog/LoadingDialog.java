/*
 * Shows a loading indicator with an optional message, animating the image each time it is shown
 * and stopping the animation on dismiss.
 */
package cn.fenvomex.manghehb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.fenvomex.manghehb.R;

public class LoadingDialog extends Dialog {
    private ImageView progressView;
    private TextView contentText;
    private Animation loadAnimation;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.loading_dialog_style);
        // The layout and views are bound in the constructor, so setContent works even before the
        // first show.
        loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loading);
        setContentView(R.layout.dialog_layout_loading);
        progressView = findViewById(R.id.progressView);
        contentText = findViewById(R.id.contentText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setContent(String str) {
        contentText.setText(str);
    }

    @Override
    public void show() {
        // The animation restarts on every show because dismiss clears it.
        progressView.startAnimation(loadAnimation);
        super.show();
    }

    /**
     * A single flag controls both back-key and outside-touch cancellation; the dialog is then
     * shown.
     */
    public void showCancelalbe(boolean isCancel) {
        this.setCancelable(isCancel);
        this.setCanceledOnTouchOutside(isCancel);
        this.show();
    }

    @Override
    public void dismiss() {
        // This guard makes repeated dismiss calls harmless. Dialog.cancel also ends up here, so
        // the animation is cleared whichever way the dialog closes.
        if (this.isShowing()) {
            progressView.clearAnimation();
            super.dismiss();
        }
    }
}
