/*
 * Runs real-name verification for the logged-in user. initView closes the screen for anonymous
 * users and wires the form. For users already verified, it also loads the stored name and ID
 * number, fills them in, locks the fields and hides submit. Submission is a chain of steps. It
 * validates the inputs and asks the server to prepare a certification using the device meta info.
 * It then runs the identity SDK's face check with the returned certifyId and finally queries the
 * server for the result. On success the user is refetched, a RealNameEvent is posted, and the
 * screen closes.
 */
package cn.fenvomex.manghehb.ui.account.realname;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.ActivityRealnameBinding;
import cn.fenvomex.manghehb.event.RealNameEvent;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;

import com.aliyun.identity.platform.api.IdentityCallback;
import com.aliyun.identity.platform.api.IdentityPlatform;
import com.aliyun.identity.platform.api.IdentityResponse;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RealNameActivity extends BaseStatusBarActivity {

    private ActivityRealnameBinding mBinding;

    /**
     * Device meta info from the identity SDK, read once in initView and passed to prepareRealName.
     */
    private String aliFaceMetaInfo;

    @Override
    public void initView() {
        // Without a stored user the screen finishes before any layout is set, so mBinding stays
        // null for this instance.
        User user = UserSource.getInstance().getUser();
        if(user == null) {
            ToastUtils.showToast("未登录");
            finish();
            return;
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_realname);
        mBinding.titles.title.setText("实名认证");
        mBinding.titles.backIv.setOnClickListener(view -> onBackPressed());
        mBinding.btnSubmit.setOnClickListener(view -> {
            requestSubmit();
        });

        // Users already verified get no submit button and see only their existing data.
        mBinding.btnSubmit.setVisibility(user.isRealname() ? View.GONE : View.VISIBLE);
        // The SDK is installed before its meta info is read on the next line.
        IdentityPlatform.getInstance().install(context);
        aliFaceMetaInfo = IdentityPlatform.getMetaInfo(context);

        // Submit's enabled state follows the agreement checkbox, and requestSubmit checks the box
        // again.
        mBinding.cbAgreement.setOnCheckedChangeListener((compoundButton, b) -> {
            mBinding.btnSubmit.setEnabled(b);
        });


        if(user.isRealname()) {
            // If this request fails, the name and ID fields stay empty and editable.
            UserRepo.getInstance().getRealNameInfo().observe(this, response -> {
                if(response.isSuccess()) {
                    mBinding.tvRealname.setText(response.getData().name);
                    mBinding.tvIdcard.setText(response.getData().idcard);
                    mBinding.tvRealname.setEnabled(false);
                    mBinding.tvIdcard.setEnabled(false);
                }
            });
        }
    }


    public void requestSubmit() {
        String realname = mBinding.tvRealname.getText().toString();
        String idcard = mBinding.tvIdcard.getText().toString();

        if(!mBinding.cbAgreement.isChecked()) {
            UITools.showToast("请阅读并同意实名认证服务协议");
            return;
        }

        if(TextUtils.isEmpty(realname)) {
            UITools.showToast("请输入姓名");
            return;
        }

        if(TextUtils.isEmpty(idcard)) {
            UITools.showToast("请输入身份证号");
            return;
        }

        showLoadingDialog();
        // Empty strings fill the unused prepare parameters; a successful response carries the
        // certifyId needed for the face check.
        UserRepo.getInstance().prepareRealName(realname, "", idcard, aliFaceMetaInfo, "", "")
                .observe(this, response -> {
                    if (response == null || !response.isSuccess()) {
                        hideLoadingDialog();
                        return;
                    }
                    // response.data is cast to LoginBean, and only its certifyId is used.
                    String certifyId = ((LoginBean) response.data).certifyId;
                    Map<String, String> params = new HashMap<>();
                    // 仅进行人脸比对
                    params.put("kIdentityParamKeyIdCardFaceOnly", "YES");
                    IdentityPlatform.getInstance().faceVerify(certifyId, params, new IdentityCallback() {
                        @Override
                        public boolean response(IdentityResponse identityResponse) {
                            // Only code 1000 counts as a passed face check; the server is then
                            // asked for the final result with the same certifyId, and the dialog
                            // stays up until that answer.
                            if (1000 == identityResponse.code) { //识别成功的状态码为1000
                                getRealNameResult(certifyId);
                            } else {
                                hideLoadingDialog();
                                ToastUtils.showToast("认证失败, " + identityResponse.message);
                            }
                            return true;
                        }
                    });
                });
    }


    private void getRealNameResult(String certifyId) {

        // The dialog is hidden whatever the outcome; on failure the screen stays open with no
        // message.
        UserRepo.getInstance().getRealNameResult(certifyId).observe(this, response -> {
            hideLoadingDialog();
            if(response.isSuccess()) {
                updateUserInfo();
                ToastUtils.showToast("认证通过");
                finish();
            }
        });
    }

    private void updateUserInfo() {
        // observeForever keeps listening after finish(), so the refreshed user can still arrive
        // and trigger the RealNameEvent once this Activity is gone.
        UserRepo.getInstance().getUser().observeForever(response -> {
            if(response.isSuccess()) {
                EventBus.getDefault().post(new RealNameEvent());
            }
        });
    }



}
