/*
 * Collects the second step of publishing a make-friend box: job, height, weight, phone, current
 * location and picked media. Every choice is written into the PublishMakeFriendBoxParam handed
 * over by the caller, so that one object is the shared state for the whole screen. The confirm
 * button checks the fields in a fixed order and stops at the first gap. It then uploads the device
 * position. After that it uploads the avatar and the media list side by side, and only when both
 * succeed does it send the box and finish with RESULT_OK.
 */
package cn.fenvomex.manghehb.ui.box.makefriend.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.NumberPicker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.data.BoxRepo;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.bean.PositionInfoBean;
import cn.fenvomex.manghehb.data.param.PublishMakeFriendBoxParam;
import cn.fenvomex.manghehb.databinding.BoxMakeFriendPublishActivitySecondStepBinding;
import cn.fenvomex.manghehb.dialog.SelectJobDialog;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.media.MediaSelectAdapter;
import cn.fenvomex.manghehb.utls.CollectionsCompat;
import cn.fenvomex.manghehb.utls.CountDownCallback;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.utls.ValidChecker;
import cn.fenvomex.manghehb.utls.location.LocationRepo;
import cn.fenvomex.manghehb.view.recycler.GridDividerItemDecoration;
import cn.fenvomex.manghehb.viewmodel.UploadData;
import cn.fenvomex.manghehb.viewmodel.UploadViewModel;

import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

public class EditUserInfoAndPublishSecondStepActivity extends BaseActivity {

    /**
     * The param goes under the "PARAM_DATA" key that onCreate reads back. Starting through a
     * launcher lets the caller see the RESULT_OK set after a successful publish.
     */
    public static void openActivity(Context context, ActivityResultLauncher<Intent> launcher, PublishMakeFriendBoxParam data) {
        Intent intent = new Intent(context, EditUserInfoAndPublishSecondStepActivity.class);
        intent.putExtra("PARAM_DATA", data);
        launcher.launch(intent);
    }

    private MediaSelectAdapter mMediaSelectAdapter;
    private BoxMakeFriendPublishActivitySecondStepBinding mBinding;

    /**
     * Mirrors the latest response from LocationRepo. Its value stays null until the first response
     * arrives, which the confirm handler treats as "still locating".
     */
    private final MediatorLiveData<XResponse<PositionInfoBean>> mLocationData = new MediatorLiveData<>();
    private UploadViewModel mUploadViewModel;
    private PublishMakeFriendBoxParam mData;

    private AlertDialog mPersonHeightDialog;
    private PersonWeightDialog mPersonWeightDialog;


    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();

        mUploadViewModel = getViewModel(UploadViewModel.class);
        // mData is the object every picker and upload step below writes into, and it is what
        // finally gets sent.
        mData = (PublishMakeFriendBoxParam) getIntent().getSerializableExtra("PARAM_DATA");

        mBinding = DataBindingUtil.setContentView(this, R.layout.box_make_friend_publish_activity_second_step);
        mBinding.titles.backIv.setOnClickListener(v -> {
            onBackPressed();
        });
        mBinding.titles.title.setText("完善个人信息");

        setupMediaRecycler();
        setupLocation();

        // 选择身高
        mBinding.btnPersonHeight.setOnClickListener(v -> {
            // The height picker allows 50 to 300 cm and starts at 175.
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(50);
            picker.setMaxValue(300);
            picker.setValue(175);
            // The dialog is built on the first click and reused afterwards. Confirming stores the
            // value as a string, so 175 becomes "175" in the param and "175cm" on the button.
            if (mPersonHeightDialog == null) {
                mPersonHeightDialog = new AlertDialog.Builder(context)
                        .setTitle("请选择身高")
                        .setView(picker)
                        .setPositiveButton("确定", (dialog, which) -> {
                            mData.personHeight = String.valueOf(picker.getValue());
                            mBinding.btnPersonHeight.setText(picker.getValue() + "cm");
                        })
                        .setNegativeButton("取消", (dialog, which) -> {

                        }).show();
            }
            mPersonHeightDialog.show();
        });

