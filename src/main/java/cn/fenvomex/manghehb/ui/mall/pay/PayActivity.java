/*
 * This screen confirms an order using a goods item, a chosen spec and a starting quantity taken
 * from its intent, and shows them with a receiver address. The address comes first from the
 * default-address request and can be replaced by one picked in AddressActivity; either way it is
 * kept in mCurrentReceiveAddressBean for the order. The quantity view drives the shown totals. The
 * pay button checks payment method, quantity and address before pay creates the order through
 * MallRepo and hands its result to PayManager. PayManager's event registration spans onCreate to
 * onDestroy.
 */
package cn.fenvomex.manghehb.ui.mall.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.SpecBean;
import cn.fenvomex.manghehb.data.LogisticsRepo;
import cn.fenvomex.manghehb.data.MallRepo;
import cn.fenvomex.manghehb.databinding.MallPayActivityBinding;
import cn.fenvomex.manghehb.ui.mallblindfruit.paysuccess.PaySuccessActivity;
import cn.fenvomex.manghehb.ui.user.logistics.receivedaddress.AddressActivity;
import cn.fenvomex.manghehb.utls.DataUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.pay.PayManager;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;

public class PayActivity extends BaseActivity {

    private static final String PARAM_GOODS = "PARAM_GOODS";
    private static final String PARAM_SPEC = "PARAM_SPEC";
    private static final String PARAM_BUY_COUNT = "PARAM_BUY_COUNT";

    private final PayManager mPayManager = new PayManager();

    private MallPayActivityBinding mBinding;

    private GoodsDetailBean mGoodsBean;
    private SpecBean mSpecBean;

    private int mBuyCount;
    private ReceiveAddressBean mCurrentReceiveAddressBean;

