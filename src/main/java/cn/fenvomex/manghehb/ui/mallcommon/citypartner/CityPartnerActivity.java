/*
 * Lets a user apply to become a city partner and shows where that application stands.
 * layoutSwitcher has two children: index 0 is the application form and index 1 is the result page.
 * On open, the form is shown and CommonRepo is asked for any existing application status at the
 * same time; a successful reply that carries data switches to the result page, and a successful
 * submit does the same. Listeners for each child are attached only the first time it is shown,
 * tracked by a tag on its root view.
 */
package cn.fenvomex.manghehb.ui.mallcommon.citypartner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.data.CommonRepo;
import cn.fenvomex.manghehb.databinding.MallcommonCitypartnerActivityBinding;
import cn.fenvomex.manghehb.dialog.DateTimePickerDialog;
import cn.fenvomex.manghehb.utls.DateUtils;
import cn.fenvomex.manghehb.utls.LayoutSwitcher;
import cn.fenvomex.manghehb.utls.Reference;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.ValidChecker;

import com.gyf.barlibrary.ImmersionBar;

import java.util.Date;

public class CityPartnerActivity extends BaseActivity
{
    private MallcommonCitypartnerActivityBinding mBinding;

    /**
     * A plain intent with no extras; the screen needs no input.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, CityPartnerActivity.class));
    }

    private void setupStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false, R.color.white).transparentStatusBar().statusBarDarkFont(true, 0.0f).init();
    }

    private void setupHeader() {
        mBinding.header.backIv.setOnClickListener(v -> onBackPressed());
        mBinding.header.title.setText("城市合伙人");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.mallcommon_citypartner_activity);

        setupStatusBar();
        setupHeader();
        showCommitLayout();
    }

    private void showCommitLayout() {
        // A failed reply or one with no data leaves the form showing, so a user without a prior
        // application can fill it in.
        CommonRepo.getInstance().getApplyCityPartnerStatus().observe(this, response -> {
            if (response.isSuccess() && response.getData() != null) {
                showCommitResultLayout(response.getData().status);
            }
        });

        // Runs before the status reply arrives, so the form stays visible while the query is
        // pending.
        LayoutSwitcher.showChild(mBinding.layoutSwitcher, 0);
        // The root tag marks that the layout has already been set up
        if (mBinding.commitLayout.getRoot().getTag() == null) {
            mBinding.commitLayout.getRoot().setTag(true);
            setupCommitLayout();
        }
    }

    /**
     * Chooses text and icon from the status code: "1" means submitted and awaiting notice, "2"
     * means approved, and any other value, null included, means rejected.
     */
    private void showCommitResultLayout(String status) {
        LayoutSwitcher.showChild(mBinding.layoutSwitcher, 1);
        // The same one-time setup guard as the form, so repeated switches do not attach the close
        // listener again.
        if (mBinding.commitResultLayout.getRoot().getTag() == null) {
            mBinding.commitResultLayout.getRoot().setTag(true);
            mBinding.commitResultLayout.btnComplete.setOnClickListener(v -> onBackPressed());
        }

        if ("1".equals(status)) {
            mBinding.commitResultLayout.tvApplyStatus.setText("提交成功，请等待平台通知");
            mBinding.commitResultLayout.tvApplyStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_applying_large, 0, 0);
        } else if ("2".equals(status)) {
            mBinding.commitResultLayout.tvApplyStatus.setText("审核成功");
            mBinding.commitResultLayout.tvApplyStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_success_large, 0, 0);
        } else {
            mBinding.commitResultLayout.tvApplyStatus.setText("审核失败");
            mBinding.commitResultLayout.tvApplyStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_failed_large, 0, 0);
        }
    }

    /**
     * Maps the checked radio button to the type code that is sent: enterprise is "2", person is
     * "1", and nothing checked gives "", which submit rejects.
     */
    private String getApplicantType() {
        int id = mBinding.commitLayout.radioGroupApplicantType.getCheckedRadioButtonId();
        if (id == R.id.radio_applicant_enterprise) {
            return "2";
        }
        else if (id == R.id.radio_applicant_person) {
            return "1";
        }
        else {
            return "";
        }
    }

    private void setupCommitLayout() {
        // Keeps the last picked date between openings so the picker reopens on it; it starts empty
        // until the first pick.
        Reference<Date> dateReference = Reference.empty();
        mBinding.commitLayout.tvMeetOfflineTime.setOnClickListener(v -> new DateTimePickerDialog()
                .setCurrentDate(dateReference.get())
                .setMinDate(System.currentTimeMillis())
                .setPickerListener((year, month, day, hour, minute) -> {
                    Date date = DateUtils.getDate(year, month, day, hour, minute, 0);
                    dateReference.set(date);
                    // The submit handler reads this field text rather than the stored date, so
                    // this yyyy-MM-dd HH:mm text is the value that gets sent.
                    mBinding.commitLayout.tvMeetOfflineTime.setText(DateUtils.getFormatString(date, "yyyy-MM-dd HH:mm"));
                }).show(getSupportFragmentManager(), "DateTimePickerDialog"));

        mBinding.commitLayout.btnCommit.setOnClickListener(v ->
            {
                // Input is read at press time; checks run in screen order and stop at the first
                // failure, showing the field's hint as the message where there is one.
                String city = mBinding.commitLayout.etCity.getText().toString().trim();
                String applicantType = getApplicantType();
                String name = mBinding.commitLayout.etApplicantName.getText().toString().trim();
                String phone = mBinding.commitLayout.etApplicantPhone.getText().toString().trim();
                String meetTime = mBinding.commitLayout.tvMeetOfflineTime.getText().toString();

                if (TextUtils.isEmpty(city)) {
                    ToastUtils.showToast(mBinding.commitLayout.etCity.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(applicantType)) {
                    ToastUtils.showToast("请选择个人或者企业");
                    return;
                }
                // The code treats a null result from checkRealname and checkPhone as a pass, and
                // any other result as the message to show.
                String checkRealName = ValidChecker.checkRealname(name, "联系人姓名");
                if (checkRealName != null) {
                    ToastUtils.showToast(checkRealName);
                    return;
                }
                // An empty phone gets the hint message before the format check runs.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mBinding.commitLayout.etApplicantPhone.getHint().toString());
                    return;
                }
                String checkPhone = ValidChecker.checkPhone(phone);
                if (checkPhone != null) {
                    ToastUtils.showToast(checkPhone);
                    return;
                }
                if (TextUtils.isEmpty(meetTime)) {
                    ToastUtils.showToast(mBinding.commitLayout.tvMeetOfflineTime.getHint().toString());
                    return;
                }

                if (!mBinding.commitLayout.checkboxAgreement.isChecked()) {
                    ToastUtils.showToast("请阅读并同意《城市合伙人规则协议》");
                    return;
                }

                // Sends the five values; on success the reply's status picks the result page, and
                // on failure the form stays up with no message.
                CommonRepo.getInstance().applyCityPartner(applicantType, city, name, phone, meetTime).observe(this, response ->
                {
                    if (response.isSuccess()) {
                        showCommitResultLayout(response.getData().status);
                    }
                });
            }
        );
    }

}
