package cn.fenvomex.manghehb.utls;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loading for avatars, thumbnails and feed images, with a guard against loads started for
 * an activity that is already finishing.
 */
public final class ImageLoad {

    private ImageLoad() {
    }

    /**
     * Loads the url into the view at the view's own size. A null url clears the view.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (imageView == null || !canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads a drawable resource, such as a bundled payment icon, into the view.
     */
    public static void loadImage(Context context, @DrawableRes int resId, ImageView imageView) {
        if (imageView == null || !canLoad(context)) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Loads a feed ("plaza") image center-cropped, decoded at width x height pixels.
     */
    public static void loadPlaza(Context context, String url, ImageView imageView, int width, int height) {
        if (imageView == null || !canLoad(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().centerCrop().override(width, height))
                .into(imageView);
    }

    /**
     * Glide refuses loads for a destroyed activity, so those are skipped. Other contexts, such as
     * the application, can always load.
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        Context base = context;
        while (base instanceof ContextWrapper && !(base instanceof Activity)) {
            Context next = ((ContextWrapper) base).getBaseContext();
            if (next == null || next == base) {
                break;
            }
            base = next;
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
