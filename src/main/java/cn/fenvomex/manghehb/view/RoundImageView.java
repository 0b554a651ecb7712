/*
 * draw() clips the whole drawing, background included, to a rounded rectangle of the view's
 * current size. The path is rebuilt on every draw, so a size change needs no extra hook.
 */
package cn.fenvomex.manghehb.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that clips its picture (and background) to rounded corners. The radius is 0, a
 * plain rectangle, until set.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mBounds = new RectF();
    private float mCornerRadius;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the corner radius in dp and redraws.
     */
    public void setCornerRadiusDip(float dp) {
        // The radius is stored in pixels, e.g. 6 dp at density 2 gives 12 px.
        mCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // A zero radius needs no clip, and a zero size would give an empty path, so both cases
        // draw unclipped.
        if (mCornerRadius <= 0 || getWidth() == 0 || getHeight() == 0) {
            super.draw(canvas);
            return;
        }
        mBounds.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mBounds, mCornerRadius, mCornerRadius, Path.Direction.CW);
        // restoreToCount removes the clip so it does not apply to drawing done on this canvas
        // after this view.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
