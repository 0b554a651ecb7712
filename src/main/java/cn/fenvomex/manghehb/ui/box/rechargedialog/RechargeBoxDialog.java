/*
 * Bottom-sheet dialog for recharging boxes. It loads recharge options from BoxRepo into a
 * three-column selectable grid and preselects the first one. It also shows the current user's box
 * balance. On tapping recharge, it checks that an option and a payment radio button are chosen. It
 * then requests an order for that channel and hands the result to PayManager. A successful payment
 * toasts, notifies the DialogListener and dismisses. The host activity must implement
 * ILoadingActivity, because pay casts getActivity() to it.
 */
package cn.fenvomex.manghehb.ui.box.rechargedialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.ILoadingActivity;
import cn.fenvomex.manghehb.bean.box.BoxRechargeBean;
import cn.fenvomex.manghehb.data.BoxRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.BoxRechargeDialogBinding;
import cn.fenvomex.manghehb.utls.DataUtils;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UIUtils;
import cn.fenvomex.manghehb.utls.pay.PayManager;
import cn.fenvomex.manghehb.view.recycler.GridDividerItemDecoration;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RechargeBoxDialog extends BottomSheetDialogFragment {

    private BoxRechargeDialogBinding mBinding;
    private RechargeBoxAdapter mAdapter;
    private DialogListener mDialogListener;
    /**
     * One PayManager serves both payment branches. Its event registration is bracketed by
     * onCreateView and onDestroyView.
     */
    private final PayManager mPayManager = new PayManager();

    public static RechargeBoxDialog newInstance() {
        Bundle args = new Bundle();
        final RechargeBoxDialog rechargeDialog = new RechargeBoxDialog();
        rechargeDialog.setArguments(args);
        return rechargeDialog;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public RechargeBoxDialog setDialogListener(DialogListener listener) {
        mDialogListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is built, or the custom bottom-sheet theme
        // would not apply.
        setStyle(STYLE_NORMAL, R.style.CustomTheme_Light_BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mPayManager.registerEvent();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.box_recharge_dialog, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.btnRecharge.setOnClickListener(v -> {
            // -1 means no recharge option is checked, so the user is prompted and nothing is
            // requested.
            if (mAdapter.getCheckedItemPosition() == -1) {
                ToastUtils.showToast("请选择充值金额");
                return;
            }

            BoxRechargeBean bean = mAdapter.getItem(mAdapter.getCheckedItemPosition());

            // Maps the checked radio button to the code pay switches on: "1" for rbtnWechatPay,
            // "2" for rbtnAliPay. If neither is checked, a toast is shown and nothing happens.
            String payType;
            if (mBinding.rbtnWechatPay.isChecked()) {
                payType = "1";
            } else if (mBinding.rbtnAliPay.isChecked()) {
                payType = "2";
            } else {
                ToastUtils.showToast("请选择支付方式");
                return;
            }
            pay(payType, bean);
        });

        // Balance is read from the current user's box value once, when the view is created; it is
        // not refreshed after a recharge.
        String boxNumber = DataUtils.getFormatValue(UserSource.getInstance().getUser().box, "#.##");
        mBinding.tvMineBox.setText("余额：" + boxNumber + "盒子");

        // Creates mAdapter. The recharge click listener above only reads mAdapter when tapped,
        // which is after this has run.
        setupRechargeList();
    }

    private void setupRechargeList() {
        mAdapter = new RechargeBoxAdapter();
        mBinding.recycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        mBinding.recycler.addItemDecoration(new GridDividerItemDecoration(UIUtils.dp2Px(7)));
        mBinding.recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setItemChecked(position, true);
        });

        BoxRepo.getInstance().getBoxRechargeList().observe(RechargeBoxDialog.this, response -> {
            // Loading responses are accepted too, so interim data can show before the request
            // finishes. Each emission replaces the list and re-checks position 0, which resets any
            // earlier user choice.
            if (response.isSuccess() || response.isLoading()) {
                mAdapter.setNewInstance(response.getData());
                if (response.getData() != null && !response.getData().isEmpty()) {
                    mAdapter.setItemChecked(0, true);
                }
            }
        });
    }

    /**
     * Shows the loading dialog, which the observer hides when the order response arrives. Any
     * payType other than "1" takes the rbtnAliPay branch. An unsuccessful order response only
     * hides the loading dialog, with no toast.
     */
    private void pay(String payType, BoxRechargeBean bean) {
        ((ILoadingActivity) getActivity()).showLoadingDialog();

        if ("1".equals(payType)) {
            BoxRepo.getInstance().rechargeBoxByWechatPay(bean.id).observe(RechargeBoxDialog.this, response -> {
                ((ILoadingActivity) getActivity()).hideLoadingDialog();
                if (response.isSuccess()) {
                    mPayManager.wechatPay(response.getData().result, new PayManager.OnPayResultCallback() {
                        @Override
                        public void onPaySuccess() {
                            ToastUtils.showToast("充值成功");
                            if (mDialogListener != null) {
                                mDialogListener.onRechargeSuccess();
                            }
                            // Allowing state loss lets the dialog close even if the payment result
                            // arrives after the activity has saved its state.
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void onPayFailure(boolean payCanceled) {
                            // Cancel and failure are treated alike. The dialog stays open, so the
                            // user can retry.
                            ToastUtils.showToast("充值失败");
                        }
                    });
                }
            });
        } else {
            BoxRepo.getInstance().rechargeBoxByAlipay(bean.id).observe(RechargeBoxDialog.this, response -> {
                ((ILoadingActivity) getActivity()).hideLoadingDialog();
                if (response.isSuccess()) {
                    // This channel needs the activity as well as the order result, unlike the
                    // wechatPay call.
                    mPayManager.aliPay(getActivity(), response.getData().result, new PayManager.OnPayResultCallback() {
                        @Override
                        public void onPaySuccess() {
                            ToastUtils.showToast("充值成功");
                            if (mDialogListener != null) {
                                mDialogListener.onRechargeSuccess();
                            }
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void onPayFailure(boolean payCanceled) {
                            ToastUtils.showToast("充值失败");
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches registerEvent in onCreateView, so the manager stops listening once the view is
        // gone.
        mPayManager.unregisterEvent();
    }

    public interface DialogListener {
        void onRechargeSuccess();
    }
}
