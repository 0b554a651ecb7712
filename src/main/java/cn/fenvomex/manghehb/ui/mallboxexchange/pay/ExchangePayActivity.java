/*
 * Confirms a box exchange for one goods item and spec, then pays for it. `startActivity` packs the
 * goods, spec and starting count into extras, which `onCreate` reads before building the header,
 * address and goods sections and the pay button. The receiver address starts as the default one
 * from the logistics repository and can be replaced through the address picker. The chosen count
 * drives the total shown and the amount sent. Paying asks for confirmation, calls the exchange
 * repository, and on success opens the pay-success screen and closes.
 */
package cn.fenvomex.manghehb.ui.mallboxexchange.pay;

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
import cn.fenvomex.manghehb.data.MallExchangeRepo;
import cn.fenvomex.manghehb.databinding.MallexchangePayActivityBinding;
import cn.fenvomex.manghehb.ui.mallblindfruit.paysuccess.PaySuccessActivity;
import cn.fenvomex.manghehb.ui.user.logistics.receivedaddress.AddressActivity;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.pay.PayManager;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 确认兑换
 */
public class ExchangePayActivity extends BaseActivity {
    private MallexchangePayActivityBinding mBinding;
    private GoodsDetailBean mGoodsBean;
    private SpecBean mSpecBean;
    /**
     * The count the stepper starts at. The user can change it afterwards, and it is clamped by
     * stock.
     */
    private int mBuyCount;
    /**
     * Stays null until the default address loads or one is picked, and the pay button refuses to
     * proceed while it is null.
     */
    private ReceiveAddressBean mCurrentReceiveAddressBean;
    /**
     * Event registration is tied to the activity lifetime: registered in `onCreate`, unregistered
     * in `onDestroy`.
     */
    private final PayManager mPayManager = new PayManager();

