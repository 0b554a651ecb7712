/*
 * Bottom sheet that offers three avatar actions: take a photo, pick from the album, or save the
 * current avatar. Each action button calls the matching DialogListener method, when a listener is
 * set, and then dismisses itself; the dismiss button only closes the sheet. The listener is a
 * plain field set by the host, not kept in the arguments, so a recreated fragment has none and its
 * buttons only dismiss.
 */
package cn.fenvomex.manghehb.ui.user.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.databinding.UserSettingAvatarDialogMoreBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SettingAvatarMoreDialog extends BottomSheetDialogFragment {

  private UserSettingAvatarDialogMoreBinding mBinding;
  private DialogListener mDialogListener;

  /**
   * Returns this so the call can be chained after newInstance, as the host does.
   */
  public SettingAvatarMoreDialog setDialogListener(DialogListener listener) {
    mDialogListener = listener;
    return this;
  }

  public static SettingAvatarMoreDialog newInstance() {
    Bundle args = new Bundle();

    SettingAvatarMoreDialog fragment = new SettingAvatarMoreDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set in onCreate so the custom bottom sheet theme is in place before the dialog is built.
    setStyle(STYLE_NORMAL, R.style.CustomTheme_Light_BottomSheetDialog);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.user_setting_avatar_dialog_more, container, false);

    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mBinding.btnDismiss.setOnClickListener(view1 -> dismissAllowingStateLoss());

    mBinding.btnPhoto.setOnClickListener(view1 -> {
      // The listener runs before the dismiss; dismissAllowingStateLoss lets the sheet close even
      // after state has been saved.
      if (mDialogListener != null) mDialogListener.onPhotoCamera();
      dismissAllowingStateLoss();
    });

    mBinding.btnPhotoAlbum.setOnClickListener(view1 -> {
      if (mDialogListener != null) mDialogListener.onAlbum();
      dismissAllowingStateLoss();
    });

    mBinding.btnSaveToAlbum.setOnClickListener(view1 -> {
      if (mDialogListener != null) mDialogListener.onSaveTOAlbum();
      dismissAllowingStateLoss();
    });
  }

  public interface DialogListener {
    void onPhotoCamera();

    void onAlbum();

    void onSaveTOAlbum();
  }
}
