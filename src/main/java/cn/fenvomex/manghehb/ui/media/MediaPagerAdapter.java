/*
 * Binds MediaData entries to image or video pages in a pager, choosing the layout by each item's
 * type. Images load directly into a photo view. Video pages show a first-frame cover and a play
 * button. An outside player calls resetPlayView, onPlayReady, onPlaying and onPause to toggle
 * those views and to size the display surface as playback changes.
 */
package cn.fenvomex.manghehb.ui.media;

import android.content.Context;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.BasePagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class MediaPagerAdapter extends BasePagerAdapter<MediaData> {

    public static final int ITEM_IMAGE = 1;
    public static final int ITEM_VIDEO = 2;

    private final Context mContext;

    /**
     * Set only by the boolean constructor. When false, the photo view keeps the scale type from
     * its layout.
     */
    private boolean mCenterCrop;

    public MediaPagerAdapter(Context context) {
        this(context, null);
    }

    public MediaPagerAdapter(Context context, List<MediaData> data) {
        super(data);
        mContext = context;
        addItemLayout(ITEM_IMAGE, R.layout.media_preview_item_image);
        addItemLayout(ITEM_VIDEO, R.layout.media_preview_item_video);
    }

    public MediaPagerAdapter(Context context, boolean centerCrop) {
        this(context, null);
        this.mCenterCrop = centerCrop;
    }

    @Override
    protected int getItemType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    protected void convert(int position, View item, MediaData data) {
        int type = getItemType(position);
        // Any type other than ITEM_IMAGE takes the video branch.
        if (type == ITEM_IMAGE) {
            ImageView photoView = item.findViewById(R.id.photo_view);
            if (mCenterCrop) {
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            Glide.with(mContext).load(data.getPath()).into(photoView);
        } else {
            resetPlayView(item);

            // frame(0) asks Glide to decode the video's frame at time zero and use it as the
            // cover.
            Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(0)).load(data.getPath()).into((ImageView) item.findViewById(R.id.iv_video_cover));
        }
    }

    public TextureView getVideoDisplayView(View item) {
        return item.findViewById(R.id.display_view);
    }

    public void resetPlayView(View item) {
        ImageView coverView = item.findViewById(R.id.iv_video_cover);
        View playView = item.findViewById(R.id.iv_play);
        coverView.setVisibility(View.VISIBLE);
        playView.setVisibility(View.VISIBLE);
    }

    public void onPlayReady(View item, int width, int height) {
        View coverView = item.findViewById(R.id.iv_video_cover);
        if (coverView.getVisibility() == View.VISIBLE) {
            coverView.setVisibility(View.GONE);
        }

        View displayView = item.findViewById(R.id.display_view);
        // Keeps the video's aspect ratio at the view's current width. For example, a
        // 1080-pixel-wide view showing a 1920x1080 video gets 1080*1080/1920 = 607. Multiplying
        // before dividing avoids truncating the ratio to 0, and width must not be 0.
        displayView.getLayoutParams().height = displayView.getWidth() * height / width;
        displayView.setLayoutParams(displayView.getLayoutParams());
    }

    public void onPlaying(View item) {
        View playView = item.findViewById(R.id.iv_play);
        playView.setVisibility(View.GONE);
    }

    public void onPause(View item) {
        View playView = item.findViewById(R.id.iv_play);
        playView.setVisibility(View.VISIBLE);
    }
}
