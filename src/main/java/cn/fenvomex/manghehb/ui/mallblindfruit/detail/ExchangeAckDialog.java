/*
 * Bottom-sheet dialog that confirms an exchange, built only through newInstance because onCreate
 * reads the goods detail and preselected spec id from its arguments. onViewCreated fills in the
 * image and name, then sets up a count stepper and a spec radio group. A change in either one
 * recalculates the price and the count cap for the checked spec. The confirm button checks that a
 * spec is chosen and the count is positive, then starts the pay screen with both and dismisses
 * itself.
 */
package cn.fenvomex.manghehb.ui.mallblindfruit.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.SpecBean;
import cn.fenvomex.manghehb.databinding.MallblindfruitGoodsdetailDialogExchangeAckBinding;
import cn.fenvomex.manghehb.ui.mallblindfruit.pay.MallPayActivity;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.SpecViewsUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 兑换确认
 */
public class ExchangeAckDialog extends BottomSheetDialogFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String PARAM_DATA = "PARAM_DATA";
    private static final String PARAM_SPEC = "PARAM_SPEC";

    private GoodsDetailBean mGoodsBean;
    private String mSelectedSpec;

    private MallblindfruitGoodsdetailDialogExchangeAckBinding mBinding;

    /**
     * specId may be null, in which case it is stored as a null string and passed on to setupSpecs
     * unchanged.
     */
    public static ExchangeAckDialog newInstance(@NonNull GoodsDetailBean goodsDetail, @Nullable String specId) {
        ExchangeAckDialog exchangeAckDialog = new ExchangeAckDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_DATA, goodsDetail);
        bundle.putString(PARAM_SPEC, specId);
        exchangeAckDialog.setArguments(bundle);
        return exchangeAckDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomTheme_Light_BottomSheetDialog);
        // This depends on arguments set by newInstance; a dialog created any other way has no
        // arguments and fails here.
        mGoodsBean = (GoodsDetailBean) getArguments().getSerializable(PARAM_DATA);
        mSelectedSpec = getArguments().getString(PARAM_SPEC);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.mallblindfruit_goodsdetail_dialog_exchange_ack, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(mBinding.ivGoodsImage).load(mGoodsBean.cover).into(mBinding.ivGoodsImage);
        mBinding.tvGoodsName.setText(mGoodsBean.name);

        // The cap starts at the whole item's stock until a spec is checked. For example, stock 5
        // gives count 1 and max 5, while stock 0 gives count 0, so confirming shows the quantity
        // toast.
        mBinding.viewGoodsCount.setMaxCount(mGoodsBean.stock_count);
        mBinding.viewGoodsCount.setCount(mGoodsBean.stock_count > 0 ? 1 : 0);
        // A count change reprices only when a spec is checked; with none checked, the price text
        // keeps its previous value.
        mBinding.viewGoodsCount.setOnCountChangeListener(i -> {
            SpecBean selectedSpec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (selectedSpec != null) {
                setupSpec(selectedSpec);
            }
        });

        // The listener is attached before setupSpecs builds the options, so any check made while
        // building them already reaches setupSpec.
        mBinding.specContainer.setOnCheckedChangeListener((group, checkedId) -> {
            SpecBean selectedSpec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (selectedSpec != null) {
                setupSpec(selectedSpec);
            }
        });
        SpecViewsUtils.setupSpecs(mBinding.specContainer, mSelectedSpec, mGoodsBean.specs);

        mBinding.btnAck.setOnClickListener(v -> {
            SpecBean selectedSpec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (selectedSpec == null) {
                ToastUtils.showToast("请选择商品规格");
                return;
            }
            if (mBinding.viewGoodsCount.getCount() <= 0) {
                ToastUtils.showToast("请选择商品数量");
                return;
            }
            // The pay screen receives the count the stepper holds at the moment of the click.
            MallPayActivity.startActivity(requireActivity(), mGoodsBean, selectedSpec, mBinding.viewGoodsCount.getCount());
            // Allowing state loss avoids the IllegalStateException a normal dismiss would throw if
            // the host activity has already saved its state.
            dismissAllowingStateLoss();
        });
    }

    /**
     * Count is read before the new cap is applied, so the price uses the stepper's current value.
     * For example, box price 20 and count 3 show "60个", after which the max becomes that spec's
     * stock.
     */
    private void setupSpec(@NonNull SpecBean spec) {
        int count = mBinding.viewGoodsCount.getCount();
        mBinding.tvBlindFruitPrice.setText((spec.getBoxPrice() * count) + "个");

        mBinding.viewGoodsCount.setMaxCount(spec.getStockCount());
    }
}
