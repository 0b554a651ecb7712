/*
 * Tops up the wallet: the user enters an amount and picks WeChat or Alipay, and a tap creates a
 * recharge order on the server, fetches that order's payment parameters for the chosen channel,
 * and hands them to PayManager. The loading dialog shown at the start stays up across all three
 * steps. It is hidden by whichever step ends the flow: a failed server response or the payment
 * callback. PayManager's event registration spans the activity's life, from initView to onDestroy.
 */
package cn.fenvomex.manghehb.ui.user.wallet.recharge;

import android.text.InputFilter;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.pay.PayOkBean;
import cn.fenvomex.manghehb.bean.pay.WeiXinPayResultBean;
import cn.fenvomex.manghehb.data.WalletRepo;
import cn.fenvomex.manghehb.databinding.ActivityFeedbackEditBinding;
import cn.fenvomex.manghehb.event.WalletRechargeSender;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.utls.pay.PayManager;
import cn.fenvomex.manghehb.view.edittext.MoneyInputFilter;

public class RechargeActivity extends BaseStatusBarActivity {
    private ActivityFeedbackEditBinding binding;
    /**
     * Created with the activity, so registerEvent in initView and unregisterEvent in onDestroy act
     * on the same instance.
     */
    private final PayManager mPayManager = new PayManager();

    @Override
    public void initView() {
        mPayManager.registerEvent();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_edit);
        binding.titles.backIv.setOnClickListener(v -> onBackPressed());
        binding.titles.title.setText("充值");
        // setFilters replaces any filters declared on the field in the layout, so MoneyInputFilter
        // is the only one active.
        binding.etRechargePrice.setFilters(new InputFilter[]{new MoneyInputFilter()});
        binding.btnRecharge.setOnClickListener(v -> {
            String price = binding.etRechargePrice.getText().toString().trim();
            // Only emptiness is checked here; the field's hint doubles as the prompt shown in the
            // toast.
            if (TextUtils.isEmpty(price)) {
                UITools.showToast(binding.etRechargePrice.getHint().toString());
                return;
            }

            String payMode = getPayMode();
            if (TextUtils.isEmpty(payMode)) {
                UITools.showToast("请选择支付方式");
                return;
            }
            rechargeOrder(price, payMode);
        });
    }

    /**
     * Maps the checked radio button to a channel code: WeChat gives "1" and Alipay "2". Neither
     * gives an empty string, which the click handler rejects before any request is made.
     */
    private String getPayMode() {
        if (binding.rbtnWechatPay.isChecked()) {
            return "1";
        } else if (binding.rbtnAliPay.isChecked()) {
            return "2";
        } else {
            return "";
        }
    }

    private void rechargeOrder(String price, final String payMode) {
        showLoadingDialog();
        WalletRepo.getInstance().rechargeOrder(price).observe(this, response -> {
            if (response.isSuccess()) {
                String orderId = response.getData().order_sn;
                // Only "2" goes to Alipay; any other code, in practice "1", goes to WeChat.
                if ("2".equals(payMode)) {
                    rechargeByAlipay(orderId);
                } else {
                    rechargeByWechat(orderId);
                }
            } else {
                // The dialog from rechargeOrder is closed here only when order creation fails; on
                // success it stays up for the payment step.
                hideLoadingDialog();
            }
        });
    }

    public void rechargeByWechat(String orderId) {
        WalletRepo.getInstance().rechargeByWechat(orderId).observe(this, response -> {
            if (response.isSuccess()) {
                WeiXinPayResultBean bean = response.getData();
                mPayManager.wechatPay(bean.result, new PayManager.OnPayResultCallback() {
                    @Override
                    public void onPaySuccess() {
                        hideLoadingDialog();
                        UITools.showToast("支付成功");
                        // The recharge event is sent before the activity finishes; the Alipay path
                        // below runs the same steps on success.
                        WalletRechargeSender.sendWalletRechargeEvent();
                        RechargeActivity.this.finish();
                    }

                    @Override
                    public void onPayFailure(boolean event) {
                        hideLoadingDialog();
                        ToastUtils.showToast("支付失败");
                    }
                });
            } else {
                // A failed payment-parameter request ends the flow, so the dialog opened in
                // rechargeOrder is closed here.
                hideLoadingDialog();
            }
        });
    }

    public void rechargeByAlipay(String orderId) {
        WalletRepo.getInstance().rechargeByAlipay(orderId).observe(this, response -> {
            if (response.isSuccess()) {
                PayOkBean bean = response.getData();
                // Alipay is given this activity as well as the server's result string, while
                // WeChat is given only the result.
                mPayManager.aliPay(RechargeActivity.this, bean.result, new PayManager.OnPayResultCallback() {
                    @Override
                    public void onPaySuccess() {
                        hideLoadingDialog();
                        UITools.showToast("支付成功");
                        WalletRechargeSender.sendWalletRechargeEvent();
                        RechargeActivity.this.finish();
                    }

                    @Override
                    public void onPayFailure(boolean event) {
                        hideLoadingDialog();
                        ToastUtils.showToast("支付失败");
                    }
                });
            } else {
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerEvent call made at the start of initView.
        mPayManager.unregisterEvent();
    }
}
