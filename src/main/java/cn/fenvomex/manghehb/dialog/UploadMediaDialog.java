/*
 * Offers photo capture, video capture and album picking in a bottom sheet, and returns the chosen
 * media to a listener as MediaData (path plus MIME type). Callers chain setChooseMode,
 * setMaxSelectNum and setDialogListener before showing it; these are plain fields read later in
 * onViewCreated. onViewCreated builds a DefaultMediaSelector from the host activity and hides the
 * button that does not fit the mode. It also wires every button to launch the selector and dismiss
 * the sheet at once. Results arrive later through the selector's callbacks.
 */
package cn.fenvomex.manghehb.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.databinding.DialogUploadSelectedBinding;
import cn.fenvomex.manghehb.ui.media.MediaData;
import cn.fenvomex.manghehb.utls.CollectionsCompat;
import cn.fenvomex.manghehb.view.mediaselector.DefaultAlbumSelector;
import cn.fenvomex.manghehb.view.mediaselector.DefaultMediaSelector;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class UploadMediaDialog extends BottomSheetDialogFragment {

    public interface DialogListener {
        void onResult(List<MediaData> mediaList);
    }

    /**
     * Mirrors DefaultAlbumSelector's values so the mode can be passed straight to openGallery.
     */
    public static final int CHOOSE_MODE_OF_ALL = DefaultAlbumSelector.CHOOSE_MODE_OF_ALL;
    public static final int CHOOSE_MODE_OF_IMAGE = DefaultAlbumSelector.CHOOSE_MODE_OF_IMAGE;
    public static final int CHOOSE_MODE_OF_VIDEO = DefaultAlbumSelector.CHOOSE_MODE_OF_VIDEO;
    /**
     * Defaults to all media, so both camera buttons stay visible.
     */
    private int mChooseMode = CHOOSE_MODE_OF_ALL;
    /**
     * Upper bound for album picks; the album separately limits videos to one.
     */
    private int mMaxSelectNum = 1;

    private DialogUploadSelectedBinding mBinding;

    private DefaultMediaSelector mDefaultMediaSelector;

    private DialogListener mDialogListener;

    public UploadMediaDialog setChooseMode(int chooseMode) {
        this.mChooseMode = chooseMode;
        return this;
    }

    public UploadMediaDialog setMaxSelectNum(int maxSelectNum) {
        this.mMaxSelectNum = maxSelectNum;
        return this;
    }

    public UploadMediaDialog setDialogListener(DialogListener dialogListener) {
        this.mDialogListener = dialogListener;
        return this;
    }

    public static UploadMediaDialog newInstance() {
        Bundle args = new Bundle();
        UploadMediaDialog fragment = new UploadMediaDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = BottomSheetDialogFragment.STYLE_NORMAL;
        int theme = R.style.CustomTheme_Light_BottomSheetDialog;
        // Set in onCreate so the theme is in place before the dialog is created.
        setStyle(style, theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same layout as UploadSelectedDialog.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_upload_selected, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        mDefaultMediaSelector = DefaultMediaSelector.newInstance((BaseActivity)getActivity());

        // Image mode hides the video button and video mode hides the photo button; any other value
        // shows both, and the album button is visible in every mode.
        if (mChooseMode == CHOOSE_MODE_OF_IMAGE) {
            mBinding.btnVideo.setVisibility(View.GONE);
        } else if (mChooseMode == CHOOSE_MODE_OF_VIDEO) {
            mBinding.btnPhoto.setVisibility(View.GONE);
        }

        mBinding.btnDismiss.setOnClickListener(v -> {
            this.dismissAllowingStateLoss();
        });

        mBinding.btnPhoto.setOnClickListener(v -> {
            // Without a listener the button only dismisses the sheet and the camera is not opened.
            if (mDialogListener != null) {
                mDefaultMediaSelector.setCompressEngine(800).openPhotoCamera(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each captured item becomes one MediaData built from its path and MIME
                        // type.
                        mDialogListener.onResult(CollectionsCompat.map(result, media -> new MediaData(media.getPath(), media.getMimeType())));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
            // Dismissal follows the launch immediately; the callback keeps using this fragment's
            // listener field after the sheet is gone.
            this.dismissAllowingStateLoss();
        });

        mBinding.btnVideo.setOnClickListener(v -> {
            if (mDialogListener != null) {
                // Video capture is given 60, the same value the album uses as its video duration
                // filter.
                mDefaultMediaSelector.openVideoCamera(60, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        mDialogListener.onResult(CollectionsCompat.map(result, media -> new MediaData(media.getPath(), media.getMimeType())));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
            this.dismissAllowingStateLoss();
        });

        mBinding.btnPhotoAlbum.setOnClickListener(v -> {
            if (mDialogListener != null) {
                // Album mode follows mChooseMode, allows up to mMaxSelectNum items with at most
                // one video, and filters videos over 60 seconds.
                mDefaultMediaSelector.setCompressEngine(800).openAlbum()
                        .openGallery(mChooseMode)
                        .setMaxSelectNum(mMaxSelectNum)
                        .setMaxVideoSelectNum(1)
                        .setFilterVideoMaxSecond(60)
                        .setFilterVideoMaxSecond(60)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                mDialogListener.onResult(CollectionsCompat.map(result, media -> {
                                    // Album results take their path from
                                    // DefaultMediaSelector.getMediaPath, whereas camera results
                                    // use getPath.
                                    return new MediaData(DefaultMediaSelector.getMediaPath(media), media.getMimeType());
                                }));
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
            this.dismissAllowingStateLoss();
        });

    }
}
