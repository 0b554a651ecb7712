/*
 * Pages through a list of images and videos in a view pager, with one layout for each item type.
 * Image pages load the full image with Glide. Video pages show a cover frame and a play icon,
 * which the play-state methods below hide or restore. A player elsewhere draws onto the
 * TextureView that getVideoDisplayView returns. onPlayReady resizes that view to the video's
 * aspect ratio.
 */
package cn.fenvomex.manghehb.ui.user.home;

import android.content.Context;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.BasePagerAdapter;
import cn.fenvomex.manghehb.ui.media.MediaData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MediaPreviewAdapter extends BasePagerAdapter<MediaData> {

    /**
     * These are the values MediaData.getItemType is expected to return, and each one is registered
     * with its layout in the constructor.
     */
    public static final int ITEM_IMAGE = 1;
    public static final int ITEM_VIDEO = 2;

    private final Context mContext;

    public MediaPreviewAdapter(Context context) {
        this(context, null);
    }

    public MediaPreviewAdapter(Context context, List<MediaData> datas) {
        super(datas);
        mContext = context;
        addItemLayout(ITEM_IMAGE, R.layout.media_preview_item_image2);
        addItemLayout(ITEM_VIDEO, R.layout.media_preview_item_video2);
    }

    @Override
    protected int getItemType(int position) {
        MediaData item = getItem(position);
        return item.getItemType();
    }

    @Override
    protected void convert(int position, View view, MediaData item) {
        // Any type other than ITEM_IMAGE is bound as a video page.
        if (getItemType(position) == ITEM_IMAGE) {
            ImageView imageView = view.findViewById(R.id.photo_view);
            Glide.with(mContext).load(item.getPath()).into(imageView);
        } else {
            // A reused video page could still have its cover or play icon hidden from earlier
            // playback, so both are shown again before rebinding.
            resetPlayView(view);
            // frame(0) makes Glide decode the frame at time 0 of the video file as the cover
            // image.
            RequestOptions options = new RequestOptions().frame(0);
            Glide.with(mContext).setDefaultRequestOptions(options)
                    .load(item.getPath())
                    .into((ImageView) view.findViewById(R.id.iv_video_cover));
        }
    }


    public TextureView getVideoDisplayView(View mediaView) {
        return mediaView.findViewById(R.id.display_view);
    }

    public void resetPlayView(View videoView) {
        ImageView ivVideoCover = videoView.findViewById(R.id.iv_video_cover);
        View ivPlay = videoView.findViewById(R.id.iv_play);
        ivVideoCover.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
    }
    /**
     * Called when the video's size is known. It hides the cover and matches the display view's
     * height to the video's aspect ratio at the current width.
     */
    public void onPlayReady(View videoView, int videoWidth, int videoHeight) {
        View ivVideoCover = videoView.findViewById(R.id.iv_video_cover);
        if (ivVideoCover.getVisibility() == View.VISIBLE) {
            ivVideoCover.setVisibility(View.GONE);
        }
        View displayView = videoView.findViewById(R.id.display_view);
        ViewGroup.LayoutParams vlp = displayView.getLayoutParams();
        // The calculation uses integer maths. A 1080-pixel-wide view playing a 1920×1080 video
        // gets a height of 1080×1080/1920 = 607. videoWidth must be non-zero, and if the view has
        // not been laid out yet its width is 0, which gives a height of 0.
        vlp.height = displayView.getWidth() * videoHeight / videoWidth;
        // The params object changed above is the one passed back, so this call is what makes the
        // new height take effect.
        displayView.setLayoutParams(displayView.getLayoutParams());
    }

    public void onPlaying(View videoView) {
        View ivPlay = videoView.findViewById(R.id.iv_play);
        ivPlay.setVisibility(View.GONE);
    }

    public void onPause(View videoView) {
        View ivPlay = videoView.findViewById(R.id.iv_play);
        ivPlay.setVisibility(View.VISIBLE);
    }
}
