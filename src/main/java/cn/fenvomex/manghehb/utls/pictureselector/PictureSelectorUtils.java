package cn.fenvomex.manghehb.utls.pictureselector;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks the images and videos of a post: up to nine items, at most one of them a video of up to
 * a minute. The utility keeps the whole selection, so each pick adds to it and the caller can
 * rebuild its grid from getSelectedMedias in the same order.
 */
public class PictureSelectorUtils {

    private static final int MAX_SELECT_NUM = 9;
    private static final int MAX_VIDEO_SELECT_NUM = 1;
    private static final int MAX_VIDEO_SECOND = 60;

    private final List<LocalMedia> mSelectedMedias = new ArrayList<>();

    /**
     * Opens the album with the current selection already checked. The result is the whole new
     * selection and replaces the kept one.
     */
    public void openPhotoAlbum(AppCompatActivity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isWithSelectVideoImage(true)
                .setMaxSelectNum(MAX_SELECT_NUM)
                .setMaxVideoSelectNum(MAX_VIDEO_SELECT_NUM)
                .setFilterVideoMaxSecond(MAX_VIDEO_SECOND)
                .setSelectedData(new ArrayList<>(mSelectedMedias))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mSelectedMedias.clear();
                        mSelectedMedias.addAll(result);
                        listener.onResult(result);
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                });
    }

    /**
     * Takes a photo and adds it to the end of the selection.
     */
    public void openPhotoCamera(AppCompatActivity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(appendToSelection(listener));
    }

    /**
     * Records a video of up to a minute and adds it to the end of the selection.
     */
    public void openVideoCamera(AppCompatActivity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofVideo())
                .setRecordVideoMaxSecond(MAX_VIDEO_SECOND)
                .forResult(appendToSelection(listener));
    }

    /**
     * The current selection in pick order. It is read-only; change it through the open and
     * remove methods.
     */
    public List<LocalMedia> getSelectedMedias() {
        return Collections.unmodifiableList(mSelectedMedias);
    }

    /**
     * Drops the item at the given index, so the next album pick no longer has it checked. An index
     * outside the selection is ignored.
     */
    public void removeSelectedMedias(int position) {
        if (position >= 0 && position < mSelectedMedias.size()) {
            mSelectedMedias.remove(position);
        }
    }

    private OnResultCallbackListener<LocalMedia> appendToSelection(OnResultCallbackListener<LocalMedia> listener) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                int videos = 0;
                for (LocalMedia media : mSelectedMedias) {
                    if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        videos++;
                    }
                }
                ArrayList<LocalMedia> added = new ArrayList<>();
                for (LocalMedia media : result) {
                    boolean video = PictureMimeType.isHasVideo(media.getMimeType());
                    if (video && videos >= MAX_VIDEO_SELECT_NUM) {
                        continue;
                    }
                    if (video) {
                        videos++;
                    }
                    mSelectedMedias.add(media);
                    added.add(media);
                }
                listener.onResult(added);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        };
    }
}
