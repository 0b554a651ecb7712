/*
 * Zooms ViewPager2 pages: pages more than one position away stay at mScale, and nearer pages use 1
 * minus their distance, never going below mScale.
 */
package cn.fenvomex.manghehb.view.viewpager2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ZoomPageTransformer implements ViewPager2.PageTransformer {
    private float mScale;
    public ZoomPageTransformer(float mScale) {
        this.mScale = mScale;
    }
    @Override
    public void transformPage(@NonNull View page, float position) {
        if(position < -1 || position > 1){
            page.setScaleX(mScale);
            page.setScaleY(mScale);
        }else{
            // 越靠近中间缩放越接近 1，最小为 mScale
            float scale = Math.max(mScale, 1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
