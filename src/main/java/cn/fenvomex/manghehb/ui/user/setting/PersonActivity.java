/*
 * Edits the user's dating-box profile: avatar, nickname, job, height, weight, phone, gender and
 * birthday, location, and a grid of photos or videos. initView binds the title bar and pickers,
 * starts a location lookup, and loads the existing box info into both the views and mData. Every
 * picker and the save flow write into mData. On save, profiles validates each field and may upload
 * fresh position data. It then uploads the avatar and the media in parallel and sends mData only
 * when both uploads succeed. EventBus delivers real-name results while the screen is open, and the
 * registration is undone in onDestroy.
 */
package cn.fenvomex.manghehb.ui.user.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.base.dialog.AlertDialogFragment;
import cn.fenvomex.manghehb.bean.PublishMakeFriendBoxBean;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.BoxRepo;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.data.local.bean.PositionInfoBean;
import cn.fenvomex.manghehb.data.param.PublishMakeFriendBoxParam;
import cn.fenvomex.manghehb.databinding.ActivityZhuxiaoBinding;
import cn.fenvomex.manghehb.dialog.SelectJobDialog;
import cn.fenvomex.manghehb.event.RealNameEvent;
import cn.fenvomex.manghehb.event.UserProfileModifyEvent;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.account.realname.RealNameActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.publish.PersonWeightDialog;
import cn.fenvomex.manghehb.ui.media.MediaSelectAdapter;
import cn.fenvomex.manghehb.utls.CollectionsCompat;
import cn.fenvomex.manghehb.utls.CountDownCallback;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.utls.ValidChecker;
import cn.fenvomex.manghehb.utls.location.LocationRepo;
import cn.fenvomex.manghehb.view.mediaselector.DefaultAlbumSelector;
import cn.fenvomex.manghehb.view.mediaselector.DefaultMediaSelector;
import cn.fenvomex.manghehb.view.recycler.GridDividerItemDecoration;
import cn.fenvomex.manghehb.viewmodel.UploadData;
import cn.fenvomex.manghehb.viewmodel.UploadViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonActivity extends BaseStatusBarActivity {
    private ActivityZhuxiaoBinding binding;

    /**
     * A single request object built up across the screen. Pickers set fields as the user chooses,
     * setupUserProfiles fills it from the server, and profiles copies in the text fields and
     * location. The upload step then swaps local paths for remote URLs before sending it.
     */
    private final PublishMakeFriendBoxParam mData = new PublishMakeFriendBoxParam();

    /**
     * Fetched in initView; the screen finishes when it is null, so setupUserProfiles and the
     * upload step read it without a check.
     */
    private User mUser;

    /**
     * Fires after real-name verification elsewhere. It re-reads the stored user and, once the user
     * is verified, takes sex and birthday from it, locks the gender row by removing its click
     * listener and clears the row's drawable, matching the verified branch of setupUserProfiles.
     */
    @Subscribe
    public void onPublishEvent(RealNameEvent event) {
        User userProfile = UserSource.getInstance().getUser();
        if (userProfile != null && userProfile.isRealname()) {
            mData.sex = userProfile.sex;
            mData.birthday = userProfile.birthday;
            binding.layoutPersonGender.setOnClickListener(null);
            binding.tvPersonGenderBirthday.setText(userProfile.getGenderDesc() + " " + userProfile.birthday);
            binding.tvPersonGenderBirthday.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, null, null);
        }
    }

    @Override
    public void initView() {
        // Registered before the null-user check, so the unregister in onDestroy has a matching
        // registration even when the screen finishes straight away.
        EventBus.getDefault().register(this);
        mUploadViewModel = getViewModel(UploadViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhuxiao);
        binding.titles.backIv.setOnClickListener(view -> onBackPressed());
        binding.titles.title.setText("修改个人信息");
        binding.titles.rightBg.setVisibility(View.VISIBLE);
        binding.titles.rightBg.setText("保存");
        binding.titles.rightBg.setOnClickListener(view -> profiles());

        mUser = UserSource.getInstance().getUser();
        if (mUser == null) {
            ToastUtils.showToast("请先登录");
            finish();
            return;
        }
        // Avatar picks are square crops; the local path goes into mData.avatar and is uploaded
        // only on save.
        binding.layoutAvatar.setOnClickListener(v -> {
            UIUtils.hideSoftInput(PersonActivity.this);
            DefaultMediaSelector.newInstance(PersonActivity.this)
                    .setCropRadio(1, 1)
                    .setCompressEngine(300)
                    .openAlbum()
                    .setMaxSelectNum(1)
                    .openGallery(DefaultAlbumSelector.CHOOSE_MODE_OF_IMAGE)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (!result.isEmpty()) {
                                mData.avatar = DefaultMediaSelector.getMediaPath(result.get(0));
                                Glide.with(PersonActivity.this)
                                        .load(mData.avatar)
                                        .apply(new RequestOptions().circleCrop())
                                        .placeholder(R.mipmap.touxiang_default)
                                        .error(R.mipmap.touxiang_default)
                                        .into(PersonActivity.this.binding.ivAvatar);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
        binding.layoutPersonHeight.setOnClickListener(v -> {
            UIUtils.hideSoftInput(PersonActivity.this);
            // The 50dp horizontal padding is applied to both the frame and the picker, narrowing
            // the wheel inside the dialog.
            int padding = UIUtils.dp2Px(50);
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setPadding(padding, 0, padding, 0);
            final NumberPicker numberPicker = new NumberPicker(context);
            frameLayout.addView(numberPicker);
            numberPicker.setPadding(padding, 0, padding, 0);
            // Each click builds a new picker that covers 50 to 300 and starts at 175.
            numberPicker.setMinValue(50);
            numberPicker.setMaxValue(300);
            numberPicker.setValue(175);
            // Built only on the first click and reused afterwards, together with the picker
            // captured in its button listener.
            if (mPersonHeightDialog == null) {
                mPersonHeightDialog = new AlertDialog.Builder(context)
                        .setTitle("请选择身高")
                        .setView(frameLayout)
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            // Height is stored as a string: picking 175 sets mData.personHeight to
                            // "175" and the label to 175cm.
                            mData.personHeight = String.valueOf(numberPicker.getValue());
                            binding.tvPersonHeight.setText(numberPicker.getValue() + "cm");
                        })
                        .setNegativeButton("取消", (dialogInterface, i) -> {

                        })
                        .show();
            }
            mPersonHeightDialog.show();
        });
        binding.layoutPersonWeight.setOnClickListener(v -> {
            UIUtils.hideSoftInput(PersonActivity.this);
            // Created once; its listener writes the chosen weight into both mData and the label.
            if (mPersonWeightDialog == null) {
                mPersonWeightDialog = new PersonWeightDialog();
                mPersonWeightDialog.setOnSelectedListener(personWeight -> {
                    mData.personWeight = personWeight;
                    binding.tvPersonWeight.setText(personWeight + "kg");
                });
            }
            mPersonWeightDialog.show(getSupportFragmentManager());
        });
        binding.layoutJob.setOnClickListener(v -> {
            UIUtils.hideSoftInput(PersonActivity.this);
            // The chosen job only updates the label; profiles copies it from tvJob into mData.job
            // on save.
            SelectJobDialog.newInstance()
                    .setDialogClickListener(item -> binding.tvJob.setText(item))
                    .showDialog(this);
        });
        // false keeps failures quiet on this first attempt; profiles retries with true so that a
        // failure on the retry is shown as a toast.
        setupLocation(false);
        setupUserProfiles();
        setupMediaRecycler();
    }

    private void setupLocation(boolean hasError) {
        LocationRepo.getInstance()
                .getLocationData(PersonActivity.this)
                .observe(PersonActivity.this, response -> {
                    // Caches the latest response so that profiles can read it synchronously
                    // through getValue. postValue applies the value asynchronously on the main
                    // thread, so the cached value can briefly lag behind this callback.
                    mLocationData.postValue(response);
                    if (hasError && response.isFailure()) {
                        ToastUtils.showToast(response.getMsg());
                    }
                });
    }

    /**
     * Holds the latest location response; within this class it is never observed, only read in
     * profiles.
     */
    private final MediatorLiveData<XResponse<PositionInfoBean>> mLocationData = new MediatorLiveData<>();

    /**
     * Loads the existing box info and copies it into both the views and mData, so saving without
     * edits sends the current values again.
     */
    private void setupUserProfiles() {
        BoxRepo.getInstance()
                .getMakeFriendBoxInfo()
                .observe(this, publishMakeFriendBoxBeanXResponse -> {
                    if (publishMakeFriendBoxBeanXResponse.isSuccess() && publishMakeFriendBoxBeanXResponse.getData() != null) {
                        PublishMakeFriendBoxBean info = publishMakeFriendBoxBeanXResponse.getData();
                        // Falls back to the account avatar when the box has none: an empty
                        // info.avatar with a non-empty mUser.avatar uses the account avatar.
                        if (TextUtils.isEmpty(info.avatar) && !TextUtils.isEmpty(mUser.avatar)) {
                            info.avatar = mUser.avatar;
                        }
                        mData.avatar = info.avatar;
                        mData.nickname = info.nickname;
                        mData.job = info.job;
                        mData.personHeight = info.personHeight;
                        mData.personWeight = info.personWeight;
                        mData.mobile = info.mobile;
                        mData.sex = info.sex;
                        mData.birthday = info.birthday;
                        mData.province = info.province;
                        mData.city = info.city;
                        mData.area = info.area;
                        mData.address = info.address;
                        Glide.with(PersonActivity.this)
                                .load(info.avatar)
                                .apply(new RequestOptions().circleCrop())
                                .placeholder(R.mipmap.touxiang_default)
                                .error(R.mipmap.touxiang_default)
                                .into(binding.ivAvatar);
                        binding.etNickname.setText(info.nickname);
                        binding.tvJob.setText(info.job);
                        binding.tvPersonHeight.setText(info.getPersonHeight() + "cm");
                        binding.tvPersonWeight.setText(info.getPersonWeight() + "kg");
                        binding.etPhone.setText(info.mobile);
                        // Seeds the media grid with the items the box already has.
                        mMediaSelectAdapter.setNewInstance(info.getMediaDataList());
                        User userProfile = mUser;
                        // Verified users get sex and birthday from the account and a locked gender
                        // row. Other users get a dialog that points them to real-name
                        // verification, since those fields are not edited on this screen.
                        if (userProfile.isRealname()) {
                            mData.sex = userProfile.sex;
                            mData.birthday = userProfile.birthday;
                            binding.tvPersonGenderBirthday.setText(userProfile.getGenderDesc() + " " + mData.birthday);
                            binding.tvPersonGenderBirthday.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null, null, null, null);
                        } else {
                            // 修改性别生日
                            binding.layoutPersonGender.setOnClickListener(v -> AlertDialogFragment.newInstance(
                                    "修改信息", "性别和生日是重要信息，\n如需修改，请先实名认证。"
                            )
                                    .setOnNegativeClickListener("取消", DialogFragment::dismissAllowingStateLoss)
                                    .setOnPositiveClickListener("实名认证", dialog -> {
                                        dialog.dismissAllowingStateLoss();
                                        startActivity(new Intent(
                                                context,
                                                RealNameActivity.class
                                        ));
                                    })
                                    .show(getSupportFragmentManager()));
                        }
                    }
                });
    }

    // 附件
    private MediaSelectAdapter mMediaSelectAdapter;

    private void setupMediaRecycler() {
        mMediaSelectAdapter = new MediaSelectAdapter(PersonActivity.this, 9);
        // Three-column grid with 6dp spacing between items.
        binding.recyclerImages.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerImages.addItemDecoration(new GridDividerItemDecoration(UIUtils.dp2Px(6)));
        binding.recyclerImages.setAdapter(mMediaSelectAdapter);
    }

    /**
     * Validation runs in a fixed order and stops at the first problem with a toast, so each tap
     * shows at most one message. The location, position upload and media steps that follow run
     * only after every earlier check has passed.
     */
    private void profiles() {
        mData.nickname = binding.etNickname.getText().toString().trim();
        mData.job = binding.tvJob.getText().toString();
        mData.mobile = binding.etPhone.getText().toString().trim();

        // A fresh location overrides the address fields loaded from the profile.
        if (mLocationData.getValue() != null && mLocationData.getValue().getData() != null) {
            PositionInfoBean locationInfo = mLocationData.getValue().getData();
            mData.province = locationInfo.province;
            mData.city = locationInfo.city;
            mData.area = locationInfo.area;
            mData.address = locationInfo.address;
        } else if (!mData.hasLocation()) {
            // If the last response finished with a failure, location is retried with error toasts
            // on. A finished response that is neither loading nor failed returns silently. No
            // response at all, or a loading one, only shows the waiting toast.
            if (mLocationData.getValue() != null && !mLocationData.getValue().isLoading()) {
                if (mLocationData.getValue().isFailure()) {
                    ToastUtils.showToast("重新定位中，请稍后...");
                    setupLocation(true);
                }
            } else {
                ToastUtils.showToast("定位中，请稍后...");
            }
            return;
        }

        if (TextUtils.isEmpty(mData.avatar)) {
            UITools.showToast("请上传头像");
            return;
        }
        if (TextUtils.isEmpty(mData.nickname)) {
            // The empty-field messages reuse each view's hint text.
            UITools.showToast(binding.etNickname.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mData.job)) {
            UITools.showToast(binding.tvJob.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mData.personHeight)) {
            ToastUtils.showToast(binding.tvPersonHeight.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mData.personWeight)) {
            ToastUtils.showToast(binding.tvPersonWeight.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(mData.mobile)) {
            ToastUtils.showToast(binding.etPhone.getHint().toString());
            return;
        } else {
            // checkPhone returns null for a valid number and a message otherwise.
            String phoneMessage = ValidChecker.checkPhone(mData.mobile);
            if (phoneMessage != null) {
                ToastUtils.showToast(phoneMessage);
                return;
            }
        }

        if (mMediaSelectAdapter.getMediaData().isEmpty()) {
            ToastUtils.showToast("请上传图片或者视频");
            return;
        }

        // Sex and birthday come from the profile or from real-name data; a sex of 0 or an empty
        // birthday means the user must verify first.
        if (mData.sex != 0 && !TextUtils.isEmpty(mData.birthday)) {
            List<String> localMediaPathList = CollectionsCompat.map(
                    mMediaSelectAdapter.getMediaData(), mediaData -> mediaData.path);
            if (localMediaPathList.isEmpty()) {
                UITools.showToast("请选择图片或者视频");
                return;
            }
            showLoadingDialog();

            // 上传定位信息
            PositionInfoBean locationInfoBean = mLocationData.getValue() == null
                    ? null : mLocationData.getValue().getData();
            if (locationInfoBean == null) {
                // 未取得新定位时沿用资料中已有的位置
                uploadMediaAndSendMakeFriendBox(localMediaPathList);
                return;
            }
            UserRepo.getInstance()
                    .uploadPositionInfo(
                            locationInfoBean.latitude,
                            locationInfoBean.longitude,
                            locationInfoBean.province,
                            locationInfoBean.city,
                            locationInfoBean.area)
                    .observe(PersonActivity.this, xResponse -> {
                        // The media upload starts only after the position is accepted; a failed
                        // position upload just hides the loading dialog.
                        if (xResponse.isSuccess()) {
                            // 上传文件，发送交友箱子
                            uploadMediaAndSendMakeFriendBox(localMediaPathList);
                        } else if (xResponse.isFailure()) {
                            hideLoadingDialog();
                        }
                    });
        } else {
            ToastUtils.showToast("请先实名认证");
        }
    }

    private UploadViewModel mUploadViewModel;

    /**
     * Starts the avatar upload and the media upload at the same time and joins them through a
     * count-down created with 2, one countDown per upload outcome. Each observer records its
     * result flag in the shared args before counting down, so the final callback sees both flags.
     */
    private void uploadMediaAndSendMakeFriendBox(List<String> localMediaPathList) {
        CountDownCallback uploadMediaCountDownCallback = new CountDownCallback(2, (args) -> {
            boolean result1 = args.getBoolean("AVATAR_UPLOAD_RESULT");
            boolean result2 = args.getBoolean("MEDIA_UPLOAD_RESULT");
            // Only when both uploads succeed is mData, now carrying remote URLs, sent to the
            // server.
            if (result1 && result2) {
                BoxRepo.getInstance()
                        .sendMakeFriendBox(mData)
                        .observe(PersonActivity.this, xResponse -> {
                            hideLoadingDialog();
                            if (xResponse.isSuccess()) {
                                UITools.showToast("修改成功");
                                setResult(RESULT_OK);
                                // The event carries the uploaded avatar URL and the unchanged
                                // background cover.
                                EventBus.getDefault().post(new UserProfileModifyEvent(
                                        mData.nickname, mData.avatar, mUser.background_cover_url
                                ));
                                onBackPressed();
                            }
                        });
            } else {
                hideLoadingDialog();
                // The messages tell which upload failed: both, only the avatar, or only the photos
                // and videos.
                if (!result1 && !result2) {
                    ToastUtils.showToast("上传失败，请稍后重试！");
                }else if (!result1){
                    ToastUtils.showToast("头像上传失败，请稍后重试！");
                }else{
                    ToastUtils.showToast("照片和视频上传失败，请稍后重试！");
                }
            }
        });
        mUploadViewModel.upload(mData.avatar)
                .observe(PersonActivity.this, uploadResponse -> {
                    if (uploadResponse.isUploadComplete()) {
                        uploadMediaCountDownCallback.getArgs().putBoolean("AVATAR_UPLOAD_RESULT", true);
                        // Replaces the local avatar path with the remote URL, which
                        // sendMakeFriendBox and the event then use.
                        mData.avatar = uploadResponse.getData()[0].getRemoteUrl();
                        uploadMediaCountDownCallback.countDown();
                    } else if (uploadResponse.isFailed()) {
                        uploadMediaCountDownCallback.getArgs().putBoolean("AVATAR_UPLOAD_RESULT", false);
                        uploadMediaCountDownCallback.countDown();
                    }
                });
        mUploadViewModel.upload(localMediaPathList)
                .observe(PersonActivity.this, uploadResponse -> {
                    if (uploadResponse.isUploadComplete()) {
                        uploadMediaCountDownCallback.getArgs().putBoolean("MEDIA_UPLOAD_RESULT", true);
                        // Images and videos come back separately, and each list is flattened to a
                        // comma-separated string.
                        mData.imageUrls = getServerArrayFormat(uploadResponse.getImageData());
                        mData.videoUrls = getServerArrayFormat(uploadResponse.getVideoData());
                        uploadMediaCountDownCallback.countDown();
                    } else if (uploadResponse.isFailed()) {
                        uploadMediaCountDownCallback.getArgs().putBoolean("MEDIA_UPLOAD_RESULT", false);
                        uploadMediaCountDownCallback.countDown();
                    }
                });
    }

    /**
     * Joins remote URLs with commas: two items with URLs a and b give "a,b". Null or empty input
     * gives an empty string.
     */
    private String getServerArrayFormat(List<UploadData> uploadDataList) {
        if (uploadDataList == null || uploadDataList.isEmpty()) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < uploadDataList.size(); i++) {
                if (i > 0) {
                    builder.append(",");
                }
                builder.append(uploadDataList.get(i).getRemoteUrl());
            }
            return builder.toString();
        }
    }

    @Override
    public void finish() {
        // Hides the soft keyboard before every call to finish, including the null-user exit in
        // initView.
        UIUtils.hideSoftInput(PersonActivity.this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The height and weight rows build these on first use and reuse them afterwards.
     */
    private AlertDialog mPersonHeightDialog;
    private PersonWeightDialog mPersonWeightDialog;
}