        mBinding.btnPersonWeight.setOnClickListener(v -> {
            // The weight dialog is also created once. Its listener receives a string such as
            // "60.5" and shows it as "60.5kg".
            if (mPersonWeightDialog == null) {
                mPersonWeightDialog = new PersonWeightDialog();
                mPersonWeightDialog.setOnSelectedListener(personWeight -> {
                    mData.personWeight = personWeight;
                    mBinding.btnPersonWeight.setText(personWeight + "kg");
                });
            }
            mPersonWeightDialog.show(getSupportFragmentManager());
        });

        // 选择职业
        mBinding.tvJob.setOnClickListener(v -> {
            UIUtils.hideSoftInput(this);
            // The picked job only goes into the text view. It is copied into mData.job when
            // confirm is pressed.
            SelectJobDialog.newInstance().setDialogClickListener(jobStr -> {
                mBinding.tvJob.setText(jobStr);
            }).showDialog(this);
        });

        mBinding.btnConfirm.setOnClickListener(v -> {
            mData.job = mBinding.tvJob.getText().toString();
            mData.mobile = mBinding.etPhone.getText().toString().trim();

            // Publishing needs location data. With no response yet, or a loading one, it only asks
            // the user to wait. A failure starts a new request. Any other response without data
            // returns silently.
            if (mLocationData.getValue() == null || mLocationData.getValue().getData() == null) {
                if (mLocationData.getValue() == null || mLocationData.getValue().isLoading()) {
                    ToastUtils.showToast("定位中，请稍后...");
                } else if (mLocationData.getValue().isFailure()) {
                    ToastUtils.showToast("重新定位中，请稍后...");
                    setupLocation();
                }
                return;
            }
            // The location is copied into the param before validation, so it is stored even if a
            // later check fails.
            PositionInfoBean locationData = mLocationData.getValue().getData();
            mData.province = locationData.province;
            mData.city = locationData.city;
            mData.area = locationData.area;
            mData.address = locationData.address;

            // Fields are checked in this order: job, height, weight, phone. Each empty field shows
            // its own view hint as the message.
            if (TextUtils.isEmpty(mData.job)) {
                ToastUtils.showToast(mBinding.tvJob.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(mData.personHeight)) {
                ToastUtils.showToast(mBinding.btnPersonHeight.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(mData.personWeight)) {
                ToastUtils.showToast(mBinding.btnPersonWeight.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(mData.mobile)) {
                ToastUtils.showToast(mBinding.etPhone.getHint().toString());
                return;
            }
            // checkPhone returns null for a valid number and an error text otherwise.
            String error = ValidChecker.checkPhone(mData.mobile);
            if (error != null) {
                ToastUtils.showToast(error);
                return;
            }

            if (mMediaSelectAdapter.getMediaData().isEmpty()) {
                UITools.showToast("请上传图片或者视频");
                return;
            }

            showLoadingDialog();

            // Only the local paths of the selected media are passed on to the upload step.
            final List<String> filePaths = CollectionsCompat.map(mMediaSelectAdapter.getMediaData(), mediaData -> mediaData.path);

            PositionInfoBean position = mLocationData.getValue().getData();
            //先更新当前位置
            UserRepo.getInstance().uploadPositionInfo(
                    position.latitude,
                    position.longitude,
                    position.province,
                    position.city,
                    position.area
            ).observe(this, response -> {
                // Intermediate responses are ignored. Success moves on to the uploads, and failure
                // just closes the loading dialog so the user can press confirm again.
                if (response.isSuccess()) {
                    uploadMediaAndSendMakeFriendBox(filePaths);
                } else if (response.isFailure()) {
                    hideLoadingDialog();
                }
            });
        });
    }

    /**
     * Runs the avatar upload and the media upload at the same time. Each one records its outcome
     * under its own key and counts down once.
     */
    private void uploadMediaAndSendMakeFriendBox(List<String> filePaths) {
        // The count is 2, one countDown per upload. Both results are therefore available when the
        // callback reads them.
        CountDownCallback countDown = new CountDownCallback(2, args -> {
            boolean avatarUploadResult = args.getBoolean("AVATAR_UPLOAD_RESULT");
            boolean mediaUploadResult = args.getBoolean("MEDIA_UPLOAD_RESULT");

            // The box is sent only when both uploads succeeded. The failure toast says which part
            // failed: both, only the avatar, or only the media.
            if (avatarUploadResult && mediaUploadResult) {
                BoxRepo.getInstance().sendMakeFriendBox(mData).observe(this, response -> {
                    hideLoadingDialog();
                    if (response.isSuccess()) {
                        UITools.showToast("发布成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            } else {
                hideLoadingDialog();

                if (!avatarUploadResult && !mediaUploadResult) {
                    ToastUtils.showToast("上传失败，请稍后重试！");
                } else if (!avatarUploadResult) {
                    ToastUtils.showToast("头像上传失败，请稍后重试！");
                } else {
                    ToastUtils.showToast("照片和视频上传失败，请稍后重试！");
                }
            }
        });

        mUploadViewModel.upload(mData.avatar).observe(this, uploadResponse -> {
            if (uploadResponse.isUploadComplete()) {
                countDown.getArgs().putBoolean("AVATAR_UPLOAD_RESULT", true);
                // The local avatar path is replaced by the remote URL of the first upload result.
                // This is the value sent with the box.
                mData.avatar = uploadResponse.getData()[0].getRemoteUrl();
                countDown.countDown();
            } else if (uploadResponse.isFailed()) {
                countDown.getArgs().putBoolean("AVATAR_UPLOAD_RESULT", false);
                countDown.countDown();
            }
        });

        mUploadViewModel.upload(filePaths).observe(this, uploadResponse -> {
            if (uploadResponse.isUploadComplete()) {
                countDown.getArgs().putBoolean("MEDIA_UPLOAD_RESULT", true);
                // Images and videos are stored separately as comma-joined remote URLs. A kind with
                // no uploads becomes an empty string.
                mData.imageUrls = getServerArrayFormat(uploadResponse.getImageData());
                mData.videoUrls = getServerArrayFormat(uploadResponse.getVideoData());
                countDown.countDown();
            } else if (uploadResponse.isFailed()) {
                countDown.getArgs().putBoolean("MEDIA_UPLOAD_RESULT", false);
                countDown.countDown();
            }
        });
    }

    /**
     * Joins remote URLs with commas and no trailing separator. For example, two uploads with URLs
     * a and b give "a,b". A null or empty list gives "".
     */
    private String getServerArrayFormat(List<UploadData> uploads) {
        if (uploads == null || uploads.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < uploads.size(); ++i) {
            if (i > 0) builder.append(",");
            builder.append(uploads.get(i).getRemoteUrl());
        }
        return builder.toString();
    }

    private void setupMediaRecycler() {
        mMediaSelectAdapter = new MediaSelectAdapter(this, 9);
        // The media grid uses three columns with a 6 dp divider.
        mBinding.recyclerImages.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.recyclerImages.addItemDecoration(new GridDividerItemDecoration(UIUtils.dp2Px(6)));
        mBinding.recyclerImages.setAdapter(mMediaSelectAdapter);
    }

    /**
     * Called from onCreate and again from confirm after a failure. Each call adds an observer that
     * relays responses into mLocationData.
     */
    private void setupLocation() {
        // 请求定位
        LocationRepo.getInstance().getLocationData(this).observe(this, response -> {
            mLocationData.postValue(response);
            // The error is shown only when the failure carries no data at all.
            if (response.isFailure() && response.getData() == null) {
                ToastUtils.showToast(response.getMsg());
            }
        });
    }

    @Override
    public void finish() {
        // The keyboard is hidden before closing, whether the screen closes through back or after a
        // publish.
        UIUtils.hideSoftInput(this);
        super.finish();
    }
}
