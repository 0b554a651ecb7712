/*
 * Shows the same bottom-sheet layout as UploadMediaDialog, but only reports which button was
 * tapped, leaving capture and picking to the caller. Each of the three action buttons calls its
 * matching listener method and then dismisses. The dismiss button only closes the sheet. The
 * listener is set through the chained setter before the sheet is shown; all buttons stay visible.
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
import cn.fenvomex.manghehb.databinding.DialogUploadSelectedBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class UploadSelectedDialog extends BottomSheetDialogFragment {

    /**
     * One method per action button, called on the main thread when that button is tapped.
     */
    public interface DialogListener {
        void onPhotoCamera();
        void onVideoCamera();
        void onPhotoAlbum();
    }

    private DialogUploadSelectedBinding mBinding;

    /**
     * May be null; the buttons then just close the sheet.
     */
    private DialogListener mDialogListener;

    public UploadSelectedDialog setDialogListener(DialogListener dialogListener) {
        this.mDialogListener = dialogListener;
        return this;
    }

    /**
     * Arguments are an empty bundle; the listener is not stored in them.
     */
    public static UploadSelectedDialog newInstance() {
        Bundle args = new Bundle();
        UploadSelectedDialog fragment = new UploadSelectedDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = BottomSheetDialogFragment.STYLE_NORMAL;
        int theme = R.style.CustomTheme_Light_BottomSheetDialog;
        // Applied in onCreate, before the dialog exists, so the bottom-sheet theme takes effect.
        setStyle(style, theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_upload_selected, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.btnDismiss.setOnClickListener(v -> {
            this.dismissAllowingStateLoss();
        });

        mBinding.btnPhoto.setOnClickListener(v -> {
            if (mDialogListener != null) {
                // The listener runs before dismissal, while the fragment is still attached.
                mDialogListener.onPhotoCamera();
            }
            this.dismissAllowingStateLoss();
        });

        mBinding.btnVideo.setOnClickListener(v -> {
            if (mDialogListener != null) {
                // Same order as the photo button: notify, then dismiss.
                mDialogListener.onVideoCamera();
            }
            this.dismissAllowingStateLoss();
        });

        mBinding.btnPhotoAlbum.setOnClickListener(v -> {
            if (mDialogListener != null) {
                // Same order for the album button: notify, then dismiss.
                mDialogListener.onPhotoAlbum();
            }
            this.dismissAllowingStateLoss();
        });
    }
}
