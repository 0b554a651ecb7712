package cn.fenvomex.manghehb.view.mediaselector;

import android.text.TextUtils;

import cn.fenvomex.manghehb.GlobalExecutors;
import cn.fenvomex.manghehb.base.BaseActivity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks images and videos from the camera or, through openAlbum, from the album, for one
 * activity. Picked images can be cropped to a fixed ratio and compressed before the result is
 * handed on; meanwhile the activity's loading dialog shows. The selector keeps what was picked,
 * so the album opens with it already checked and its result replaces it.
 */
public class DefaultMediaSelector {

    /**
     * Images up to this size in KB are kept as they are when no other limit is given.
     */
    private static final int DEFAULT_COMPRESS_IGNORE_KB = 100;

    private final BaseActivity mActivity;
    private final List<LocalMedia> mSelectedMedias = new ArrayList<>();
    /**
     * Crop aspect ratio; 0 means no crop.
     */
    private int mCropRatioX;
    private int mCropRatioY;
    /**
     * Images larger than this many KB get compressed; -1 means no compression.
     */
    private int mCompressIgnoreKb = -1;

    private DefaultMediaSelector(BaseActivity activity) {
        mActivity = activity;
    }

    public static DefaultMediaSelector newInstance(BaseActivity activity) {
        return new DefaultMediaSelector(activity);
    }

    /**
     * Cuts picked images to x:y around their centre, e.g. 1, 1 for an avatar.
     */
    public DefaultMediaSelector setCropRadio(int x, int y) {
        mCropRatioX = x;
        mCropRatioY = y;
        return this;
    }

    /**
     * Compresses picked images larger than 100 KB.
     */
    public DefaultMediaSelector setCompressEngine() {
        return setCompressEngine(DEFAULT_COMPRESS_IGNORE_KB);
    }

    /**
     * Compresses picked images larger than ignoreKb KB; smaller ones are kept as they are.
     */
    public DefaultMediaSelector setCompressEngine(int ignoreKb) {
        mCompressIgnoreKb = Math.max(0, ignoreKb);
        return this;
    }

    /**
     * Starts an album pick; set it up on the returned selector and call forResult.
     */
    public DefaultAlbumSelector openAlbum() {
        return new DefaultAlbumSelector(this);
    }

    /**
     * Takes one photo. It is cropped and compressed as set, then added to the selection.
     */
    public void openPhotoCamera(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(mActivity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(delivering(false, listener));
    }

    /**
     * Records one video of at most maxSecond seconds and adds it to the selection.
     */
    public void openVideoCamera(int maxSecond, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(mActivity)
                .openCamera(SelectMimeType.ofVideo())
                .setRecordVideoMaxSecond(maxSecond)
                .forResult(delivering(false, listener));
    }

    /**
     * The current selection in pick order, read-only.
     */
    public List<LocalMedia> getSelectedMedias() {
        return Collections.unmodifiableList(mSelectedMedias);
    }

    /**
     * The paths of the current selection, as getMediaPath gives them.
     */
    public List<String> getSelectedMediaPaths() {
        List<String> paths = new ArrayList<>(mSelectedMedias.size());
        for (LocalMedia media : mSelectedMedias) {
            paths.add(getMediaPath(media));
        }
        return paths;
    }

    /**
     * Drops the item at the given index of the selection; an index outside it is ignored.
     */
    public void removeSelectedMedia(int index) {
        if (index >= 0 && index < mSelectedMedias.size()) {
            mSelectedMedias.remove(index);
        }
    }

    /**
     * The file to show or upload: the compressed copy, else the cropped one, else the picked
     * original (a content:// uri from Android 10 on, a file path before).
     */
    public static String getMediaPath(LocalMedia media) {
        if (media == null) {
            return "";
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        return media.getPath();
    }

    BaseActivity getActivity() {
        return mActivity;
    }

    /**
     * The selection as the album should show it checked.
     */
    List<LocalMedia> copySelectedMedias() {
        return new ArrayList<>(mSelectedMedias);
    }

    /**
     * The listener that PictureSelector answers: a result goes on through deliver, a cancel
     * straight to the caller's listener.
     */
    OnResultCallbackListener<LocalMedia> delivering(boolean replaceSelection, OnResultCallbackListener<LocalMedia> listener) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                deliver(result, replaceSelection, listener);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        };
    }

    /**
     * Crops and compresses the picked images off the main thread when that is set, updates the
     * selection (replaced by an album result, appended to by a camera result) and hands the result
     * on. Nothing is handed on once the activity is finishing.
     */
    void deliver(ArrayList<LocalMedia> result, boolean replaceSelection, OnResultCallbackListener<LocalMedia> listener) {
        boolean crop = mCropRatioX > 0 && mCropRatioY > 0;
        boolean compress = mCompressIgnoreKb >= 0;
        if (!crop && !compress) {
            updateSelection(result, replaceSelection);
            listener.onResult(result);
            return;
        }
        mActivity.showLoadingDialog();
        GlobalExecutors.diskIO(() -> {
            for (LocalMedia media : result) {
                MediaPostProcessor.process(mActivity.getApplicationContext(), media, mCropRatioX, mCropRatioY, mCompressIgnoreKb);
            }
            GlobalExecutors.mainThread(() -> {
                if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                    return;
                }
                mActivity.hideLoadingDialog();
                updateSelection(result, replaceSelection);
                listener.onResult(result);
            });
        });
    }

    private void updateSelection(List<LocalMedia> result, boolean replaceSelection) {
        if (replaceSelection) {
            mSelectedMedias.clear();
        }
        mSelectedMedias.addAll(result);
    }
}
