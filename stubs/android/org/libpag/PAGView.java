package org.libpag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for libpag's PAGView (com.tencent.tav:libpag: its native library fails to load under
 * Robolectric, so the view can't even be inflated): a plain View that animates nothing. It shows
 * the image put into the composition's editable layer, still and centred, and nothing else.
 */
public class PAGView extends View {

    private PAGFile composition;
    private int scaleMode;
    private int repeatCount;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setComposition(PAGFile composition) {
        this.composition = composition;
        invalidate();
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /** Nothing to play: no frame ever changes. */
    public void play() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PAGImage image = composition == null ? null : composition.getImage();
        if (image == null || image.bitmap == null) {
            return;
        }
        Bitmap bitmap = image.bitmap;
        int size = Math.min(getWidth(), getHeight()) / 3;
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, null, new Rect(left, top, left + size, top + size), null);
    }
}
