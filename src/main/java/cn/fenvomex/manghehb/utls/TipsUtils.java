/*
 * Shows and hides a tip banner held in a layout. showTips fills the text child, makes the
 * container visible, runs the enter animations and posts hideTips on the application handler after
 * the given number of milliseconds. hideTips runs the exit animations and hides the container
 * after the longer one ends. The container's visibility is the only state kept, and isTipsVisible
 * reads it.
 */
package cn.fenvomex.manghehb.utls;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;

public class TipsUtils {

    public static void showTips(final View view, String name, int time) {

        // An already-visible tip is left as it is, so a second call neither changes its text nor
        // schedules another hide.
        if (isTipsVisible(view)) {
            return;
        }

        final View bg = view.findViewById(R.id.tips_bg);
        TextView tv = view.findViewById(R.id.tips_text);
        tv.setText(name);
        view.setVisibility(View.VISIBLE);

        bg.startAnimation(AnimationUtils.loadAnimation(App.getApp(),
                R.anim.anim_alpha_in));

        tv.startAnimation(AnimationUtils.loadAnimation(App.getApp(),
                R.anim.anim_tips_in));

        App.getHandler().postDelayed(() -> hideTips(view),time);
    }

    public static void hideTips(final View view) {
        View bg = view.findViewById(R.id.tips_bg);
        TextView tv = view.findViewById(R.id.tips_text);
        // The container is hidden once the exit animations on its children have finished.
        Animation bgOut = AnimationUtils.loadAnimation(App.getApp(),
                R.anim.anim_alpha_out);
        Animation tvOut = AnimationUtils.loadAnimation(App.getApp(),
                R.anim.anim_tips_out);

        bg.startAnimation(bgOut);

        tv.startAnimation(tvOut);

        // The delay is the larger of the two offset-plus-duration totals; e.g. totals of 300 ms
        // and 500 ms give 500 ms.
        App.getHandler().postDelayed(() -> view.setVisibility(View.GONE),
                Math.max(bgOut.getStartOffset() + bgOut.getDuration(),
                        tvOut.getStartOffset() + tvOut.getDuration()));
    }


    public static boolean isTipsVisible(final View view){
        // Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
        if(view.getVisibility() == View.VISIBLE)
            return true;

        return false;
    }
}
