/*
 * Shows the order confirmation page for buying one goods spec with money. It reads the goods, the
 * chosen spec and the starting quantity from the launch intent, loads the default receiving
 * address, and recomputes the total price whenever the quantity changes. The user can replace the
 * address with one picked in AddressActivity. The pay button checks the quantity and the address
 * before calling pay, which creates the order through MallBlindFruitExchangeRepo. mPayManager is
 * registered in onCreate and unregistered in onDestroy; after a successful payment the success
 * page opens and this screen finishes.
 */
package cn.fenvomex.manghehb.ui.mallblindfruitexchange.pay;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.SpecBean;
import cn.fenvomex.manghehb.data.LogisticsRepo;
import cn.fenvomex.manghehb.data.MallBlindFruitExchangeRepo;
import cn.fenvomex.manghehb.databinding.MallblindfruitexchangePayActivityBinding;
import cn.fenvomex.manghehb.ui.mallblindfruit.paysuccess.PaySuccessActivity;
import cn.fenvomex.manghehb.ui.user.logistics.receivedaddress.AddressActivity;
import cn.fenvomex.manghehb.utls.DataUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.pay.PayManager;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 商城支付
 * @Class: MallPayActivity
 */
public class MallPayActivity extends BaseActivity {

    private MallblindfruitexchangePayActivityBinding mBinding;
    /**
     * Hands WeChat and Alipay payloads to the payment SDKs and reports the outcome through
     * OnPayResultCallback; its event registration follows this activity's lifecycle.
     */
    private final PayManager mPayManager = new PayManager();

    /**
     * The three extras are the only inputs onCreate reads back under the same keys, and it reads
     * both beans with getSerializableExtra, so they travel as Serializable.
     */
    public static void startActivity(Context context, GoodsDetailBean goodsBean, SpecBean specBean, int buyCount) {
        Intent intent = new Intent(context, MallPayActivity.class);
        intent.putExtra("PARAM_GOODS", goodsBean);
        intent.putExtra("PARAM_SPEC", specBean);
        intent.putExtra("PARAM_BUY_COUNT", buyCount);
        context.startActivity(intent);
    }

    private GoodsDetailBean mGoodsBean;
    private SpecBean mSpecBean;
    private int mBuyCount;

