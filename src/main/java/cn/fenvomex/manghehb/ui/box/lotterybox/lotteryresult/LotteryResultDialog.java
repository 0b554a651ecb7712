/*
 * Shows the prizes won in a lottery draw, using one image for type 1 and three image slots for any
 * other type, with the data packed by newDialog and restored in onCreate. onStart stretches the
 * dialog window to full height over a translucent dark background. The receive button only closes
 * the dialog. The other button asks MallRepo.payRefund to refund the stored order, shows the
 * host's loading dialog while it waits, and closes only when the response reports success.
 */
package cn.fenvomex.manghehb.ui.box.lotterybox.lotteryresult;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.base.dialog.BaseFixedDialogFragment;
import cn.fenvomex.manghehb.bean.payopenbox.LotteryGoodsBean;
import cn.fenvomex.manghehb.data.MallRepo;
import cn.fenvomex.manghehb.databinding.BoxLotteryboxLotteryresultDialogBinding;
import cn.fenvomex.manghehb.network.XResponse;
import cn.fenvomex.manghehb.utls.ToastUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class LotteryResultDialog extends BaseFixedDialogFragment {

    private static final String PARAM_TYPE = "PARAM_TYPE";
    private static final String PARAM_PAY_TYPE = "PARAM_PAY_TYPE";
    private static final String PARAM_ORDER_NO = "PARAM_ORDER_NO";
    private static final String PARAM_GOODS_DETAILS = "PARAM_GOODS_DETAILS";
    private BoxLotteryboxLotteryresultDialogBinding mBinding;
    private int mLotteryType; //1：一发八魂 2：三连抽
    private String mPayType;
    private String mOrderNo;
    private ArrayList<LotteryGoodsBean> mGoodsDetailList;

    /**
     * Packs all four values into the argument Bundle so they survive fragment re-creation; the
     * goods list goes in through putSerializable, which ArrayList supports.
     */
    public static LotteryResultDialog newDialog(int lotteryType, String payType, String orderNo, ArrayList<LotteryGoodsBean> goodsDetail) {
        LotteryResultDialog lotteryResultDialog = new LotteryResultDialog();

        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_TYPE, lotteryType);
        bundle.putString(PARAM_PAY_TYPE, payType);
        bundle.putString(PARAM_ORDER_NO, orderNo);
        bundle.putSerializable(PARAM_GOODS_DETAILS, goodsDetail);
        lotteryResultDialog.setArguments(bundle);

        return lotteryResultDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing type falls back to 1, the single-image layout; any other value selects the
        // three-slot layout in onViewCreated.
        mLotteryType = getArguments().getInt(PARAM_TYPE, 1);
        mPayType = getArguments().getString(PARAM_PAY_TYPE);
        mOrderNo = getArguments().getString(PARAM_ORDER_NO);
        // onViewCreated calls methods on this list without a null check, so newDialog must receive
        // a non-null list.
        mGoodsDetailList = (ArrayList<LotteryGoodsBean>) getArguments().getSerializable(PARAM_GOODS_DETAILS);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() has a dialog by onStart, so its window can be styled here on every start.
        Window window = getDialog().getWindow();
        //背景半透黑色
        //去掉白色背景
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6C000000")));
        WindowManager.LayoutParams params = window.getAttributes();
        // Full height pairs with the full-width fraction from getFixedWidthPercent, so the overlay
        // covers the whole screen.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    protected float getFixedWidthPercent() {
        // 1f is the whole width fraction handed to the base dialog class.
        return 1f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.box_lotterybox_lotteryresult_dialog, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One Animation instance is started on every shown view, so in the three-slot layout all
        // images animate in step.
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.box_payopenbox_reward_anim);

        // Type 1 hides the three slots and uses only the first list item, even if the list holds
        // more.
        if (mLotteryType == 1) {
            mBinding.ivLotteryThreeReward1.setVisibility(View.GONE);
            mBinding.ivLotteryThreeReward2.setVisibility(View.GONE);
            mBinding.ivLotteryThreeReward3.setVisibility(View.GONE);

            mBinding.ivLotteryOnceReward.setVisibility(View.VISIBLE);
            mBinding.ivLotteryOnceReward.startAnimation(animation);
            // With an empty list the single view still animates, but no prize image is loaded into
            // it.
            if (!mGoodsDetailList.isEmpty()) {
                Glide.with(this).load(mGoodsDetailList.get(0).goods_image).into(mBinding.ivLotteryOnceReward);
            }
        } else {
            mBinding.ivLotteryOnceReward.setVisibility(View.GONE);
            mBinding.ivLotteryThreeReward1.setVisibility(View.VISIBLE);
            mBinding.ivLotteryThreeReward2.setVisibility(View.VISIBLE);
            mBinding.ivLotteryThreeReward3.setVisibility(View.VISIBLE);

            mBinding.ivLotteryThreeReward1.startAnimation(animation);
            mBinding.ivLotteryThreeReward2.startAnimation(animation);
            mBinding.ivLotteryThreeReward3.startAnimation(animation);

            // Each slot loads only if the list has that index. With two items, for example, slots
            // 1 and 2 get images and slot 3 stays visible with none; items past the third are
            // ignored.
            if (mGoodsDetailList.size() > 0) {
                Glide.with(this).load(mGoodsDetailList.get(0).goods_image).into(mBinding.ivLotteryThreeReward1);
            }

            if (mGoodsDetailList.size() > 1) {
                Glide.with(this).load(mGoodsDetailList.get(1).goods_image).into(mBinding.ivLotteryThreeReward2);
            }

            if (mGoodsDetailList.size() > 2) {
                Glide.with(this).load(mGoodsDetailList.get(2).goods_image).into(mBinding.ivLotteryThreeReward3);
            }
        }

        // Keeping the prize needs no server call here, only closing the dialog.
        mBinding.btnReceive.setOnClickListener(v -> dismissAllowingStateLoss());

        mBinding.btnNotReceive.setOnClickListener(v -> {

            // The loading indicator is shown only when the host is a BaseActivity; otherwise the
            // request runs without one.
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showLoadingDialog();
            }

            // Uses the pay type and order number passed to newDialog; each tap sends its own
            // request and adds its own observer.
            LiveData<XResponse<Object>> responseLiveData = MallRepo.getInstance().payRefund(mPayType, mOrderNo);
            // The dialog is the lifecycle owner, so the callback runs only while the dialog is at
            // least started.
            responseLiveData.observe(LotteryResultDialog.this, objectXResponse -> {

                if (getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).hideLoadingDialog();
                }

                // On failure the loading indicator is hidden but the dialog stays open with no
                // message, so the user can choose again.
                if (objectXResponse.isSuccess()) {
                    ToastUtils.showToast("退货申请成功");
                    dismissAllowingStateLoss();
                }
            });

        });
    }

}
