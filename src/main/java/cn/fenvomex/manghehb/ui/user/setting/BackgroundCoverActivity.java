/*
 * Shows the signed-in user's background cover and lets them replace it or save it to the device
 * gallery. onCreate sets up the status bar, binds the layout, wires the header buttons and then
 * loads the current cover. If no user is stored, the screen shows a toast and finishes. Picking a
 * new image from the camera or the album previews it locally and passes its path to
 * requestSetting. requestSetting uploads the file, sends the resulting remote URL to the user
 * repository, and broadcasts the change on EventBus before leaving the screen.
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
import cn.fenvomex.manghehb.databinding.UserSettingBackgroundcoverActivityBinding;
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

@Deprecated
public class BackgroundCoverActivity extends BaseActivity {

    private UserSettingBackgroundcoverActivityBinding mBinding;
    /**
     * Read once in setupContent and null until then, which is why the save-to-album handler checks
     * it before use.
     */
    private User mUser;

    private UploadViewModel mUploadViewModel;

    /**
     * Draws the layout under a transparent status bar with dark icons, since fitsSystemWindows is
     * turned off.
     */
    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.0f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        // The view model is fetched before the layout is bound so that requestSetting can rely on
        // it whenever a picked image arrives.
        mUploadViewModel = getViewModel(UploadViewModel.class);
        mBinding = DataBindingUtil.setContentView(this, R.layout.user_setting_backgroundcover_activity);
        setupHeader();
        // Runs last because it may finish the screen when no user is stored.
        setupContent();
    }

    private void setupHeader() {
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        mBinding.btnMore.setOnClickListener(v -> {
            // The camera and album paths share this listener, and only the first selected item is
            // used, which matches the album's single-selection limit.
            OnResultCallbackListener onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    String outputImagePath = DefaultMediaSelector.getMediaPath(result.get(0));
                    Glide.with(BackgroundCoverActivity.this)
                            .load(outputImagePath)
                            .into(mBinding.image);
                    // The preview shows the local file at once; requestSetting puts back the
                    // stored cover URL only if the server update fails.
                    requestSetting(outputImagePath);
                }

                @Override
                public void onCancel() {
                }
            };
            SettingAvatarMoreDialog.newInstance().setDialogListener(new SettingAvatarMoreDialog.DialogListener() {
                @Override
                public void onPhotoCamera() {
                    // Both pickers crop to a 375:283 aspect ratio, so camera and album results
                    // come out with the same shape.
                    DefaultMediaSelector.newInstance(BackgroundCoverActivity.this)
                            .setCropRadio(375, 283)
                            .setCompressEngine(500)
                            .openPhotoCamera(onResultCallbackListener);
                }

                @Override
                public void onAlbum() {
                    DefaultMediaSelector.newInstance(BackgroundCoverActivity.this)
                            .setCropRadio(375, 283)
                            .setCompressEngine(500)
                            .openAlbum()
                            .openGallery(DefaultAlbumSelector.CHOOSE_MODE_OF_IMAGE)
                            .setMaxSelectNum(1)
                            .forResult(onResultCallbackListener);
                }

                @Override
                public void onSaveTOAlbum() {
                    // mUser stays null until setupContent finds a stored user, so before then
                    // there is nothing to save.
                    if (mUser == null) {
                        return;
                    }
                    // Loads the current remote cover as a Bitmap instead of reusing the ImageView,
                    // then writes it under a random .jpg file name.
                    Glide.with(BackgroundCoverActivity.this)
                            .asBitmap()
                            .load(mUser.background_cover_url)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    try {
                                        BitmapUtils.saveBitmapToSystem(resource, MediaUtils.randomFileName("jpg"));
                                        ToastUtils.showToast("保存图片成功");
                                    } catch (IOException e) {
                                        // An IOException from the write is reported with a failure
                                        // toast instead of being propagated.
                                        ToastUtils.showToast("保存图片失败，请稍后重试");
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                }
            }).show(getSupportFragmentManager(), "SettingAvatarMoreDialog");
        });
    }

    private void setupContent() {
        mUser = UserSource.getInstance().getUser();
        if (mUser == null) {
            ToastUtils.showToast("请先登录");
            finish();
            return;
        }
        // The same cover URL feeds both the background view and the foreground image preview.
        Glide.with(this)
                .load(mUser.background_cover_url)
                .into(mBinding.background);
        Glide.with(this)
                .load(mUser.background_cover_url)
                .into(mBinding.image);
    }

    /**
     * Chains two asynchronous steps observed on this activity: the file upload, then the profile
     * update with the uploaded URL. The loading dialog stays up across both steps.
     */
    private void requestSetting(final String localPath) {
        showLoadingDialog();
        mUploadViewModel.upload(localPath).observe(this, uploadResponse -> {
            // Intermediate upload states are ignored; only completion or failure moves the flow
            // on.
            if (uploadResponse.isUploadComplete()) {
                // A single path was uploaded, so the first entry holds the new remote URL.
                String remoteBackgroundCoverUrl = uploadResponse.getData()[0].getRemoteUrl();
                UserRepo.getInstance()
                        .settingUserBackgroundCover(remoteBackgroundCoverUrl)
                        .observe(BackgroundCoverActivity.this, xResponse -> {
                            if (xResponse.isSuccess()) {
                                ToastUtils.showToast("更新成功");
                                // Listeners get the unchanged nickname and avatar together with
                                // the new cover URL, so one event describes the whole visible
                                // profile.
                                EventBus.getDefault().post(new UserProfileModifyEvent(
                                        mUser.nickname, mUser.avatar, remoteBackgroundCoverUrl
                                ));
                                // The success path does not call hideLoadingDialog; the screen is
                                // left through onBackPressed instead.
                                onBackPressed();
                            } else {
                                ToastUtils.showToast("更新失败，请稍后重试");
                                hideLoadingDialog();
                                // Puts the preview back to the cover that is still stored on the
                                // user.
                                Glide.with(BackgroundCoverActivity.this)
                                        .load(mUser.background_cover_url)
                                        .into(mBinding.image);
                            }
                        });
            } else if (uploadResponse.isFailed()) {
                ToastUtils.showToast("上传图片失败，请稍后重试！");
                hideLoadingDialog();
            }
        });
    }
}
