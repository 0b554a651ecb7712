/*
 * A bottom-sheet checkout for a lottery box that shows the box image, name, price and delivery
 * address, then pays through WeChat or Alipay. The default address loads from LogisticsRepo when
 * the view is created and can be replaced by one picked in AddressActivity. Both paths store it in
 * mCurrentReceiveAddressBean, and the pay button requires it. Paying first asks BoxRepo to create
 * an order, then hands the returned result to PayManager. On success it opens LotteryDialog with a
 * pay-type code, the order id and the awarded goods ids, then closes itself.
 */
package cn.fenvomex.manghehb.ui.box.lotterybox.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.logistics.ReceiveAddressBean;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryBoxBean;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryPayOkBean;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryWeiXinPayResultBean;
import cn.fenvomex.manghehb.data.BoxRepo;
import cn.fenvomex.manghehb.data.LogisticsRepo;
import cn.fenvomex.manghehb.databinding.BoxLotteryboxPayDialogBinding;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.ui.box.lotterybox.lottery.LotteryDialog;
import cn.fenvomex.manghehb.ui.user.logistics.receivedaddress.AddressActivity;
import cn.fenvomex.manghehb.utls.DataUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.utls.pay.PayManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class PayDialog extends BottomSheetDialogFragment {

    private static final String PARAM_TYPE = "PARAM_TYPE";
    private static final String PARAM_DATA = "PARAM_DATA";

    private BoxLotteryboxPayDialogBinding mBinding;
    /**
     * One PayManager per dialog; registerEvent in onCreateView and unregisterEvent in
     * onDestroyView keep registration paired with each view's lifetime.
     */
    private final PayManager mPayManager = new PayManager();
    private int mLotteryType;  //1:一发八魂 2:三连抽
    private LotteryBoxBean mLotteryBoxBean;
    /**
     * Null until an address loads or is picked; the pay button refuses to continue while it is
     * null.
     */
    private ReceiveAddressBean mCurrentReceiveAddressBean;

    public static PayDialog newDialog(int lotteryType, LotteryBoxBean lotteryBoxBean) {

        PayDialog payDialog = new PayDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_TYPE, lotteryType);
        bundle.putSerializable(PARAM_DATA, lotteryBoxBean);
        payDialog.setArguments(bundle);

        return payDialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it sits in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomTheme_Light_BottomSheetDialog);
        // A missing type defaults to 1, which shows the plain price and the first label.
        mLotteryType = getArguments().getInt(PARAM_TYPE, 1);
        mLotteryBoxBean = (LotteryBoxBean) getArguments().getSerializable(PARAM_DATA);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mPayManager.registerEvent();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.box_lotterybox_pay_dialog, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPayManager.unregisterEvent();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(this).load(mLotteryBoxBean.box_image).into(mBinding.ivBoxImage);

        // Type 1 shows the box's price string as is. Other types multiply getPriceValue by 3.0 in
        // float and format the result with the pattern "0.00"; a value of 9.9, for example,
        // becomes about 29.7 before formatting.
        mBinding.tvBoxPrice.setText(mLotteryType == 1 ? mLotteryBoxBean.price : "" + DataUtils.getFormatValue((mLotteryBoxBean.getPriceValue() * 3.0F), "0.00"));
        mBinding.tvBoxName.setText(mLotteryBoxBean.name);
        mBinding.tvLotteryType.setText(mLotteryType == 1 ? "一发八魂" : "幸运三连抽");

        mBinding.btnClose.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.btnPay.setOnClickListener(v -> {
            // The address check comes first, so no order is requested without a delivery address.
            if (mCurrentReceiveAddressBean == null) {
                ToastUtils.showToast("请选择收货地址");
                return;
            }
            // WeChat is checked first, so it wins if both buttons read as checked; with neither
            // checked the user gets a prompt instead.
            if (mBinding.rbtnWechatPay.isChecked()) {
                payByWechat(mLotteryBoxBean.id, mLotteryType, mCurrentReceiveAddressBean.id);
            } else if (mBinding.rbtnAliPay.isChecked()) {
                payByAli(mLotteryBoxBean.id, mLotteryType, mCurrentReceiveAddressBean.id);
            } else {
                ToastUtils.showToast("请选择支付方式");
            }
        });

        setupReceiverAddress();
    }


    private void showReceiverAddress(ReceiveAddressBean receiveAddressBean) {
        // City, area and address are joined with no separator between them.
        mBinding.tvReceiverAddress.setText(receiveAddressBean.city + receiveAddressBean.area + receiveAddressBean.address);
        mBinding.tvReceiverName.setText(receiveAddressBean.name);
        mBinding.tvReceiverPhone.setText(receiveAddressBean.tel);
        // The default tag is shown only for the address flagged as default, and hidden otherwise
        // so it does not linger after a pick.
        if (receiveAddressBean.isDefaultReceiveAddress()) {
            mBinding.tvDefaultAddressFlag.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDefaultAddressFlag.setVisibility(View.GONE);
        }
    }

    private void setupReceiverAddress() {
        LiveData<XResponse<ReceiveAddressBean>> responseLiveData = LogisticsRepo.getInstance().getDefaultReceiveAddresses();
        // A failed request or null data shows the no-address layout but leaves any address already
        // in mCurrentReceiveAddressBean unchanged.
        responseLiveData.observe(this, response -> {
            if (response.isSuccess() && response.getData() != null) {
                mBinding.layoutNoAddress.setVisibility(View.GONE);
                mBinding.layoutReceiverAddress.setVisibility(View.VISIBLE);
                ReceiveAddressBean receiveAddressBean = response.getData();
                mCurrentReceiveAddressBean = receiveAddressBean;
                showReceiverAddress(receiveAddressBean);
            } else {
                mBinding.layoutNoAddress.setVisibility(View.VISIBLE);
                mBinding.layoutReceiverAddress.setVisibility(View.GONE);
            }
        });

        // The launcher is registered from onViewCreated, which runs before the fragment is
        // started, as AndroidX requires for registerForActivityResult.
        ActivityResultLauncher<Intent> mReceiverChooseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent handleResult = result.getData();
            // A cancelled pick, or a result without a "bean" extra, leaves the current address
            // selection as it was.
            if (handleResult != null && handleResult.getSerializableExtra("bean") != null) {
                mBinding.layoutNoAddress.setVisibility(View.GONE);
                mBinding.layoutReceiverAddress.setVisibility(View.VISIBLE);
                ReceiveAddressBean receiveAddressBean = (ReceiveAddressBean) handleResult.getSerializableExtra("bean");
                mCurrentReceiveAddressBean = receiveAddressBean;
                showReceiverAddress(receiveAddressBean);
            }
        });

        mBinding.layoutAddress.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), AddressActivity.class);
            mReceiverChooseLauncher.launch(intent);
        });
    }

    /**
     * The host is cast to BaseActivity without a check, so this sheet must be shown from a
     * BaseActivity.
     */
    private void payByAli(String boxId, int lotteryType, String receiverAddressId) {

        ((BaseActivity) requireActivity()).showLoadingDialog();

        LiveData<XResponse<LotteryPayOkBean>> liveData = BoxRepo.getInstance().lotteryBoxAliPay(boxId, lotteryType, receiverAddressId);
        liveData.observe(this, aliPayOk -> {

            ((BaseActivity) requireActivity()).hideLoadingDialog();

            // If creating the order fails, only the loading dialog is hidden and the sheet stays
            // open.
            if (aliPayOk.isSuccess()) {
                mPayManager.aliPay(requireActivity(), aliPayOk.getData().result, new PayManager.OnPayResultCallback() {
                    @Override
                    public void onPaySuccess() {
                        UITools.showToast("支付成功");

                        ArrayList<String> awardGoodsIdList = new ArrayList<>();
                        // Copies the awarded goods ids into a new ArrayList that is passed to
                        // LotteryDialog.
                        awardGoodsIdList.addAll(aliPayOk.getData().goods_id);

                        // "2" is the pay-type code sent for Alipay; the WeChat path sends "1".
                        LotteryDialog lotteryDialog = LotteryDialog.newDialog(lotteryType, "2", aliPayOk.getData().order_id, awardGoodsIdList, mLotteryBoxBean);
                        // The next dialog is shown before this sheet is dismissed, while the
                        // fragment is still attached and requireActivity() can return the host.
                        lotteryDialog.show(requireActivity().getSupportFragmentManager());

                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onPayFailure(boolean userCanceled) {
                        ToastUtils.showToast("支付失败");
                    }
                });
            }

        });

    }

    /**
     * Follows the same steps as payByAli, except that it creates a WeChat order, calls wechatPay
     * without an activity, and sends pay type "1".
     */
    private void payByWechat(String boxId, int lotteryType, String receiverAddressId) {

        ((BaseActivity) requireActivity()).showLoadingDialog();

        LiveData<XResponse<LotteryWeiXinPayResultBean>> liveData = BoxRepo.getInstance().lotteryBoxWechatPay(boxId, lotteryType, receiverAddressId);
        liveData.observe(this, resp -> {

            ((BaseActivity) requireActivity()).hideLoadingDialog();

            if (resp.isSuccess()) {
                mPayManager.wechatPay(resp.getData().result, new PayManager.OnPayResultCallback() {
                    @Override
                    public void onPaySuccess() {
                        UITools.showToast("支付成功");

                        ArrayList<String> awardGoodsIdList = new ArrayList<>();
                        awardGoodsIdList.addAll(resp.getData().goods_id);

                        // mLotteryType holds the same value as the lotteryType argument here,
                        // since both come from the click handler.
                        LotteryDialog lotteryDialog = LotteryDialog.newDialog(mLotteryType, "1", resp.getData().order_id, awardGoodsIdList, mLotteryBoxBean);
                        lotteryDialog.show(requireActivity().getSupportFragmentManager());

                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onPayFailure(boolean userCanceled) {
                        ToastUtils.showToast("支付失败");
                    }

                });
            }

        });
    }

}
