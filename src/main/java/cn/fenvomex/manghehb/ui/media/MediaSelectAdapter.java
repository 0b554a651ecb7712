/*
 * Backs a grid of picked images and videos that ends with an add tile, the foot entry, while fewer
 * than the maximum number of media are shown. setNewInstance and setNewData append one shared foot
 * entry when there is room. The remove overrides re-append it whenever a removal leaves some other
 * entry last, which keeps the foot at the end. The public addData overloads do nothing, so content
 * changes only through list replacement or removal. Tapping the add tile opens the album picker
 * through DefaultMediaSelector and rebuilds the list from the remote entries plus the picker
 * result. Tapping delete removes the item and, for a local item, also drops it from the selector's
 * selection.
 */
package cn.fenvomex.manghehb.ui.media;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.utls.CollectionsCompat;
import cn.fenvomex.manghehb.utls.MediaUtils;
import cn.fenvomex.manghehb.view.mediaselector.DefaultAlbumSelector;
import cn.fenvomex.manghehb.view.mediaselector.DefaultMediaSelector;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MediaSelectAdapter extends BaseMultiItemQuickAdapter<MediaData, BaseViewHolder> {

    /**
     * Item types mapped to grid layouts in the constructor; ITEM_FOOT marks the add tile, which is
     * not a media entry.
     */
    private static final int ITEM_IMAGE = 1;
    private static final int ITEM_VIDEO = 2;
    private static final int ITEM_FOOT = 3;

    /**
     * Picker whose selected-media list matches the local entries: the delete branch trims it, and
     * the add branch reads its size.
     */
    private final DefaultMediaSelector mMediaSelector;
    private MediaData mFootMediaData;
    /**
     * The foot is added only while the media count is below this; the constructor overwrites the
     * default.
     */
    private int mMaxMediaCount = 9;

    /**
     * setNewInstance(null) runs before mMaxMediaCount takes the argument, so the empty grid is
     * checked against the default 9 and starts holding just the foot. addChildClickViewIds routes
     * taps on delete and add into the setOnItemChildClick override.
     */
    public MediaSelectAdapter(BaseActivity activity, int maxMediaCount) {
        addItemType(ITEM_IMAGE, R.layout.view_grid_media_item_image);
        addItemType(ITEM_VIDEO, R.layout.view_grid_media_item_video);
        addItemType(ITEM_FOOT, R.layout.view_grid_media_item_foot);
        setNewInstance(null);
        mMaxMediaCount = maxMediaCount;
        mMediaSelector = DefaultMediaSelector.newInstance(activity)
                .setCompressEngine();
        addChildClickViewIds(R.id.delete, R.id.ibtn_add);
        setOnItemChildClickListener((adapter, view, position) -> {

        });
    }

    /**
     * Built on first use and cached, so every append adds the same foot instance.
     */
    private MediaData getFootMediaData() {
        if (mFootMediaData == null) {
            mFootMediaData = new MediaData(ITEM_FOOT, "", "");
        }
        return mFootMediaData;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediaData item) {
        // Only image and video tiles load a thumbnail through Glide, with frame(0) requesting the
        // frame at time zero; the foot tile binds nothing.
        if (item.getItemType() == ITEM_IMAGE || item.getItemType() == ITEM_VIDEO) {
            ImageView iv = helper.getView(R.id.iv_image);
            Glide.with(getContext()).load(item.getPath()).apply(new RequestOptions().frame(0)).into(iv);
        }
    }

    /**
     * True only when the last entry is the foot; an empty list has no foot.
     */
    private boolean hasFootView() {
        if (getData().isEmpty()) return false;
        return getData().get(getData().size() - 1).getItemType() == ITEM_FOOT;
    }

    /**
     * Returns the adapter's own list, or a subList view of it without the foot, so later adapter
     * changes show through.
     */
    public List<MediaData> getMediaData() {
        List<MediaData> data = getData();
        if (data.isEmpty()) return data;
        return hasFootView() ? data.subList(0, data.size() - 1) : data;
    }

    /**
     * Scans the whole list, foot included, and returns a fresh list of entries that
     * isRemoteMediaPath accepts; the add flow extends this list.
     */
    public List<MediaData> getRemoteMediaData() {
        List<MediaData> data = getData();
        List<MediaData> ret = new ArrayList<>();
        for (MediaData mediaData : data) {
            if (mediaData.isRemoteMediaPath()) {
                ret.add(mediaData);
            }
        }
        return ret;
    }

    /**
     * Example: three media plus the foot give a size of 4, and this returns 3; at the maximum
     * there is no foot and the size is returned as is.
     */
    public int getMediaDataCount() {
        List<MediaData> data = getData();
        if (data.isEmpty()) return 0;
        return hasFootView() ? data.size() - 1 : data.size();
    }

    /**
     * Counts by item type, so the foot, typed ITEM_FOOT, is counted neither here nor as a video.
     */
    public int getImageMediaCount() {
        int count = 0;
        for (MediaData datum : getData()) {
            if (datum.getItemType() == ITEM_IMAGE) {
                count++;
            }
        }
        return count;
    }

    public int getVideoMediaCount() {
        int count = 0;
        for (MediaData datum : getData()) {
            if (datum.getItemType() == ITEM_VIDEO) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void setNewInstance(List<MediaData> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() < mMaxMediaCount) {
            list.add(getFootMediaData());
        }
        super.setNewInstance(list);
    }

    @Override
    public void setNewData(@Nullable List<MediaData> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (data.size() < mMaxMediaCount) {
            data.add(getFootMediaData());
        }
        super.setNewData(data);
    }

    /**
     * Each addData overload ignores its input; the class itself appends only the foot, and does so
     * through super.addData.
     */
    @Override
    public void addData(@NonNull Collection<? extends MediaData> newData) {

    }

    @Override
    public void addData(int position, @NonNull Collection<? extends MediaData> newData) {

    }

    @Override
    public void addData(@NonNull MediaData data) {

    }

    @Override
    public void addData(int position, @NonNull MediaData data) {

    }

    /**
     * After a removal, puts the foot back if it is no longer last. Example: with a maximum of 9
     * and nine media (no foot), deleting one leaves eight, and the foot is appended.
     */
    @Override
    public void remove(int position) {
        super.remove(position);
        if (!hasFootView()) {
            super.addData(getFootMediaData());
        }
    }

    @Override
    public void remove(@NonNull MediaData data) {
        super.remove(data);
        if (!hasFootView()) {
            super.addData(getFootMediaData());
        }
    }

    @Override
    public void removeAt(int position) {
        super.removeAt(position);
        if (!hasFootView()) {
            super.addData(getFootMediaData());
        }
    }

    @Override
    protected void setOnItemChildClick(@NonNull View view, int position) {
        if (view.getId() == R.id.delete) {
            // The item is read before removeAt, because afterwards this position holds the next
            // entry.
            MediaData deleteItem = getItem(position);
            removeAt(position);

            // 删除本地文件信息
            if (!deleteItem.isRemoteMediaPath()) {
                // localIndex counts the remote entries before the deleted one. Subtracting it from
                // position gives the entry's index among local entries, which the add flow lists
                // in picker-result order after the remote ones. Example: remote, local, then a
                // deleted local at position 2 gives one remote, so index 1. Reading items 0 to
                // position-1 after removal is fine, since only later entries shift.
                int localIndex = 0;
                for (int i = 0; i < position; i++) {
                    MediaData data = getItem(i);
                    if (data.isRemoteMediaPath()) {
                        localIndex++;
                    }
                }
                mMediaSelector.removeSelectedMedia(position - localIndex);
            }
        } else if (view.getId() == R.id.ibtn_add) {
            // A new pick replaces the current local entries, so the limit is the free slots plus
            // the local media already selected. Example: a maximum of 9 and five entries, three of
            // them local, give 9 - 5 + 3 = 7. The video limit, 1 minus the videos present, falls
            // to 0 once the grid holds a video.
            mMediaSelector.openAlbum()
                    .openGallery(DefaultAlbumSelector.CHOOSE_MODE_OF_ALL)
                    .setMaxSelectNum(mMaxMediaCount - getMediaDataCount() + mMediaSelector.getSelectedMedias().size())
                    .setMaxVideoSelectNum(1 - getVideoMediaCount())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Keeps the remote entries and appends each picked item, typed image
                            // when its MIME type is an image and video otherwise; setNewInstance
                            // then adds the foot if there is room.
                            List<MediaData> dataList = getRemoteMediaData();
                            dataList.addAll(CollectionsCompat.map(result, it -> {
                                int itemType = MediaUtils.isImage(it.getMimeType()) ? ITEM_IMAGE : ITEM_VIDEO;
                                return new MediaData(itemType, DefaultMediaSelector.getMediaPath(it), it.getMimeType());
                            }));
                            setNewInstance(dataList);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // Taps on other child ids go to the base adapter's handling.
            super.setOnItemChildClick(view, position);
        }
    }

    private String getPath(LocalMedia media) {
        return media.getPath();
    }
}
