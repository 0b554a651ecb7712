/*
 * Full-screen dialog that plays the lottery draw: one or three horizontal reels show the whole
 * goods list, and each reel scrolls to the cell of a won goods id. Arguments packed by newDialog
 * are read back in onCreate. onViewCreated then shares one adapter across the reels, starts the
 * scrolls and creates mCountDownCallback with one count per scrolled or missing position. Each
 * reel's stop, or a posted call for a goods with no position, counts down once. At zero the dialog
 * dismisses and opens LotteryResultDialog with the won goods.
 */
package cn.fenvomex.manghehb.ui.box.lotterybox.lottery;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.dialog.BaseFixedDialogFragment;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryBoxBean;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryGoodsBean;
import cn.fenvomex.manghehb.databinding.BoxLotteryboxLotteryDialogBinding;
import cn.fenvomex.manghehb.ui.box.lotterybox.lotteryresult.LotteryResultDialog;
import cn.fenvomex.manghehb.utls.CountDownCallback;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.recycler.CenterSmoothScroller;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class LotteryDialog extends BaseFixedDialogFragment {

    public static final String TAG = "LotteryDialog";

    /**
     * Any type other than LOTTERY_TYPE_ONE is handled as the three-reel draw.
     */
    public static final int LOTTERY_TYPE_ONE = 1;
    public static final int LOTTERY_TYPE_THREE = 3;
    private int mLotteryType;
    private String mPayType;
    private String mOrderNo;

    /**
     * Won goods ids in draw order; the id at index i drives reel i+1.
     */
    private List<String> mLotteryGoodsIds;
    private List<LotteryGoodsBean> mLotteryAllGoodsList;
    /**
     * Shared by the scroll callbacks and assigned in onViewCreated after the scrolls start. This
     * works because every countDown call runs later, from a posted runnable or a scroll-stop
     * callback.
     */
    private CountDownCallback mCountDownCallback;

    private BoxLotteryboxLotteryDialogBinding mBinding;


    /**
     * @param type                1抽一次 或者 3抽三次
     * @param payType             支付方式
     * @param orderNo             订单号
     * @param lotteryGoodsIDs     中奖的商品ID
     * @param lotteryGoodsAllList 全部商品列表 用于填充显示
     * @return new
     */
    public static LotteryDialog newDialog(int type, String payType, String orderNo, ArrayList<String> lotteryGoodsIDs, LotteryBoxBean lotteryGoodsAllList) {
        // The keys used here must match the ones onCreate reads back.
        LotteryDialog dialog = new LotteryDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_TYPE", type);
        bundle.putString("PARAM_PAY_TYPE", payType);
        bundle.putString("PARAM_ORDER_NO", orderNo);
        bundle.putStringArrayList("PARAM_LOTTERY_GOODS_IDS", lotteryGoodsIDs);
        bundle.putSerializable("PARAM_LOTTERY_GOODS_LIST", lotteryGoodsAllList);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Won goods in the order of the ids, one per id, so goods won twice fill two slots. Returns an
     * empty list if either list is null.
     */
    public ArrayList<LotteryGoodsBean> getLotteryGoodsList() {
        if (mLotteryAllGoodsList == null || mLotteryGoodsIds == null) {
            return new ArrayList<>();
        }
        ArrayList<LotteryGoodsBean> goodsBeans = new ArrayList<>();
        // The outer loop over ids keeps draw order and duplicates, so ids [a, b, a] give [A, B,
        // A]. An id with no matching goods is skipped, so the result can be shorter than the id
        // list.
        for (String id : mLotteryGoodsIds) {
            for (LotteryGoodsBean item : mLotteryAllGoodsList) {
                if (id.equals(item.id)) {
                    goodsBeans.add(item);
                    break;
                }
            }
        }
        return goodsBeans;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type falls back to a single draw.
        mLotteryType = getArguments().getInt("PARAM_TYPE", LOTTERY_TYPE_ONE);
        mPayType = getArguments().getString("PARAM_PAY_TYPE");
        mOrderNo = getArguments().getString("PARAM_ORDER_NO");
        mLotteryGoodsIds = getArguments().getStringArrayList("PARAM_LOTTERY_GOODS_IDS");
        // Only the goods list of the box bean is kept; it fills every reel.
        mLotteryAllGoodsList = ((LotteryBoxBean) getArguments().getSerializable("PARAM_LOTTERY_GOODS_LIST")).lottery_goods_list;
    }

    @Override
    protected float getFixedWidthPercent() {
        // Width fraction for the base dialog; 1 makes the dialog span the full width.
        return 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getDialog().getWindow();
        //一定要设置Background，如果不设置，window属性设置无效
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6C000000")));
        WindowManager.LayoutParams params = window.getAttributes();
        //设置窗口高度为充满全屏
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置窗口弹出动画
        window.setWindowAnimations(R.style.Dialog_Animation_Alpha);
        //将设置好的属性set回去
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.box_lotterybox_lottery_dialog, container, false);
        return mBinding.getRoot();
    }

    /**
     * Returns the first index whose id matches, plus 800, so a match at index 2 gives 802. Returns
     * -1 when the list is null or nothing matches. The offset puts the target 800 cells along the
     * reel, so the reel scrolls past many goods before stopping.
     */
    private int randomLotteryGoodsIndex(String goods_id) {
        if (mLotteryAllGoodsList == null) {
            return -1;
        }
        for (int i = 0; i < mLotteryAllGoodsList.size(); i++) {
            if (mLotteryAllGoodsList.get(i).id.equals(goods_id)) {
                return i + 800;
            }
        }
        return -1;
    }

    private void prepareLotteryGoodsImage(ArrayList<LotteryGoodsBean> data) {
        // Each image is loaded into a target that ignores the result, so the load only fills
        // Glide's cache before the result dialog needs it.
        for (LotteryGoodsBean item : data) {
            Glide.with(this)
                    .load(item.goods_image)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.ivLotteryTitle.setImageResource(mLotteryType == LOTTERY_TYPE_ONE
                ? R.drawable.box_payopenbox_dialog_lottery_once_title
                : R.drawable.box_payopenbox_dialog_lottery_three_title);
        prepareLotteryGoodsImage(getLotteryGoodsList());//提前下载图片
        // One adapter is set on every reel, so all reels show the same full goods list.
        LotteryAdapter adapter = new LotteryAdapter();
        if (mLotteryType == LOTTERY_TYPE_ONE) {//抽1次
            mBinding.recyclerLottery2.setVisibility(View.GONE);
            mBinding.recyclerLottery3.setVisibility(View.GONE);
            // A single draw hides the other two reels and uses only the first.
            setupLotteryRecyclerView(mBinding.recyclerLottery1, adapter);
        } else {//抽3次
            setupLotteryRecyclerView(mBinding.recyclerLottery1, adapter);
            setupLotteryRecyclerView(mBinding.recyclerLottery2, adapter);
            setupLotteryRecyclerView(mBinding.recyclerLottery3, adapter);
        }
        // Items are set before the scrolls below start, so the target positions are computed
        // against the full list.
        adapter.setNewInstance(mLotteryAllGoodsList);
        // Runs when the countdown reaches zero. The dialog closes first, then the result dialog
        // opens on the activity's fragment manager with the won goods.
        CountDownCallback.Callback downCallback = data -> {
            dismissAllowingStateLoss();
            LotteryResultDialog.newDialog(mLotteryType, mPayType, mOrderNo, getLotteryGoodsList())
                    .show(getActivity().getSupportFragmentManager());
        };
        // With no won ids, no reel scrolls and no countdown is created; only the toast and the
        // dismiss happen.
        if (mLotteryGoodsIds.isEmpty()) {
            ToastUtils.showToast("没有找到抽中的商品，请联系客服");
            dismissAllowingStateLoss();
            return;
        }
        if (mLotteryType == LOTTERY_TYPE_ONE) {
            smoothToPosition(mBinding.recyclerLottery1, randomLotteryGoodsIndex(mLotteryGoodsIds.get(0)));
            // A single draw needs one stop to finish.
            mCountDownCallback = new CountDownCallback(1, downCallback);
        } else {
            smoothToPosition(mBinding.recyclerLottery1, randomLotteryGoodsIndex(mLotteryGoodsIds.get(0)));
            // Reels two and three scroll only when an id exists for them. For example, two ids
            // scroll reels one and two, reel three stays still, and the countdown of 2 finishes
            // once both have stopped.
            if (mLotteryGoodsIds.size() > 1) {
                smoothToPosition(mBinding.recyclerLottery2, randomLotteryGoodsIndex(mLotteryGoodsIds.get(1)));
            }
            if (mLotteryGoodsIds.size() > 2) {
                smoothToPosition(mBinding.recyclerLottery3, randomLotteryGoodsIndex(mLotteryGoodsIds.get(2)));
            }
            mCountDownCallback = new CountDownCallback(mLotteryGoodsIds.size(), downCallback);
        }
        // Skipping only dismisses; no result dialog is shown.
        mBinding.btnSkip.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
    }


    private void setupLotteryRecyclerView(RecyclerView recyclerView, LotteryAdapter adapter) {
        // Horizontal and not reversed. Each reel gets its own manager because a layout manager
        // serves a single RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    private void smoothToPosition(RecyclerView recyclerView, int position) {
        if (position < 0) {
            // No reel position for this goods: count down once after the countdown is assigned.
            recyclerView.post(() -> mCountDownCallback.countDown());
            return;
        }
        CenterSmoothScroller linearSmoothScroller =
                new CenterSmoothScroller(requireContext());
        linearSmoothScroller.setTargetPosition(position);
        // Counts down once when this reel's scroll stops.
        linearSmoothScroller.setSmoothStopCallback(() -> {
            mCountDownCallback.countDown();
        });
        // Started on the reel's own layout manager, which setupLotteryRecyclerView set.
        recyclerView.getLayoutManager().startSmoothScroll(linearSmoothScroller);
    }

    private void skipSmoothToPosition(RecyclerView recyclerView, int position) {
        recyclerView.getLayoutManager().scrollToPosition(position);
    }

}