    /**
     * onCreate and setupGoodsInfo dereference the goods and spec beans, so callers should pass
     * non-null values through this method.
     */
    public static void startActivity(Context context, GoodsDetailBean goodsBean, SpecBean specBean, int buyCount) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(PARAM_GOODS, goodsBean);
        intent.putExtra(PARAM_SPEC, specBean);
        intent.putExtra(PARAM_BUY_COUNT, buyCount);
        context.startActivity(intent);
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false, R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0f)
                .init();
    }

    private void setupHeader() {
        mBinding.titles.backIv.setOnClickListener(v -> onBackPressed());
        mBinding.titles.title.setText("确认支付");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.mall_pay_activity);

        mGoodsBean = (GoodsDetailBean) getIntent().getSerializableExtra(PARAM_GOODS);
        mSpecBean = (SpecBean) getIntent().getSerializableExtra(PARAM_SPEC);
        // A missing count defaults to 0, and the pay button then refuses to proceed until a
        // non-zero count is chosen.
        mBuyCount = getIntent().getIntExtra(PARAM_BUY_COUNT, 0);

        // This is paired with unregisterEvent in onDestroy, so the two calls bracket the
        // activity's lifetime.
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
        // City, area and street address are joined with no separators; the default flag label
        // shows only when the bean reports it is the default address.
        mBinding.tvReceiverAddress.setText(bean.city + bean.area + bean.address);
        mBinding.tvReceiverName.setText(bean.name);
        mBinding.tvReceiverPhone.setText(bean.tel);
        mBinding.tvDefaultAddressFlag.setVisibility(bean.isDefaultReceiveAddress() ? View.VISIBLE : View.GONE);
    }

    private void setupReceiverAddress() {
        // If the request fails or returns no data, the empty-address layout is shown and
        // mCurrentReceiveAddressBean stays null, which blocks payment until an address is picked.
        LogisticsRepo.getInstance().getDefaultReceiveAddresses().observe(this, receiveAddressBeanXResponse -> {
            if (receiveAddressBeanXResponse.isSuccess() && receiveAddressBeanXResponse.getData() != null) {
                mBinding.layoutNoAddress.setVisibility(View.GONE);
                mBinding.layoutReceiverAddress.setVisibility(View.VISIBLE);
                mCurrentReceiveAddressBean = receiveAddressBeanXResponse.getData();
                showReceiverAddress(mCurrentReceiveAddressBean);
            } else {
                mBinding.layoutNoAddress.setVisibility(View.VISIBLE);
                mBinding.layoutReceiverAddress.setVisibility(View.GONE);
            }
        });

        // The Activity Result API requires registration before the activity is started, which is
        // why this runs from onCreate. A result without a "bean" extra, such as backing out of the
        // picker, leaves the current address unchanged.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() == null || result.getData().getSerializableExtra("bean") == null) {
                return;
            }
            mBinding.layoutNoAddress.setVisibility(View.GONE);
            mBinding.layoutReceiverAddress.setVisibility(View.VISIBLE);
            mCurrentReceiveAddressBean = (ReceiveAddressBean) result.getData().getSerializableExtra("bean");
            showReceiverAddress(mCurrentReceiveAddressBean);
        });
        mBinding.layoutAddress.setOnClickListener(v -> launcher.launch(new Intent(PayActivity.this, AddressActivity.class)));
    }

    private void setupGoodsInfo() {
        Glide.with(mBinding.ivGoodsImage).load(mGoodsBean.cover).into(mBinding.ivGoodsImage);
        mBinding.tvGoodsName.setText(mGoodsBean.name);
        mBinding.tvSpec.setText(mSpecBean.spec);

        // Caps the selectable quantity at the item's stock count.
        mBinding.viewGoodsCount.setMaxCount(mGoodsBean.stock_count);
        // Recomputes the count label and total price on each change; for example, 3 items at an
        // RMB price of 12.5 give 37.5, formatted with the "0.00" pattern as 37.50.
        mBinding.viewGoodsCount.setOnCountChangeListener(newCount -> {
            mBinding.tvTotalGoodsCount.setText(new StringBuilder("共").append(newCount).append("件"));
            mBinding.tvTotalPrice.setText(DataUtils.getFormatValue(newCount * mSpecBean.getRmbPrice(), "0.00"));
        });
        // The count is set after the listener is attached, so any change notification from
        // setCount reaches the labels.
        mBinding.viewGoodsCount.setCount(mBuyCount);
    }

    private void setupPay() {
        mBinding.btnPay.setOnClickListener(v -> {
            // "1": WeChat Pay, "2": Alipay
            String payType;
            if (mBinding.rbtnWechatPay.isChecked()) {
                payType = "1";
            } else if (mBinding.rbtnAliPay.isChecked()) {
                payType = "2";
            } else {
                ToastUtils.showToast("请选择支付方式");
                return;
            }

            // Checks run in this order: payment method, then quantity, then address; the first
            // failure shows a toast and stops.
            if (mBinding.viewGoodsCount.getCount() == 0) {
                ToastUtils.showToast("请选择商品数量");
                return;
            }

            if (mCurrentReceiveAddressBean == null) {
                ToastUtils.showToast("请选择收货地址");
                return;
            }

            pay(payType);
        });
    }

    private void pay(String payType) {
        // The count is read from the view at pay time, so any change made after launch is used
        // instead of mBuyCount.
        int count = mBinding.viewGoodsCount.getCount();
        showLoadingDialog();
        // WeChat goes through a dedicated repository call; any other value uses the generic pay
        // call with type "2", which setupPay passes only for Alipay.
        if ("1".equals(payType)) {
            MallRepo.getInstance().wechatPay(mGoodsBean.id, mSpecBean.spec, count, mCurrentReceiveAddressBean.id).observe(this, response -> {
                // The loading dialog closes on every response; an unsuccessful response ends here
                // with no further message.
                hideLoadingDialog();
                if (response.isSuccess()) {
                    // The order response's result goes to PayManager; on success, the order_id
                    // from the same response opens the success screen and this activity finishes,
                    // so going back does not return to the paid order.
                    mPayManager.wechatPay(response.getData().result, new PayManager.OnPayResultCallback() {
                        @Override
                        public void onPaySuccess() {
                            PaySuccessActivity.startActivity(PayActivity.this, response.getData().order_id);
                            finish();
                        }

                        @Override
                        public void onPayFailure(boolean isUserCancel) {
                            // Cancellation and other failures show the same message.
                            ToastUtils.showToast("支付失败");
                        }
                    });
                }
            });
        } else {
            MallRepo.getInstance().pay(mGoodsBean.id, mSpecBean.spec, count, mCurrentReceiveAddressBean.id, "2").observe(this, response -> {
                hideLoadingDialog();
                if (response.isSuccess()) {
                    // Alipay also needs this activity along with the order result; success and
                    // failure are handled as in the WeChat branch.
                    mPayManager.aliPay(this, response.getData().result, new PayManager.OnPayResultCallback() {
                        @Override
                        public void onPaySuccess() {
                            PaySuccessActivity.startActivity(PayActivity.this, response.getData().order_id);
                            finish();
                        }

                        @Override
                        public void onPayFailure(boolean isUserCancel) {
                            ToastUtils.showToast("支付失败");
                        }
                    });
                }
            });
        }
    }

}
