/*
 * First step of publishing: it collects avatar, sex, nickname and birthday into a
 * PublishMakeFriendBoxParam and passes it to the second step. A logged-in user is required;
 * otherwise a toast shows and the screen closes. When the user's isRealname is false, sex and
 * birthday are edited through the radio group and a date picker. Otherwise both are filled from
 * the profile and locked. The Next button checks the fields in order and opens the second step
 * through a launcher, and a RESULT_OK from that step closes this screen as well.
 */
package cn.fenvomex.manghehb.ui.box.makefriend.publish;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.data.param.PublishMakeFriendBoxParam;
import cn.fenvomex.manghehb.databinding.BoxMakeFriendPublishActivityFirstStepBinding;
import cn.fenvomex.manghehb.utls.DateUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.mediaselector.DefaultAlbumSelector;
import cn.fenvomex.manghehb.view.mediaselector.DefaultMediaSelector;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 发布交友盲盒的第一步
 */
public class EditUserInfoAndPublishFirstStepActivity extends BaseActivity {

    private BoxMakeFriendPublishActivityFirstStepBinding mBinding;
    /**
     * Filled over time: avatar from the picker, birthday from the date picker, and sex and
     * nickname only when Next is tapped. The whole object is then handed to the second step.
     */
    private final PublishMakeFriendBoxParam mUserInfoData = new PublishMakeFriendBoxParam();

    private void setupStatusBar() {
        // Transparent status bar with dark icons; fitsSystemWindows is false, so the layout draws
        // under the bar.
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
        mBinding = DataBindingUtil.setContentView(this, R.layout.box_make_friend_publish_activity_first_step);
        mBinding.titles.backIv.setOnClickListener(v -> onBackPressed());
        mBinding.titles.title.setText("完善个人信息");


        // A null user ends the screen before any listener or the result launcher is set up.
        User user = UserSource.getInstance().getUser();
        if (user == null) {
            ToastUtils.showToast("请先登录");
            finish();
            return;
        }
        if (!user.isRealname()) {
            //定义点击选择生日事件
            mBinding.btnBirthday.setOnClickListener(v -> {
                // The picker opens 18 years before today's year, on today's month and day from
                // DateUtils.
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                Calendar calendar = Calendar.getInstance();
                                // The time is fixed at 01:00:00, but only the yyyy-MM-dd part is
                                // kept.
                                calendar.set(year, monthOfYear, dayOfMonth, 1, 0, 0);
                                mUserInfoData.birthday = DateUtils.getFormatString(calendar.getTime(), "yyyy-MM-dd");
                                mBinding.btnBirthday.setText(DateUtils.getFormatString(calendar.getTime(), "yyyy-MM-dd"));
                            }
                        }, DateUtils.getYear() - 18,
                        DateUtils.getMonth(), DateUtils.getDay());
                datePickerDialog.setTitle("请选择生日");
                // Capping the picker at now keeps future birthdays out.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            });


        } else {
            // Sex comes from the profile, and every radio child is disabled so it can't be
            // changed. In this branch the birthday button gets its text but no click listener.
            final int resId = user.isMan() ? R.id.radio_man : R.id.radio_woman;
            mBinding.radioGroup.check(resId);
            for (int i = 0; i < mBinding.radioGroup.getChildCount(); i++) {
                mBinding.radioGroup.getChildAt(i).setEnabled(false);
            }
            mBinding.btnBirthday.setText(user.birthday);
        }
        // Picks one image with a 1:1 crop and compression. An empty result keeps the earlier
        // avatar.
        mBinding.ivAvatar.setOnClickListener(v -> DefaultMediaSelector.newInstance(this)
                .setCropRadio(1, 1)
                .setCompressEngine()
                .openAlbum().setMaxSelectNum(1)
                .openGallery(DefaultAlbumSelector.CHOOSE_MODE_OF_IMAGE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (!result.isEmpty()) {
                            mUserInfoData.avatar = DefaultMediaSelector.getMediaPath(result.get(0));
                            //加载头像
                            Glide.with(mBinding.ivAvatar)
                                    .load(mUserInfoData.avatar)
                                    .into(mBinding.ivAvatar);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }));

        // Registered during onCreate, since the Activity Result API needs launchers registered
        // before the activity starts.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                finish();
            }
        });

        mBinding.btnNextStep.setOnClickListener(v -> {
            //检测完整性
            if (TextUtils.isEmpty(mUserInfoData.avatar)) {
                ToastUtils.showToast("请选择头像");
                return;
            }
            if (mBinding.radioGroup.getCheckedRadioButtonId() == -1) {
                ToastUtils.showToast("请选择性别");
                return;
            }
            // radio_man maps to 1 and any other checked button to 2.
            mUserInfoData.sex = mBinding.radioGroup.getCheckedRadioButtonId() == R.id.radio_man ? 1 : 2;
            mUserInfoData.nickname = mBinding.etNickname.getText().toString().trim();
            if (TextUtils.isEmpty(mUserInfoData.nickname)) {
                // The message reuses the field's hint text, as the birthday check does.
                ToastUtils.showToast(mBinding.etNickname.getHint().toString());
                return;
            }
            // Birthday is read from the button text, so it holds either the picked date or, for a
            // real-name user, the profile birthday.
            mUserInfoData.birthday = mBinding.btnBirthday.getText().toString();
            if (TextUtils.isEmpty(mUserInfoData.birthday)) {
                ToastUtils.showToast(mBinding.btnBirthday.getHint().toString());
                return;
            }
            //进入发布的第二步
            EditUserInfoAndPublishSecondStepActivity.openActivity(context, launcher, mUserInfoData);
        });

    }

    @Override
    public void finish() {
        // Hides the keyboard on every way out: the back arrow, the login check and a RESULT_OK
        // from the second step.
        UIUtils.hideSoftInput(this);
        super.finish();
    }
}
