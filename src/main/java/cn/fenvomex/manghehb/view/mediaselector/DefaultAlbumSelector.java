package cn.fenvomex.manghehb.view.mediaselector;

import cn.fenvomex.manghehb.utls.pictureselector.GlideEngine;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * One album pick, made by DefaultMediaSelector.openAlbum. The setters only describe the pick;
 * forResult opens the album with the selector's current selection checked. The result replaces
 * that selection, after the selector's crop and compression.
 */
public class DefaultAlbumSelector {

    /**
     * What the album lists, passed to openGallery: images and videos, images only, videos only.
     */
    public static final int CHOOSE_MODE_OF_ALL = SelectMimeType.TYPE_ALL;
    public static final int CHOOSE_MODE_OF_IMAGE = SelectMimeType.TYPE_IMAGE;
    public static final int CHOOSE_MODE_OF_VIDEO = SelectMimeType.TYPE_VIDEO;

    private final DefaultMediaSelector mMediaSelector;
    private int mChooseMode = CHOOSE_MODE_OF_ALL;
    private int mMaxSelectNum = 9;
    private int mMaxVideoSelectNum = 1;
    /**
     * Longest video listed, in seconds; 0 lists videos of any length.
     */
    private int mFilterVideoMaxSecond;

    DefaultAlbumSelector(DefaultMediaSelector mediaSelector) {
        mMediaSelector = mediaSelector;
    }

    /**
     * Sets what the album lists, one of the CHOOSE_MODE_OF_ constants. It does not open anything.
     */
    public DefaultAlbumSelector openGallery(int chooseMode) {
        mChooseMode = chooseMode;
        return this;
    }

    /**
     * Most items in the result, the already selected ones included.
     */
    public DefaultAlbumSelector setMaxSelectNum(int maxSelectNum) {
        mMaxSelectNum = Math.max(1, maxSelectNum);
        return this;
    }

    /**
     * Most videos among them when images and videos are both listed; 0 allows none.
     */
    public DefaultAlbumSelector setMaxVideoSelectNum(int maxVideoSelectNum) {
        mMaxVideoSelectNum = Math.max(0, maxVideoSelectNum);
        return this;
    }

    public DefaultAlbumSelector setFilterVideoMaxSecond(int second) {
        mFilterVideoMaxSecond = Math.max(0, second);
        return this;
    }

    /**
     * Opens the album. A single-item pick uses single choice, anything larger multiple choice.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(mMediaSelector.getActivity())
                .openGallery(mChooseMode)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(mMaxSelectNum == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                .isWithSelectVideoImage(mChooseMode == CHOOSE_MODE_OF_ALL)
                .setMaxSelectNum(mMaxSelectNum)
                .setMaxVideoSelectNum(mChooseMode == CHOOSE_MODE_OF_IMAGE ? 0 : mMaxVideoSelectNum)
                .setFilterVideoMaxSecond(mFilterVideoMaxSecond)
                .setSelectedData(mMediaSelector.copySelectedMedias())
                .forResult(mMediaSelector.delivering(true, listener));
    }
}
