/*
 * Bottom sheet that confirms an exchange: it shows the goods image and name, lets the user pick a
 * spec and a quantity, and keeps a total price label in step with both. The goods bean and the
 * preselected spec travel in the fragment arguments set by newInstance and are read back in
 * onCreate. Changing either the checked spec or the count recomputes the total and caps the count
 * at that spec's stock. The confirm button requires a spec and a positive count, then opens
 * PayActivity with both and dismisses itself.
 */
package cn.fenvomex.manghehb.ui.mall.detail;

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
import cn.fenvomex.manghehb.databinding.MallGoodsdetailDialogExchangeAckBinding;
import cn.fenvomex.manghehb.ui.mall.pay.PayActivity;
import cn.fenvomex.manghehb.utls.DataUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.SpecViewsUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AckDialog extends BottomSheetDialogFragment {

    /**
     * Use this factory rather than the constructor, because onCreate reads both values from
     * getArguments() and expects the Bundle to exist.
     */
    public static AckDialog newInstance(GoodsDetailBean goodsBean, String selectedSpec) {
        AckDialog dialog = new AckDialog();
        Bundle args = new Bundle();
        args.putSerializable("PARAM_DATA", goodsBean);
        args.putString("PARAM_SPEC", selectedSpec);
        dialog.setArguments(args);
        return dialog;
    }

    private GoodsDetailBean mGoodsBean;
    private String mSelectedSpec;

    private MallGoodsdetailDialogExchangeAckBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomTheme_Light_BottomSheetDialog);

        mGoodsBean = (GoodsDetailBean) getArguments().getSerializable("PARAM_DATA");
        mSelectedSpec = getArguments().getString("PARAM_SPEC");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.mall_goodsdetail_dialog_exchange_ack, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Glide.with(mBinding.ivGoodsImage).load(mGoodsBean.cover).into(mBinding.ivGoodsImage);
        mBinding.tvGoodsName.setText(mGoodsBean.name);

        // The count first caps at the goods' total stock and starts at 1; with stock 0 it starts
        // at 0, so a confirm tap stops at the quantity check.
        mBinding.viewGoodsCount.setMaxCount(mGoodsBean.stock_count);
        mBinding.viewGoodsCount.setCount(mGoodsBean.stock_count > 0 ? 1 : 0);
        mBinding.viewGoodsCount.setOnCountChangeListener(count -> {
            SpecBean spec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (spec != null) {
                setupSpec(spec);
            }
        });

        // Both listeners are attached before setupSpecs fills the group, so a spec checked while
        // filling already updates the price and the cap.
        mBinding.specContainer.setOnCheckedChangeListener((group, checkedId) -> {
            SpecBean spec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (spec != null) {
                setupSpec(spec);
            }
        });
        SpecViewsUtils.setupSpecs(mBinding.specContainer, mSelectedSpec, mGoodsBean.specs);

        mBinding.btnAck.setOnClickListener(v -> {
            SpecBean spec = SpecViewsUtils.getCheckedSpec(mBinding.specContainer);
            if (spec == null) {
                ToastUtils.showToast("请选择商品规格");
                return;
            }
            if (mBinding.viewGoodsCount.getCount() <= 0) {
                ToastUtils.showToast("请选择商品数量");
                return;
            }
            PayActivity.startActivity(requireActivity(), mGoodsBean, spec, mBinding.viewGoodsCount.getCount());
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws if the host's
            // state was already saved while PayActivity starts.
            dismissAllowingStateLoss();
        });
    }

    /**
     * The total is the unit price times the current count, formatted with pattern #.##; for
     * example a unit price of 12.5 and a count of 3 pass 37.5 to the formatter, shown after the ￥
     * sign. The count cap then switches to this spec's stock.
     */
    private void setupSpec(SpecBean selectedSpec) {
        int count = mBinding.viewGoodsCount.getCount();
        String price = DataUtils.getFormatValue(selectedSpec.getRmbPrice()*count, "#.##");
        mBinding.tvRmbPrice.setText("￥" + price);
        mBinding.viewGoodsCount.setMaxCount(selectedSpec.getStockCount());
    }
}
