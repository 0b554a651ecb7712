/*
 * Detail dialog that lists the goods of a lottery box in a vertical list at 90% width, closed by
 * its dismiss button. newInstance stores the goods in the arguments as a serializable ArrayList.
 * onViewCreated reads them back, builds the adapter and adds a footer row after the items.
 */
package cn.fenvomex.manghehb.ui.box.lotterybox.lotterygoods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.dialog.BaseFixedDialogFragment;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryGoodsBean;
import cn.fenvomex.manghehb.databinding.BoxLotteryboxLotterygoodsDialogBinding;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.view.recycler.SpaceDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 抽奖盲盒详情
 */
public class LotteryGoodsDialog extends BaseFixedDialogFragment {

    private BoxLotteryboxLotterygoodsDialogBinding mBinding;
    private LotteryGoodsAdapter mAdapter;

    public static LotteryGoodsDialog newInstance(List<LotteryGoodsBean> data) {
        Bundle args = new Bundle();
        // An ArrayList is stored as is; any other list is copied into one, and null becomes an
        // empty list, so the argument is always an ArrayList.
        if (data instanceof ArrayList) {
            args.putSerializable("PARAM_DATA", (Serializable) data);
        } else {
            ArrayList<LotteryGoodsBean> dery = new ArrayList<>(data == null ? 0 : data.size());
            dery.addAll(data == null ? new ArrayList<>() : data);
            args.putSerializable("PARAM_DATA", dery);
        }
        LotteryGoodsDialog dialog = new LotteryGoodsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected float getFixedWidthPercent() {
        // Width fraction for the base dialog; 0.9 leaves a margin on each side.
        return 0.9f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.box_lotterybox_lotterygoods_dialog, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.btnDismiss.setOnClickListener(v -> dismissAllowingStateLoss());
        // The cast matches newInstance, which only stores an ArrayList under this key.
        ArrayList<LotteryGoodsBean> data = (ArrayList<LotteryGoodsBean>) getArguments().getSerializable("PARAM_DATA");
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.recycler.setLayoutManager(manager);
        // Adds a 40 dp gap between rows, converted to pixels for this screen.
        mBinding.recycler.addItemDecoration(new SpaceDividerItemDecoration(LinearLayout.VERTICAL, UIUtils.dp2Px(40)));
        mAdapter = new LotteryGoodsAdapter(data);
        // Inflated without a parent and added as a footer, so it appears after the last goods row.
        View empty = View.inflate(getContext(), R.layout.box_pay_open_dialog_lottery_goods_item_foot, null);
        mAdapter.addFooterView(empty);
        mBinding.recycler.setAdapter(mAdapter);
    }
}
