/*
 * Each constructor sets the radius after the parent constructor returns, so the 6 dp radius
 * replaces the unset 0 whether the view is created from code or from XML.
 */
package cn.fenvomex.manghehb.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A {@link RoundImageView} with 6 dp corners, for goods thumbnails in order rows.
 */
public class RoundImageView6 extends RoundImageView {

    private static final float CORNER_RADIUS_DP = 6;

    public RoundImageView6(Context context) {
        super(context);
        setCornerRadiusDip(CORNER_RADIUS_DP);
    }

    public RoundImageView6(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCornerRadiusDip(CORNER_RADIUS_DP);
    }

    public RoundImageView6(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCornerRadiusDip(CORNER_RADIUS_DP);
    }
}
