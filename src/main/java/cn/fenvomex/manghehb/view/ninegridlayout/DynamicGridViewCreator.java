package cn.fenvomex.manghehb.view.ninegridlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.utls.MediaUtils;
import cn.fenvomex.manghehb.view.RoundImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Cells for the media of a dynamic (feed post): the picture center-cropped with 4 dp corners, and
 * for a video url a play mark over it. Which one is decided by the url's extension.
 */
public class DynamicGridViewCreator implements NineGridLayout.ViewCreator {

    private static final int COLOR_PLACEHOLDER = Color.parseColor("#EEEEEE");

    @Override
    public View createView(NineGridLayout parent) {
        Context context = parent.getContext();
        FrameLayout cell = new FrameLayout(context);

        RoundImageView image = new RoundImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setCornerRadiusDip(4);
        image.setBackgroundColor(COLOR_PLACEHOLDER);
        cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        ImageView play = new ImageView(context);
        play.setImageResource(R.drawable.common_video_play);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, context.getResources().getDisplayMetrics());
        cell.addView(play, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));

        cell.setTag(new Holder(image, play));
        return cell;
    }

    @Override
    public void bindView(View view, String url, int position) {
        Holder holder = (Holder) view.getTag();
        boolean video = MediaUtils.isVideo(MediaUtils.getMimeTypeFromExtension(MediaUtils.getExtensionFromUrl(url)));
        holder.play.setVisibility(video ? View.VISIBLE : View.GONE);
        // For a video Glide shows a frame where it can read one (local files); otherwise the grey
        // placeholder stays under the play mark.
        Glide.with(holder.image)
                .load(url)
                .apply(new RequestOptions().centerCrop())
                .into(holder.image);
    }

    /**
     * The views of one cell, kept as the cell's tag.
     */
    private static final class Holder {
        final ImageView image;
        final ImageView play;

        Holder(ImageView image, ImageView play) {
            this.image = image;
            this.play = play;
        }
    }
}
