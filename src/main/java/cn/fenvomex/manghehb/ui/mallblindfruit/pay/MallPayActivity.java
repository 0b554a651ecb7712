/*
 * Runs the checkout screen for one goods spec: it reads the goods, spec and starting quantity from
 * the launch intent, shows the default receive address (replaceable through the address picker),
 * and keeps the count and total-price labels in step with the quantity view. Pressing pay checks
 * the payment method, quantity and address, asks for confirmation only for the blind-fruit method,
 * then creates the order through MallBlindFruitRepo. WeChat and Alipay orders are then handed to
 * PayManager with the server's result payload, while the blind-fruit order completes from the
 * server response alone. Every successful path opens PaySuccessActivity with the order id and
 * finishes this screen.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.base.dialog.AlertDialogFragment;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.SpecBean;
import cn.fenvomex.manghehb.data.LogisticsRepo;
import cn.fenvomex.manghehb.data.MallBlindFruitRepo;
import cn.fenvomex.manghehb.databinding.MallblindfruitPayActivityBinding;
import cn.fenvomex.manghehb.ui.mallblindfruit.paysuccess.PaySuccessActivity;
import cn.fenvomex.manghehb.ui.user.logistics.receivedaddress.AddressActivity;
import cn.fenvomex.manghehb.utls.DataUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.pay.PayManager;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;

public class MallPayActivity extends BaseActivity {

    private MallblindfruitPayActivityBinding mBinding;

    private GoodsDetailBean mGoodsBean;
    private SpecBean mSpecBean;
    /**
     * Set from the launch intent and defaults to 0 when the extra is absent; if the count view
     * keeps that 0, the pay button refuses with the quantity toast until the user changes the
     * count.
     */
    private int mBuyCount;

    /**
     * registerEvent in onCreate is paired with unregisterEvent in onDestroy, and both the
     * wechatPay and aliPay calls use this same instance.
     */
    private final PayManager mPayManager = new PayManager();

    /**
     * Null until an address is loaded or picked; pay() dereferences its id, so setupPay checks it
     * for null before calling pay.
     */
    private ReceiveAddressBean mCurrentReceiveAddressBean;

    /**
     * The extra keys must match the ones read in onCreate; goods and spec travel as Serializable
     * extras.
     */
    public static void startActivity(Context context,GoodsDetailBean goodsBean,SpecBean specBean,int buyCount){
        Intent intent = new Intent(context, MallPayActivity.class);
        intent.putExtra("PARAM_GOODS",goodsBean);
        intent.putExtra("PARAM_SPEC",specBean);
        intent.putExtra("PARAM_BUY_COUNT",buyCount);
        context.startActivity(intent);
    }

    private void setupStatusBar(){
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0)
                .init();
    }

    private void setupHeader(){
        mBinding.titles.backIv.setOnClickListener(view -> onBackPressed());
        mBinding.titles.title.setText("确认购买");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.mallblindfruit_pay_activity);
        mGoodsBean = (GoodsDetailBean) getIntent().getSerializableExtra("PARAM_GOODS");
        mSpecBean = (SpecBean) getIntent().getSerializableExtra("PARAM_SPEC");
        mBuyCount = getIntent().getIntExtra("PARAM_BUY_COUNT",0);

        // Registration happens before setupPay wires the button, so any payment started later
        // finds the manager registered.
        mPayManager.registerEvent();
        setupHeader();
        setupReceiverAddress();
        setupGoodsInfo();
        setupPay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPayManager.unregisterEvent();
    }

    private void showReceiverAddress(ReceiveAddressBean receiveAddressBean){
        // City, area and street address are joined with no separator.
        mBinding.tvReceiverAddress.setText(
                receiveAddressBean.city + receiveAddressBean.area + receiveAddressBean.address
        );
        mBinding.tvReceiverName.setText(receiveAddressBean.name);
        mBinding.tvReceiverPhone.setText(receiveAddressBean.tel);
        mBinding.tvDefaultAddressFlag.setVisibility(receiveAddressBean.isDefaultReceiveAddress() ? View.VISIBLE : View.GONE);
    }

    private void setupReceiverAddress(){
        LogisticsRepo.getInstance()
                .getDefaultReceiveAddresses().observe(this,response -> {
            // A failed call and a successful call with no data both show the empty-address layout
            // and leave mCurrentReceiveAddressBean unchanged.
            if (response.isSuccess() && response.getData() != null){
                mBinding.layoutNoAddress.setVisibility(View.GONE);
                mBinding.layoutReceiverAddress.setVisibility(View.VISIBLE);
                mCurrentReceiveAddressBean = response.getData();
                showReceiverAddress(mCurrentReceiveAddressBean);
            }else {
                mBinding.layoutNoAddress.setVisibility(View.VISIBLE);
                mBinding.layoutReceiverAddress.setVisibility(View.GONE);
            }
        });
        // The launcher has to be registered while onCreate runs, before the activity is started,
        // which is why it is created here and not inside the click listener.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Returning from the picker without a "bean" extra leaves the current address
                    // and both layouts as they were.
                    if (result.getData() != null && result.getData().getSerializableExtra("bean") != null){
                        mBinding.layoutNoAddress.setVisibility(View.GONE);
                        mBinding.layoutReceiverAddress.setVisibility(View.VISIBLE);
                        mCurrentReceiveAddressBean = (ReceiveAddressBean) result.getData().getSerializableExtra("bean");
                        showReceiverAddress(mCurrentReceiveAddressBean);
                    }
                }
        );
        mBinding.layoutAddress.setOnClickListener(view -> {
            Intent intent = new Intent(this,AddressActivity.class);
            launcher.launch(intent);
        });
    }

    private void setupGoodsInfo(){
        Glide.with(mBinding.ivGoodsImage)
                .load(mGoodsBean.cover)
                .into(mBinding.ivGoodsImage);
        mBinding.tvGoodsName.setText(mGoodsBean.name);
        mBinding.tvSpec.setText(mSpecBean.spec);
        // The goods' stock count is the upper limit for the quantity view.
        mBinding.viewGoodsCount.setMaxCount(mGoodsBean.stock_count);
        // The listener is attached before setCount so the initial quantity also fills the labels;
        // for example, a count of 3 with an RMB price of 12.5 shows 3 items and a total of 37.50
        // under the "0.00" pattern.
        mBinding.viewGoodsCount.setOnCountChangeListener(count -> {
           mBinding.tvTotalGoodsCount.setText(new StringBuilder("共").append(count).append("件"));
           mBinding.tvTotalPrice.setText(
                   DataUtils.getFormatValue(count * mSpecBean.getRmbPrice(),"0.00")
           );
        });
        mBinding.viewGoodsCount.setCount(mBuyCount);
    }

    private void setupPay(){
        mBinding.btnPay.setOnClickListener(view -> {
            // pay type codes: 1 = WeChat, 2 = Alipay, 5 = blind fruit
            String payType;
            if (mBinding.rbtnWechatPay.isChecked()){
                payType = "1";
            } else if (mBinding.rbtnAliPay.isChecked()){
                payType = "2";
            } else if (mBinding.rbtnBlindFruitPay.isChecked()){
                payType = "5";
            } else {
                ToastUtils.showToast("请选择支付方式");
                return;
            }
            if (mBinding.viewGoodsCount.getCount() == 0)  {
                ToastUtils.showToast("请选择商品数量");
                return;
            }
            if (mCurrentReceiveAddressBean == null){
                ToastUtils.showToast("请选择收货地址");
                return;
            }
            // Only the blind-fruit method goes through the confirmation dialog; its positive
            // button dismisses the dialog first and then calls pay with the same payType.
            if (mBinding.rbtnBlindFruitPay.isChecked()){
                AlertDialogFragment.newInstance("确认支付","确定支付兑换产品？")
                        .setOnNegativeClickListener("取消", DialogFragment::dismissAllowingStateLoss)
                        .setOnPositiveClickListener("确认",dialogFragment -> {
                            dialogFragment.dismissAllowingStateLoss();
                            pay(payType);
                        })
                        .show(getSupportFragmentManager());
            }else {
                pay(payType);
            }
        });
    }

    private void pay(String payType){
        // The live count is read from the view, not from mBuyCount, so quantity changes made on
        // this screen are what get ordered.
        int buyCount = mBinding.viewGoodsCount.getCount();
        showLoadingDialog();
        // WeChat has its own repo call with no pay-type argument, while Alipay and blind fruit
        // share pay() with the code passed through.
        if ("1".equals(payType)){
            MallBlindFruitRepo.getInstance().wechatPay(mGoodsBean.id,mSpecBean.spec,buyCount,mCurrentReceiveAddressBean.id)
                    .observe(this,resp -> {
                        hideLoadingDialog();
                        // On an unsuccessful response only the loading dialog is closed, and the
                        // user stays on this screen.
                        if (resp.isSuccess()){
                            // PayManager receives the server's result payload; success opens the
                            // result screen with the order_id from the same response and closes
                            // checkout, while failure and cancel show the same toast because
                            // isCancel is not checked.
                            mPayManager.wechatPay(resp.getData().result, new PayManager.OnPayResultCallback() {
                                @Override
                                public void onPaySuccess() {
                                    PaySuccessActivity.startActivity(MallPayActivity.this,resp.getData().order_id);
                                    finish();
                                }

                                @Override
                                public void onPayFailure(boolean isCancel) {
                                    ToastUtils.showToast("支付失败");
                                }
                            });
                        }
                    });
        }else if ("2".equals(payType)){
            MallBlindFruitRepo.getInstance().pay(mGoodsBean.id,mSpecBean.spec,buyCount,mCurrentReceiveAddressBean.id,"2")
                    .observe(this,resp -> {
                        hideLoadingDialog();
                        if (resp.isSuccess()){
                            // Unlike the WeChat call, the Alipay call also takes this activity as
                            // its first argument.
                            mPayManager.aliPay(this, resp.getData().result, new PayManager.OnPayResultCallback() {
                                @Override
                                public void onPaySuccess() {
                                    PaySuccessActivity.startActivity(MallPayActivity.this,resp.getData().order_id);
                                    finish();
                                }

                                @Override
                                public void onPayFailure(boolean isCancel) {
                                    ToastUtils.showToast("支付失败");
                                }
                            });
                        }
                    });
        }else {
            // Only payType "5" reaches this branch, since setupPay produces just "1", "2" or "5";
            // a successful server response goes straight to the result screen with no PayManager
            // step.
            MallBlindFruitRepo.getInstance().pay(mGoodsBean.id,mSpecBean.spec,buyCount,mCurrentReceiveAddressBean.id,payType)
                    .observe(this,response -> {
                        hideLoadingDialog();
                        if (response.isSuccess()){
                            PaySuccessActivity.startActivity(this,response.getData().order_id);
                            finish();
                        }
                    });
        }
    }

}