    /**
     * The extra keys here must match those read in `onCreate`. Both beans travel as `Serializable`
     * extras.
     */
    public static void startActivity(Context context, GoodsDetailBean goodsBean, SpecBean specBean, int buyCount) {
        Intent intent = new Intent(context, ExchangePayActivity.class);
        intent.putExtra("PARAM_GOODS", goodsBean);
        intent.putExtra("PARAM_SPEC", specBean);
        intent.putExtra("PARAM_BUY_COUNT", buyCount);
        context.startActivity(intent);
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0)
                .init();
    }

    private void setupHeader() {
        mBinding.titles.backIv.setOnClickListener(v -> onBackPressed());
        mBinding.titles.title.setText("确认兑换");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is configured before the content view is set, making it transparent with
        // dark icons over a white window.
        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.mallexchange_pay_activity);

        // The extras are read before `setupGoodsInfo`, which dereferences both beans.
        mGoodsBean = (GoodsDetailBean) getIntent().getSerializableExtra("PARAM_GOODS");
        mSpecBean = (SpecBean) getIntent().getSerializableExtra("PARAM_SPEC");
        mBuyCount = getIntent().getIntExtra("PARAM_BUY_COUNT", 0);

        mPayManager.registerEvent();

        setupHeader();
        // This must run inside `onCreate` because `registerForActivityResult` has to be called
        // before the activity starts.
        setupReceiverAddress();
        setupGoodsInfo();
        setupPay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPayManager.unregisterEvent();
    }

    /**
     * The shown address joins city, area and street, without the province. The default badge
     * appears only for the default address.
     */
    private void showReceiverAddress(ReceiveAddressBean receiverAddressBean) {
        mBinding.tvReceiverAddress.setText(receiverAddressBean.city + receiverAddressBean.area + receiverAddressBean.address);
        mBinding.tvReceiverName.setText(receiverAddressBean.name);
        mBinding.tvReceiverPhone.setText(receiverAddressBean.tel);
        mBinding.tvDefaultAddressFlag.setVisibility(receiverAddressBean.isDefaultReceiveAddress() ? View.VISIBLE : View.GONE);
    }

    private void setupReceiverAddress() {
        //加载默认收货地址
        LogisticsRepo.getInstance().getDefaultReceiveAddresses().observe(this, response -> {
            // A failed request or empty data falls through to the "no address" layout.
            if (response.isSuccess() && response.getData() != null) {
                mBinding.layoutNoAddress.setVisibility(View.GONE);
                mBinding.layoutReceiverAddress.setVisibility(View.VISIBLE);
                mCurrentReceiveAddressBean = response.getData();
                showReceiverAddress(mCurrentReceiveAddressBean);
                return;
            }

            mBinding.layoutNoAddress.setVisibility(View.VISIBLE);
            mBinding.layoutReceiverAddress.setVisibility(View.GONE);
        });
        //点击切换收货地址
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The result code is not checked, so any returned intent carrying a "bean" extra
            // replaces the current address.
            if (result.getData() != null && result.getData().getSerializableExtra("bean") != null) {
                mBinding.layoutNoAddress.setVisibility(View.GONE);
                mBinding.layoutReceiverAddress.setVisibility(View.VISIBLE);
                mCurrentReceiveAddressBean = (ReceiveAddressBean) result.getData().getSerializableExtra("bean");
                showReceiverAddress(mCurrentReceiveAddressBean);
            }
        });

        mBinding.layoutAddress.setOnClickListener(v -> {
            Intent intent = new Intent(ExchangePayActivity.this, AddressActivity.class);
            launcher.launch(intent);
        });
    }

    private void setupGoodsInfo() {
        Glide.with(mBinding.ivGoodsImage).load(mGoodsBean.cover).into(mBinding.ivGoodsImage);
        mBinding.tvGoodsName.setText(mGoodsBean.name);
        mBinding.tvSpec.setText(mSpecBean.spec);
        // Caps the stepper at current stock, so the count cannot exceed what is available.
        mBinding.viewGoodsCount.setMaxCount(mGoodsBean.stock_count);
        // The listener is attached before `setCount` so the initial count also fills the totals.
        // For example, a count of 3 at a box price of 20 shows "共3件" and "60".
        mBinding.viewGoodsCount.setOnCountChangeListener(count -> {
            mBinding.tvTotalGoodsCount.setText(new StringBuilder("共").append(count).append("件"));
            mBinding.tvTotalPrice.setText(String.valueOf(count * mSpecBean.getBoxPrice()));
        });
        mBinding.viewGoodsCount.setCount(mBuyCount);
    }

    private void setupPay() {
        mBinding.btnPay.setOnClickListener(v -> {
            // The count is read from the stepper, not from `mBuyCount`, so later edits apply.
            int goodsCount = mBinding.viewGoodsCount.getCount();
            if (goodsCount == 0) {
                ToastUtils.showToast("请选择商品数量");
                return;
            }
            if (mCurrentReceiveAddressBean == null) {
                ToastUtils.showToast("请选择收货地址");
                return;
            }
            // Either button dismisses with state loss allowed, so tapping after the activity has
            // saved its state does not throw. Only "确认" calls `pay`.
            AlertDialogFragment.newInstance("确认支付", "确定支付兑换产品？")
                    .setOnNegativeClickListener("取消", DialogFragment::dismissAllowingStateLoss)
                    .setOnPositiveClickListener("确认", fragment -> {
                        fragment.dismissAllowingStateLoss();
                        pay();
                    }).show(getSupportFragmentManager());
        });
    }

    private void pay() {
        // The count is read again here, because it could change between the click and the
        // confirmation.
        int goodsCount = mBinding.viewGoodsCount.getCount();
        showLoadingDialog();
        MallExchangeRepo.getInstance().pay(mGoodsBean.id, mSpecBean.spec, goodsCount, mCurrentReceiveAddressBean.id).observe(this, response -> {
            // The loading dialog is hidden on every response. On failure the user stays on this
            // screen.
            hideLoadingDialog();
            if (response.isSuccess()) {
                // The server's order id is passed on so the success screen can show that order,
                // and this screen closes.
                PaySuccessActivity.startActivity(ExchangePayActivity.this, response.getData().order_id);
                finish();
            }
        });
    }
}