    private void setupStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(false, R.color.white).transparentStatusBar().statusBarDarkFont(true, 0F).init();
    }

    private void setupHeader() {
        mBinding.titles.backIv.setOnClickListener(v -> onBackPressed());
        mBinding.titles.title.setText("确认购买");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.mallblindfruitexchange_pay_activity);
        mGoodsBean = (GoodsDetailBean) getIntent().getSerializableExtra("PARAM_GOODS");
        mSpecBean = (SpecBean) getIntent().getSerializableExtra("PARAM_SPEC");
        // A missing count falls back to 0, which the pay button later rejects with a toast.
        mBuyCount = getIntent().getIntExtra("PARAM_BUY_COUNT", 0);
        // Registered before any payment can start; onDestroy undoes it.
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

    private void showReceiverAddress(ReceiveAddressBean bean) {
        mBinding.tvReceiverAddress.setText(bean.city + bean.area + bean.address);
        mBinding.tvReceiverName.setText(bean.name);
        mBinding.tvReceiverPhone.setText(bean.tel);
        mBinding.tvDefaultAddressFlag.setVisibility(bean.isDefaultReceiveAddress() ? VISIBLE : GONE);
    }

    /**
     * Stays null until an address loads or is picked; setupPay refuses to pay while it is null,
     * and pay sends its id with the order.
     */
    private ReceiveAddressBean mCurrentReceiveAddressBean;

    @SuppressLint("SetTextI18n")
    private void setupReceiverAddress() {
        // A failed response, or a success with no data, shows the empty-address layout and leaves
        // mCurrentReceiveAddressBean as it was.
        LogisticsRepo.getInstance().getDefaultReceiveAddresses().observe(this, response -> {
            if (response.isSuccess() && response.getData() != null) {
                mBinding.layoutNoAddress.setVisibility(GONE);
                mBinding.layoutReceiverAddress.setVisibility(VISIBLE);
                mCurrentReceiveAddressBean = response.getData();
                showReceiverAddress(mCurrentReceiveAddressBean);
            } else {
                mBinding.layoutNoAddress.setVisibility(VISIBLE);
                mBinding.layoutReceiverAddress.setVisibility(GONE);
            }
        });
        // Registered inside onCreate because AndroidX requires registerForActivityResult before
        // the activity reaches STARTED; a result with no data or no "bean" extra keeps the current
        // address.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() == null || result.getData().getSerializableExtra("bean") == null) {
                return;
            }
            mBinding.layoutNoAddress.setVisibility(GONE);
            mBinding.layoutReceiverAddress.setVisibility(VISIBLE);
            showReceiverAddress(mCurrentReceiveAddressBean = (ReceiveAddressBean) result.getData().getSerializableExtra("bean"));
        });
        mBinding.layoutAddress.setOnClickListener(v -> launcher.launch(new Intent(this, AddressActivity.class)));
    }

    private void setupGoodsInfo() {
        Glide.with(mBinding.ivGoodsImage).load(mGoodsBean.cover).into(mBinding.ivGoodsImage);
        mBinding.tvGoodsName.setText(mGoodsBean.name);
        mBinding.tvSpec.setText(mSpecBean.spec);
        mBinding.viewGoodsCount.setMaxCount(mGoodsBean.stock_count);
        // The listener is attached before setCount so the initial count can fill the totals if the
        // count view reports it. The total is the count times the spec's RMB price, formatted with
        // the pattern 0.00; for example, 3 × 12.5 = 37.5 is shown as 37.50.
        mBinding.viewGoodsCount.setOnCountChangeListener(count -> {
            mBinding.tvTotalGoodsCount.setText(new StringBuilder().append("共").append(count).append("件"));
            mBinding.tvTotalPrice.setText(DataUtils.getFormatValue(count * mSpecBean.getRmbPrice(), "0.00"));
        });
        mBinding.viewGoodsCount.setCount(mBuyCount);
    }

    private void setupPay() {
        mBinding.btnPay.setOnClickListener(v -> {
            // Quantity is checked before the address, so with both missing only the quantity toast
            // appears.
            if (mBinding.viewGoodsCount.getCount() == 0) {
                ToastUtils.showToast("请选择商品数量");
                return;
            }
            if (mCurrentReceiveAddressBean == null) {
                ToastUtils.showToast("请选择收货地址");
                return;
            }
            // Type "5" takes the last branch of pay, which submits the order with that type and
            // needs no SDK step.
            pay("5");
        });
    }

    /**
     * Reads the quantity from the count view at call time and shows a loading dialog that every
     * response hides. Type "1" asks the server for a WeChat payload and type "2" for an Alipay
     * payload, each handed to mPayManager. Any other type is sent to the pay endpoint as is and
     * treated as paid on success. A failed server response only hides the dialog.
     */
    private void pay(String payType) {
        int goodsCount = mBinding.viewGoodsCount.getCount();
        showLoadingDialog();
        if ("1".equals(payType)) {
            MallBlindFruitExchangeRepo.getInstance().wechatPay(mGoodsBean.id, mSpecBean.spec, goodsCount, mCurrentReceiveAddressBean.id).observe(this, resp -> {
                hideLoadingDialog();
                if (resp.isSuccess()) {
                    // Success opens the result page with the order id and finishes this screen;
                    // failure, user cancellation included, only shows a toast.
                    mPayManager.wechatPay(resp.getData().result, new PayManager.OnPayResultCallback() {
                        @Override
                        public void onPaySuccess() {
                            PaySuccessActivity.startActivity(MallPayActivity.this, resp.getData().order_id);
                            finish();
                        }

                        @Override
                        public void onPayFailure(boolean userCancel) {
                            ToastUtils.showToast("支付失败");
                        }
                    });
                }
            });
        } else if ("2".equals(payType)) {
            MallBlindFruitExchangeRepo.getInstance().pay(mGoodsBean.id, mSpecBean.spec, goodsCount, mCurrentReceiveAddressBean.id, "2").observe(this, resp -> {
                hideLoadingDialog();
                if (resp.isSuccess()) {
                    mPayManager.aliPay(this, resp.getData().result, new PayManager.OnPayResultCallback() {
                        @Override
                        public void onPaySuccess() {
                            PaySuccessActivity.startActivity(MallPayActivity.this, resp.getData().order_id);
                            finish();
                        }

                        @Override
                        public void onPayFailure(boolean userCancel) {
                            ToastUtils.showToast("支付失败");
                        }
                    });
                }
            });
        } else {
            // No SDK step here: a successful response is taken as a completed payment.
            MallBlindFruitExchangeRepo.getInstance().pay(mGoodsBean.id, mSpecBean.spec, goodsCount, mCurrentReceiveAddressBean.id, payType).observe(this, response -> {
                hideLoadingDialog();
                if (response.isSuccess()) {
                    PaySuccessActivity.startActivity(this, response.getData().order_id);
                    finish();
                }
            });
        }
    }
}
