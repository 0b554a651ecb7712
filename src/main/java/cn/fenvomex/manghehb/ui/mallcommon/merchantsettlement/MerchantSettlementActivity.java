/*
 * Lets a merchant apply to join the mall by collecting store details, a store cover image and a
 * business licence image. layoutSwitcher child 0 is the form and child 1 is the result page. The
 * two picked images are kept in fields until submit. The submit handler validates the form,
 * uploads both local paths together through UploadViewModel, and calls CommonRepo only after both
 * remote URLs are back. Unlike the city partner screen, it fetches no existing status on open, so
 * the form always shows first.
 */
package cn.fenvomex.manghehb.ui.mallcommon.merchantsettlement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.data.CommonRepo;
import cn.fenvomex.manghehb.databinding.MallcommonMerchantsettlementActivityBinding;
import cn.fenvomex.manghehb.dialog.DateTimePickerDialog;
import cn.fenvomex.manghehb.dialog.UploadMediaDialog;
import cn.fenvomex.manghehb.ui.media.MediaData;
import cn.fenvomex.manghehb.utls.DateUtils;
import cn.fenvomex.manghehb.utls.LayoutSwitcher;
import cn.fenvomex.manghehb.utls.Reference;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.viewmodel.UploadViewModel;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;

import java.util.Date;

