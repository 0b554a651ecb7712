/*
 * Bottom-sheet confirmation for exchanging goods with boxes. It shows the goods, lets the user
 * choose a spec and a quantity, shows the box cost for that choice and opens ExchangePayActivity
 * with it. The goods bean and the preselected spec name come in through the arguments set by
 * newInstance, which onCreate reads back, so the dialog needs to be created through newInstance.
 */
package cn.fenvomex.manghehb.ui.mallboxexchange.exchangedetail;

import android.annotation.SuppressLint;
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
import cn.fenvomex.manghehb.databinding.MallexchangeGoodsdetailDialogExchangeAckBinding;
import cn.fenvomex.manghehb.ui.mallboxexchange.pay.ExchangePayActivity;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.SpecViewsUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 确认兑换
 * @Class: ExchangeAckDialog
 */
public class ExchangeAckDialog extends BottomSheetDialogFragment {

    public static ExchangeAckDialog newInstance(GoodsDetailBean bean, String selectedSpec) {
        ExchangeAckDialog dialog = new ExchangeAckDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PARAM_DATA", bean);
        bundle.putString("PARAM_SPEC", selectedSpec);
        dialog.setArguments(bundle);
        return dialog;
    }

    private MallexchangeGoodsdetailDialogExchangeAckBinding mBinding;
    private GoodsDetailBean mGoodsBean;
    private String mSelectedSpec;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the fragment builds its dialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomTheme_Light_BottomSheetDialog);
        mGoodsBean = (GoodsDetailBean) getArguments().getSerializable("PARAM_DATA");
        mSelectedSpec = getArguments().getString("PARAM_SPEC");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.mallexchange_goodsdetail_dialog_exchange_ack, container, false);
        return mBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(mBinding.ivGoodsImage).load(mGoodsBean.cover).into(mBinding.ivGoodsImage);
        mBinding.tvGoodsName.setText(mGoodsBean.name);
        mBinding.viewGoodsCount.setMaxCount(mGoodsBean.stock_count);
        // Starts at 1 when the goods has stock and at 0 otherwise, capped by the goods' stock
        // until a spec narrows it.
        mBinding.viewGoodsCount.setCount(mGoodsBean.stock_count > 0 ? 1 : 0);
        // Both listeners recompute the box cost from whichever spec is checked, so changing either
        // the quantity or the spec keeps the price in step; nothing happens while no spec is
        // checked.
        mBinding.viewGoodsCount.setOnCountChangeListener(count -> {
            SpecBean checkedSpecBean = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (checkedSpecBean != null) {
                setupSpec(checkedSpecBean);
            }
        });
        // Attached before setupSpecs so that preselecting mSelectedSpec can reach setupSpec
        // through this listener.
        mBinding.specContainer.setOnCheckedChangeListener((group, checkedId) -> {
            SpecBean checkedSpecBean = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (checkedSpecBean != null) {
                setupSpec(checkedSpecBean);
            }
        });
        SpecViewsUtils.setupSpecs(mBinding.specContainer, mSelectedSpec, mGoodsBean.specs);
        mBinding.btnAck.setOnClickListener(v -> {
            SpecBean checkedSpecBean = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (checkedSpecBean == null) {
                ToastUtils.showToast("请选择商品规格");
                return;
            }
            // Catches the zero count left when the goods or the chosen spec has no stock.
            if (mBinding.viewGoodsCount.getCount() <= 0) {
                ToastUtils.showToast("请选择商品数量");
                return;
            }
            ExchangePayActivity.startActivity(requireActivity(), mGoodsBean, checkedSpecBean, mBinding.viewGoodsCount.getCount());
            // Allows state loss so the dialog still dismisses if the host's state was already
            // saved while the new activity starts.
            dismissAllowingStateLoss();
        });
    }

    @SuppressLint("SetTextI18n")
    private void setupSpec(SpecBean bean) {
        int count = mBinding.viewGoodsCount.getCount();
        // Cost is the spec's box price times the quantity; a box price of 4 and a quantity of 3
        // shows 12. The cap then becomes the spec's own stock.
        mBinding.tvBoxPrice.setText(bean.getBoxPrice() * count + "个");
        mBinding.viewGoodsCount.setMaxCount(bean.getStockCount());
    }
}
