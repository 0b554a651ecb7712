/*
 * A bottom sheet where the user confirms an exchange by picking a spec and a quantity before going
 * on to payment. `newInstance` packs the goods detail and a preselected spec id into the fragment
 * arguments, and `onCreate` reads them back. `onViewCreated` builds the goods summary, the
 * quantity picker and the spec group. Changes to the spec or the quantity both go through
 * `setupSpec`, which refreshes the total price and the quantity cap. The confirm button checks
 * both choices, then starts `MallPayActivity` and dismisses the sheet.
 */
package cn.fenvomex.manghehb.ui.mallblindfruitexchange.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.mallblindfruit.GoodsDetailBean;
import cn.fenvomex.manghehb.bean.mallblindfruit.SpecBean;
import cn.fenvomex.manghehb.databinding.MallblindfruitGoodsdetailDialogExchangeAckBinding;
import cn.fenvomex.manghehb.ui.mallblindfruitexchange.pay.MallPayActivity;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.SpecViewsUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ExchangeAckDialog extends BottomSheetDialogFragment {

    private MallblindfruitGoodsdetailDialogExchangeAckBinding mBinding;

    private GoodsDetailBean mGoodsBean;
    private String mSelectedSpec;

    /**
     * The values travel in the arguments bundle rather than fields, so they are still there after
     * the system recreates the fragment; `specId` may name the spec to check first.
     */
    public static ExchangeAckDialog newInstance(GoodsDetailBean bean, String specId) {
        ExchangeAckDialog dialog = new ExchangeAckDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PARAM_DATA", bean);
        bundle.putString("PARAM_SPEC", specId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `setStyle` has to run here, before the dialog is built, for the bottom-sheet theme to
        // take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomTheme_Light_BottomSheetDialog);
        mGoodsBean = (GoodsDetailBean) getArguments().getSerializable("PARAM_DATA");
        mSelectedSpec = getArguments().getString("PARAM_SPEC");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.mallblindfruit_goodsdetail_dialog_exchange_ack, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setup goods brief info
        Glide.with(mBinding.ivGoodsImage).load(mGoodsBean.cover).into(mBinding.ivGoodsImage);
        mBinding.tvGoodsName.setText(mGoodsBean.name);
        mBinding.viewGoodsCount.setMaxCount(mGoodsBean.stock_count);
        // The count starts at 1 only when there is stock; with `stock_count` 0 it starts at 0, so
        // confirming shows the "please choose a quantity" toast.
        mBinding.viewGoodsCount.setCount(mGoodsBean.stock_count > 0 ? 1 : 0);
        // A new quantity changes the total price, so the checked spec is re-read and `setupSpec`
        // recomputes it; nothing happens if no spec is checked.
        mBinding.viewGoodsCount.setOnCountChangeListener(i -> {
            SpecBean spec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (spec != null) {
                setupSpec(spec);
            }
        });

        // setup spec
        mBinding.specContainer.setOnCheckedChangeListener((group, checkedId) -> {
            SpecBean spec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (spec != null) {
                setupSpec(spec);
            }
        });
        // The checked-change listener is set before the group is filled, so a spec checked while
        // `setupSpecs` populates it also updates the price and the cap.
        SpecViewsUtils.setupSpecs(mBinding.specContainer, mSelectedSpec, mGoodsBean.specs);

        // setup button
        mBinding.btnAck.setOnClickListener(v -> {
            SpecBean spec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (spec == null) {
                ToastUtils.showToast("请选择商品规格");
                return;
            }
            // A spec alone is not enough: a zero count, as with an out-of-stock item, also blocks
            // payment.
            if (mBinding.viewGoodsCount.getCount() <= 0) {
                ToastUtils.showToast("请选择商品数量");
                return;
            }
            MallPayActivity.startActivity(requireActivity(), mGoodsBean, spec, mBinding.viewGoodsCount.getCount());
            // The allowing-state-loss variant dismisses without throwing even if the activity has
            // already saved its state after starting the pay screen.
            dismissAllowingStateLoss();
        });
    }

    /**
     * The price is the spec's box price times the current count, shown with the "个" suffix; for
     * example, box price 20 and count 3 gives "60个". The cap then changes to the spec's own stock,
     * after the price is worked out from the count as it was.
     */
    private void setupSpec(SpecBean spec) {
        int count = mBinding.viewGoodsCount.getCount();
        mBinding.tvBlindFruitPrice.setText(spec.getBoxPrice() * count + "个");
        mBinding.viewGoodsCount.setMaxCount(spec.getStockCount());
    }
}