public class MerchantSettlementActivity extends BaseActivity
{
    private MallcommonMerchantsettlementActivityBinding mBinding;
    private UploadViewModel mUploadViewModel;
    /**
     * Last image picked for each slot; each stays null until a pick is made, and submit checks
     * both before any upload starts.
     */
    private MediaData mMerchantCoverImageMedia;
    private MediaData mBusinessLicenseMedia;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, MerchantSettlementActivity.class));
    }

    private void setupStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false, R.color.white).transparentStatusBar().statusBarDarkFont(true, 0.0f).init();
    }

    private void setupHeader() {
        mBinding.header.backIv.setOnClickListener(v -> onBackPressed());
        mBinding.header.title.setText("商家入驻");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.mallcommon_merchantsettlement_activity);
        // Must exist before the form is set up, because the submit handler calls upload on it.
        mUploadViewModel = getViewModel(UploadViewModel.class);

        setupStatusBar();
        setupHeader();
        showCommitLayout();
    }

    private void showCommitLayout() {
        LayoutSwitcher.showChild(mBinding.layoutSwitcher, 0);
        // The root tag marks that the layout has already been set up
        if (mBinding.commitLayout.getRoot().getTag() == null) {
            mBinding.commitLayout.getRoot().setTag(true);
            setupCommitLayout();
        }
    }

    /**
     * Status "1" shows that review results are published within 3-5 working days, "2" shows
     * approval, and any other value, null included, shows rejection.
     */
    private void showCommitResultLayout(String status) {
        LayoutSwitcher.showChild(mBinding.layoutSwitcher, 1);
        if (mBinding.commitResultLayout.getRoot().getTag() == null) {
            mBinding.commitResultLayout.getRoot().setTag(true);
            mBinding.commitResultLayout.btnComplete.setOnClickListener(v -> onBackPressed());
        }

        if ("1".equals(status)) {
            mBinding.commitResultLayout.tvApplyStatus.setText("审核结果在3-5个工作日发布");
            mBinding.commitResultLayout.tvApplyStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.mallcommon_citypartner_result_image_message, 0, 0);
        } else if ("2".equals(status)) {
            mBinding.commitResultLayout.tvApplyStatus.setText("审核成功");
            mBinding.commitResultLayout.tvApplyStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_success_large, 0, 0);
        } else {
            mBinding.commitResultLayout.tvApplyStatus.setText("审核失败");
            mBinding.commitResultLayout.tvApplyStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_status_failed_large, 0, 0);
        }
    }

    private void setupCommitLayout() {
        // Each picker allows one image and reads result.get(0); a new pick replaces the earlier
        // one and is previewed at once from its local path.
        mBinding.commitLayout.btnUploadMerchantCoverImage.setOnClickListener(v -> new UploadMediaDialog()
                .setChooseMode(UploadMediaDialog.CHOOSE_MODE_OF_IMAGE)
                .setMaxSelectNum(1)
                .setDialogListener(result -> {
                    mMerchantCoverImageMedia = result.get(0);
                    Glide.with(MerchantSettlementActivity.this).load(mMerchantCoverImageMedia.path).into(mBinding.commitLayout.ivMerchantCoverImage);
                }).show(getSupportFragmentManager(), "UploadMerchantCoverImageDialog"));

        mBinding.commitLayout.btnUploadBusinessLicense.setOnClickListener(v -> new UploadMediaDialog()
                .setChooseMode(UploadMediaDialog.CHOOSE_MODE_OF_IMAGE)
                .setMaxSelectNum(1)
                .setDialogListener(result -> {
                    mBusinessLicenseMedia = result.get(0);
                    Glide.with(MerchantSettlementActivity.this).load(mBusinessLicenseMedia.path).into(mBinding.commitLayout.ivBusinessLicense);
                }).show(getSupportFragmentManager(), "UploadBusinessLicenseDialog"));

        // Works like the city partner form: the stored date only seeds the picker, and the
        // formatted field text is what gets submitted.
        Reference<Date> dateReference = Reference.empty();
        mBinding.commitLayout.tvMeetTime.setOnClickListener(v -> new DateTimePickerDialog()
                .setCurrentDate(dateReference.get())
                .setMinDate(System.currentTimeMillis())
                .setPickerListener((year, month, day, hour, minute) -> {
                    Date date = DateUtils.getDate(year, month, day, hour, minute, 0);
                    dateReference.set(date);
                    mBinding.commitLayout.tvMeetTime.setText(DateUtils.getFormatString(date, "yyyy-MM-dd HH:mm"));
                }).show(getSupportFragmentManager(), "DateTimePickerDialog"));

        mBinding.commitLayout.btnCommit.setOnClickListener(v ->
        {
            String merchantName = mBinding.commitLayout.etMerchantName.getText().toString().trim();
            String mainProduct = mBinding.commitLayout.etMainProduct.getText().toString().trim();
            String businessCategory = mBinding.commitLayout.etBusinessCategory.getText().toString().trim();
            String contactName = mBinding.commitLayout.etContactName.getText().toString().trim();
            String contactPhone = mBinding.commitLayout.etContactPhone.getText().toString().trim();
            String meetTime = mBinding.commitLayout.tvMeetTime.getText().toString().trim();

            // Checks stop at the first gap in this order: cover image, the five text fields,
            // agreement box, then licence image, so a missing licence is reported last.
            if (mMerchantCoverImageMedia == null) {
                ToastUtils.showToast("请上传商家店铺展示图");
                return;
            }

            if (TextUtils.isEmpty(merchantName)) {
                ToastUtils.showToast(mBinding.commitLayout.etMerchantName.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(mainProduct)) {
                ToastUtils.showToast(mBinding.commitLayout.etMainProduct.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(businessCategory)) {
                ToastUtils.showToast(mBinding.commitLayout.etBusinessCategory.getHint().toString());
                return;
            }

            if (TextUtils.isEmpty(contactName)) {
                ToastUtils.showToast(mBinding.commitLayout.etContactName.getHint().toString());
                return;
            }

            // Only emptiness is checked for the phone here; no format check runs.
            if (TextUtils.isEmpty(contactPhone)) {
                ToastUtils.showToast(mBinding.commitLayout.etContactPhone.getHint().toString());
                return;
            }

            if (TextUtils.isEmpty(meetTime)) {
                ToastUtils.showToast(mBinding.commitLayout.tvMeetTime.getHint().toString());
                return;
            }

            if (!mBinding.commitLayout.checkboxAgreement.isChecked()) {
                ToastUtils.showToast("请阅读并同意《商家入驻规则协议》");
                return;
            }

            if (mBusinessLicenseMedia == null) {
                ToastUtils.showToast("请上传营业执照");
                return;
            }

            // The loading dialog is hidden only on complete or failed; any other upload state
            // leaves it showing.
            showLoadingDialog();
            // Paths go in a fixed order and the result array is read by the same positions: index
            // 0 is the cover image and index 1 is the licence.
            mUploadViewModel.upload(mMerchantCoverImageMedia.path, mBusinessLicenseMedia.path).observe(this, response -> {
                if (response.isUploadComplete()) {
                    hideLoadingDialog();

                    String merchantCoverImageImageUrl = response.getData()[0].getRemoteUrl();
                    String businessLicenseUrl = response.getData()[1].getRemoteUrl();

                    // Uses the text values captured when submit was pressed, so edits made during
                    // the upload are not sent.
                    CommonRepo.getInstance().applyMerchantSettlement(
                            merchantName,
                            merchantCoverImageImageUrl,
                            mainProduct,
                            businessCategory,
                            contactName,
                            contactPhone,
                            meetTime,
                            businessLicenseUrl).observe(this, response1 -> {
                        // A failed reply leaves the form in place with no message.
                        if (response1.isSuccess()) {
                            showCommitResultLayout(response1.getData().status);
                        }
                    });
                } else if (response.isFailed()) {
                    hideLoadingDialog();
                    ToastUtils.showToast("图片上传失败，请稍后重试！");
                }
            });
        });
    }

}
