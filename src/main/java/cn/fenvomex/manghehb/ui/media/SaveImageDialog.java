/*
 * Bottom-sheet dialog that saves an image, given as a path or URL, through
 * BitmapUtils.saveBitmapToSystem. newInstance stores the path in the fragment arguments, and
 * onCreate reads it back, so it survives re-creation of the fragment. The save button shows the
 * host's loading dialog and has Glide decode the image to a Bitmap. The PNG is written on the disk
 * executor, and back on the main thread the loading dialog is hidden and the result is reported; a
 * failed load only hides the loading dialog. The save flow casts getActivity() to
 * ILoadingActivity, so the host must implement it.
 */
package cn.fenvomex.manghehb.ui.media;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import cn.fenvomex.manghehb.GlobalExecutors;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.ILoadingActivity;
import cn.fenvomex.manghehb.databinding.MediaDialogMoreBinding;
import cn.fenvomex.manghehb.utls.BitmapUtils;
import cn.fenvomex.manghehb.utls.MediaUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.IOException;

public class SaveImageDialog extends BottomSheetDialogFragment {

    private static final String PARAM_IMAGE_PATH = "PARAM_IMAGE_PATH";
    private MediaDialogMoreBinding mBinding;
    private String mImagePath;

    public static SaveImageDialog newInstance(String imagePath) {
        Bundle args = new Bundle();
        args.putString(PARAM_IMAGE_PATH, imagePath);
        SaveImageDialog fragment = new SaveImageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the bottom-sheet theme
        // takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomTheme_Light_BottomSheetDialog);
        // getArguments() holds the path only for instances built through newInstance.
        mImagePath = getArguments().getString(PARAM_IMAGE_PATH);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so onViewCreated can attach the button listeners.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.media_dialog_more, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.btnDismiss.setOnClickListener(v -> {
            // Unlike dismiss, this does not throw if the host's state has already been saved.
            dismissAllowingStateLoss();
        });
        mBinding.btnSaveImage.setOnClickListener(v -> {
            ((ILoadingActivity) getActivity()).showLoadingDialog();
            // Glide.with(this) ties the request to the fragment's lifecycle, so the load stops
            // when the fragment is destroyed.
            Glide.with(this).asBitmap().load(mImagePath).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    // The image is decoded straight to a Bitmap, whatever its format.
                    // The file is written on the disk executor. Every UI update is posted back to
                    // the main thread.
                    GlobalExecutors.diskIO(() -> {
                        try {
                            // The file name is the app name string followed by
                            // MediaUtils.randomFileName("png").
                            BitmapUtils.saveBitmapToSystem(bitmap,
                                    getContext().getString(R.string.app_name) + MediaUtils.randomFileName("png"));
                            GlobalExecutors.mainThread(() -> {
                                ((ILoadingActivity) getActivity()).hideLoadingDialog();
                                ToastUtils.showToast(getContext(), "图片保存成功");
                                dismissAllowingStateLoss();
                            });
                        } catch (IOException e) {
                            // Only IOException is caught: the loading dialog is hidden, an error
                            // toast is shown, and the sheet stays open so the user can try again.
                            GlobalExecutors.mainThread(() -> {
                                ((ILoadingActivity) getActivity()).hideLoadingDialog();
                                ToastUtils.showToast("保存图片出错，请重试");
                            });
                        }
                    });
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // No message is shown on a failed load; only the loading dialog is hidden, on
                    // the main thread.
                    super.onLoadFailed(errorDrawable);
                    GlobalExecutors.mainThread(() -> {
                        ((ILoadingActivity) getActivity()).hideLoadingDialog();
                    });
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        });
    }
}
