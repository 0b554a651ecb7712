package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the SVGA player view (the SVGA player is not served by any registry): an
 * ImageView. Animations have no frames here, so {@link #startAnimation()} ends at once: the
 * callback set at that moment (it may be set just after the call) gets
 * {@link SVGACallback#onFinished()} on the main thread.
 */
public class SVGAImageView extends ImageView {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private int loops;
    private SVGACallback callback;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** How many times the animation plays (0: forever); blank animations end at once anyway. */
    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Plays the current {@link SVGADrawable}; with no frames it finishes at once. */
    public void startAnimation() {
        animating = true;
        MAIN.post(() -> {
            if (!animating) {
                return;
            }
            animating = false;
            SVGACallback c = callback;
            if (c != null) {
                c.onFinished();
            }
        });
    }
}
