/*
 * Requests a withdrawal from the wallet. The screen can open with an amount pre-filled, checks
 * amount, account and real name in that order, and submits them through WalletRepo, finishing with
 * RESULT_OK when the server accepts. The payout channel is fixed to Alipay by checking its button
 * and then hiding the radio group, so the account label and hint read as Alipay. A server-supplied
 * tips text is loaded alongside, and a button opens the withdrawal record list.
 */
package cn.fenvomex.manghehb.ui.user.wallet.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.data.WalletRepo;
import cn.fenvomex.manghehb.databinding.ActivityWithdrawBinding;
import cn.fenvomex.manghehb.utls.DataUtils;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.edittext.MoneyInputFilter;

public class WithdrawActivity extends BaseStatusBarActivity {
    private static final String PARAM_WITHDRAW_AMOUNT = "PARAM_WITHDRAW_AMOUNT";

    /**
     * The amount travels as a float extra; passing zero or less leaves the amount field empty.
     */
    public static void openActivity(Context context, float amount) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra(PARAM_WITHDRAW_AMOUNT, amount);
        context.startActivity(intent);
    }

    private ActivityWithdrawBinding binding;

    private float mParamWithdrawAmount;

    @Override
    public void initView() {
        // -1 is the default when the extra is absent, which the positive check below treats as no
        // pre-fill.
        mParamWithdrawAmount = getIntent().getFloatExtra(PARAM_WITHDRAW_AMOUNT, -1f);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);

        binding.titles.title.setText("提现");
        binding.titles.backIv.setOnClickListener(v -> onBackPressed());
        binding.etWithdrawMoney.setFilters(new InputFilter[]{new MoneyInputFilter()});
        if (mParamWithdrawAmount > 0) {
            // String.valueOf on a float prints a decimal point, so 20f pre-fills as "20.0" and
            // 12.5f as "12.5".
            binding.etWithdrawMoney.setText(String.valueOf(mParamWithdrawAmount));
        }
        binding.btnWithdrawRecord.setOnClickListener(view -> {
            Intent intent = new Intent(WithdrawActivity.this, WithdrawRecordActivity.class);
            startActivity(intent);
        });

        binding.btnConform.setOnClickListener(v -> {
            UIUtils.hideSoftInput(WithdrawActivity.this);
            String price = binding.etWithdrawMoney.getText().toString().trim();
            // An empty field or any amount that reads as zero ("0", "0.00", or text such as "."
            // that is no number) is rejected here.
            if (TextUtils.isEmpty(price) || DataUtils.convertToFloat(price) == 0) {
                UITools.showToast("请输入提现金额");
                return;
            }
            //提现账号
            String account = binding.etWithdrawAccount.getText().toString().trim();
            // The toast text is the account field's hint, which setupPay sets to the Alipay
            // prompt.
            if (TextUtils.isEmpty(account)) {
                UITools.showToast(binding.etWithdrawAccount.getHint().toString());
                return;
            }
            //真实姓名
            String realname = binding.etWithdrawRealname.getText().toString().trim();
            if (TextUtils.isEmpty(realname)) {
                UITools.showToast(binding.etWithdrawRealname.getHint().toString());
                return;
            }
            withdraw(price, account, realname);
        });

        setupPay();
        getWithdrawTips();
    }

    private void setupPay() {
        // The listener is attached before check() below so that the programmatic check fires it
        // and sets the Alipay subtitle and hint; with the two steps reversed the label would keep
        // the layout's text.
        binding.radioGroupPay.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbtnAliPay.getId()) {
                binding.tvWithdrawAccountSubtitle.setText("支付宝账号");
                binding.etWithdrawAccount.setHint("请输入支付宝账号");
            } else if (checkedId == binding.rbtnWechatPay.getId()) {
                binding.tvWithdrawAccountSubtitle.setText("微信账号");
                binding.etWithdrawAccount.setHint("请输入微信账号");
            }
        });
        binding.radioGroupPay.check(binding.rbtnAliPay.getId());
        // Hidden after the selection is made, so the user cannot switch away from Alipay; the
        // WeChat branch above is reached only if the group is shown again.
        binding.radioGroupPay.setVisibility(View.GONE);
    }

    public void getWithdrawTips() {
        WalletRepo.getInstance().getWithdrawTips().observe(this, response -> {
            if (response.isSuccess()) {
                // On failure nothing changes and the tips view keeps whatever text the layout
                // gives it.
                binding.tvTips.setText(response.getData());
            }
        });
    }

    public void withdraw(String price, String account, String realname) {
        showLoadingDialog();
        // The repository takes the account first and the amount second, unlike this method's
        // parameter order.
        WalletRepo.getInstance().withdraw(account,
                price, realname).observe(this, response -> {
            // Dismissed before the success check so the dialog also closes on failure, where the
            // screen stays open for another try.
            hideLoadingDialog();
            if (response.isSuccess()) {
                // RESULT_OK only reaches a caller that launched this screen for a result;
                // openActivity uses plain startActivity.
                setResult(Activity.RESULT_OK);
                UITools.showToast("操作成功，到账时间为1-3个工作日");
                finish();
            }
        });
    }

    @Override
    public void finish() {
        // Every exit, including the back arrow and a successful withdrawal, goes through here and
        // hides the keyboard first.
        UIUtils.hideSoftInput(WithdrawActivity.this);
        super.finish();
    }
}
