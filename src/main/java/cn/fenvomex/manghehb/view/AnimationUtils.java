/*
 * Static helpers for view animations. One installs a scroll listener that shows or hides a header
 * with slide animations once the scroll passes a height. Others start XML animations, optionally
 * with a new duration, or a pendulum swing about the view's top center. The swing starts with a
 * 400 ms turn to 15 degrees and then continues back and forth without end until cancelAnimation
 * clears it. SimpleAnimationListener supplies empty callbacks so callers override only what they
 * need.
 */
package cn.fenvomex.manghehb.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.AnimRes;
import androidx.core.widget.NestedScrollView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.utls.UIUtils;

public class AnimationUtils {
    public static void showHideHeaderView(NestedScrollView scrollView, final View view,
            final int expandHeight) {
        // The delta band around expandHeight keeps the header from toggling while the scroll
        // hovers at the threshold. If delta is 9 px and expandHeight is 300, the header shows
        // above 309 and hides below 291.
        final int delta = UIUtils.dp2Px(3);
        // Sets the scroll view's only OnScrollChangeListener, replacing any earlier one.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                    int oldScrollX, int oldScrollY) {
                if (scrollY > (expandHeight + delta) && view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                    startAnimation(view, R.anim.anim_top_in, 600);
                } else if (scrollY < (expandHeight - delta) && view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                    startAnimation(view, R.anim.anim_top_out, 600);
                }
            }
        });
    }

    public static void cancelAnimation(View view) {
        view.clearAnimation();
    }

    public static void startAnimation(View view, @AnimRes int resId) {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(view.getContext(), resId);
        view.startAnimation(animation);
    }

    public static void startAnimation(View view, @AnimRes int resId, long duration) {
        Animation animation = android.view.animation.AnimationUtils.loadAnimation(view.getContext(), resId);
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    public static void startSwingAnimation(final View view, float fromDegrees, final float toDegrees) {
        // The pivot is half the width and zero height, so the view hangs from its top middle.
        RotateAnimation rotateAnimation = new RotateAnimation(
                fromDegrees, toDegrees,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.0f);
        rotateAnimation.setDuration(800);// 设置动画持续时间
        rotateAnimation.setRepeatMode(Animation.REVERSE);// 设置重复模式
        // With REVERSE and INFINITE, the rotation runs from one angle to the other and back,
        // forever.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(rotateAnimation);
    }

    public static void startSwingAnimation(final View view, final float angle) {
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 15,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.0f);
        rotateAnimation.setDuration(400);// 设置动画持续时间
        rotateAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Swings from angle to -angle; for 15 this covers 30 degrees in 800 ms, the same
                // rate as the 15 degrees in 400 ms before it.
                startSwingAnimation(view, angle, -angle);
            }
        });
        view.startAnimation(rotateAnimation);
    }

    public static void startSwingAnimator(final View view) {
        startSwingAnimation(view, 15);
    }

    public static abstract class SimpleAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
}
