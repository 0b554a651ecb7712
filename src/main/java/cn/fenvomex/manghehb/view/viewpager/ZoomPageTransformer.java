/*
 * Scales ViewPager pages by their offset from the centred position. The centred page is at full
 * size, pages shrink linearly to mScale at one page away, and they stay at mScale beyond that.
 */
package cn.fenvomex.manghehb.view.viewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class ZoomPageTransformer implements ViewPager.PageTransformer {
    private final float mScale;

    public ZoomPageTransformer(float mScale) {
        this.mScale = mScale;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        if(position < -1 || position > 1){
            view.setScaleX(mScale);
            view.setScaleY(mScale);
        }else if(position <= 1){
            if(position < 0){
                // With mScale 0.8, position -0.5 gives 0.2*-0.5+1 = 0.9, and position 0.5 in the
                // other branch also gives 0.9, so the two sides shrink symmetrically.
                float scale = (1 - mScale) * position + 1;
                view.setScaleX(scale);
                view.setScaleY(scale);
            }else{
                float scale =  1 -  ((1 - mScale) * position) ;
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        }
    }
}
