/*
 * Shows the logged-in user's avatar full screen and lets the user replace it or save it to the
 * device. onCreate styles the status bar, gets the UploadViewModel, inflates the layout, wires the
 * header and then loads mUser, closing at once if no user is stored. The more button opens
 * SettingAvatarMoreDialog. Its camera and album choices feed a 1:1 cropped image into one shared
 * result callback, which previews the image and calls requestSettingAvatar. That method uploads
 * the file, then saves the profile with the new remote avatar URL, posts a UserProfileModifyEvent
 * and closes the screen on success.
 */
package cn.fenvomex.manghehb.ui.user.setting;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.data.param.UserProfileParam;
import cn.fenvomex.manghehb.databinding.UserSettingAvatarActivityBinding;
import cn.fenvomex.manghehb.event.UserProfileModifyEvent;
import cn.fenvomex.manghehb.utls.BitmapUtils;
import cn.fenvomex.manghehb.utls.MediaUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.mediaselector.DefaultAlbumSelector;
import cn.fenvomex.manghehb.view.mediaselector.DefaultMediaSelector;
import cn.fenvomex.manghehb.viewmodel.UploadViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SettingAvatarActivity extends BaseActivity {

  private UserSettingAvatarActivityBinding mBinding;
  private UploadViewModel mUploadViewModel;
  /**
   * Snapshot of the stored user taken in setupContent. It is read later both for saving the avatar
   * and for building the profile update, and it is not refreshed while the screen is open.
   */
  private User mUser;

  private void setupStatusBar() {

    ImmersionBar.with(this)
        .fitsSystemWindows(false, R.color.white)
        .transparentStatusBar()
        .statusBarDarkFont(true, 0.0f)
        .init();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupStatusBar();

    mUploadViewModel = getViewModel(UploadViewModel.class);

    mBinding = DataBindingUtil.setContentView(this, R.layout.user_setting_avatar_activity);

    setupHeader();

    // setupContent runs last and may finish the activity when no user is stored; the header
    // listeners are already attached by then.
    setupContent();
  }

  private void setupHeader() {
    mBinding.btnBack.setOnClickListener(view -> onBackPressed());
    mBinding.btnMore.setOnClickListener(view -> {
      // Shared by the camera and album paths; only the first entry of the result is read, and the
      // album path is limited to one selection.
      OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
          String path = DefaultMediaSelector.getMediaPath(result.get(0));
          Glide.with(SettingAvatarActivity.this).load(path).into(mBinding.image);
          // The preview is shown at once, before the upload starts, and stays even if the upload
          // later fails.
          requestSettingAvatar(path);
        }

        @Override
        public void onCancel() {

        }
      };
      SettingAvatarMoreDialog dialog = SettingAvatarMoreDialog.newInstance()
          .setDialogListener(new SettingAvatarMoreDialog.DialogListener() {
            @Override
            public void onPhotoCamera() {
              // Both sources crop to a 1:1 ratio, so the uploaded avatar is square.
              DefaultMediaSelector.newInstance(SettingAvatarActivity.this)
                  .setCropRadio(1, 1)
                  .setCompressEngine(300)
                  .openPhotoCamera(onResultCallbackListener);
            }

            @Override
            public void onAlbum() {
              DefaultMediaSelector.newInstance(SettingAvatarActivity.this)
                  .setCropRadio(1, 1)
                  .setCompressEngine(300)
                  .openAlbum()
                  .openGallery(DefaultAlbumSelector.CHOOSE_MODE_OF_IMAGE)
                  .setMaxSelectNum(1)
                  .forResult(onResultCallbackListener);
            }

            @Override
            public void onSaveTOAlbum() {
              // Saves the avatar at mUser's current URL, not a newly picked image; it does nothing
              // when no user is loaded.
              User user = mUser;
              if (user == null) return;

              Glide.with(SettingAvatarActivity.this)
                  .asBitmap()
                  .load(user.avatar)
                  .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                      try {
                        // Each save gets a random jpg file name, so earlier saves are not
                        // overwritten; an IOException shows a failure toast instead.
                        BitmapUtils.saveBitmapToSystem(resource, MediaUtils.randomFileName("jpg"));
                        ToastUtils.showToast("保存图片成功");
                      } catch (IOException e) {
                        ToastUtils.showToast("保存图片失败，请稍后重试");
                        e.printStackTrace();
                      }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                  });
            }
          });

      dialog.show(getSupportFragmentManager(), "SettingAvatarMoreDialog");
    });

  }

  private void setupContent() {
    mUser = UserSource.getInstance().getUser();
    if (mUser == null) {
      ToastUtils.showToast("请先登录");
      finish();
      return;
    }
    Glide.with(this).load(mUser.avatar).into(mBinding.background);
    Glide.with(this).load(mUser.avatar).into(mBinding.image);
  }

  private void requestSettingAvatar(final String path) {
    showLoadingDialog();

    // Observed with this activity as the lifecycle owner. Only the complete and failed states act;
    // in any other state the loading dialog stays up.
    mUploadViewModel.upload(path)
        .observe(this, response -> {
          if (response.isUploadComplete()) {
            // The param starts from mUser's current fields, so only the avatar changes; index 0 is
            // the single uploaded file.
            UserProfileParam param = new UserProfileParam(mUser);
            param.avatar = response.getData()[0].getRemoteUrl();
            UserRepo.getInstance().settingUserProfile(param).observe(this, xResponse -> {
              // The loading dialog hides for any profile response, but the toast, event and close
              // happen only on success.
              hideLoadingDialog();
              if (xResponse.isSuccess()) {
                ToastUtils.showToast("更新成功");
                // The event carries the nickname and avatar from param and the cover from mUser,
                // so listeners get a full set of values.
                EventBus.getDefault().post(new UserProfileModifyEvent(param.nickname, param.avatar, mUser.background_cover_url));
                onBackPressed();
              }

            });

          } else if (response.isFailed()) {
            ToastUtils.showToast("上传图片失败，请稍后重试！");
            hideLoadingDialog();
          }
        });
  }
}
