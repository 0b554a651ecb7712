/*
 * Bottom sheet that lets the user pick a gift for another user and pay for it with their box
 * balance. The gift list is loaded from GiftRepo into a four-column GiftAdapter grid, which
 * selects the first gift on load. Pressing give checks the selection, login and balance, then
 * calls GiftRepo.givenGift. On success it notifies the DialogListener, asks the hosting
 * GiftC2CChatActivity to play the gift animation, and dismisses. Whether a gift went through is
 * kept in a flag and reported to the listener from onDismiss.
 */
package cn.fenvomex.manghehb.ui.user.home.gift;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.bean.gift.GiftBean;
import cn.fenvomex.manghehb.data.GiftRepo;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.UserHomeGiftDialogBinding;
import cn.fenvomex.manghehb.ui.box.rechargedialog.RechargeBoxDialog;
import cn.fenvomex.manghehb.ui.user.home.im.GiftC2CChatActivity;
import cn.fenvomex.manghehb.utls.ToastUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class GiftDialog extends BottomSheetDialogFragment {
    private DialogListener mDialogListener;
    private UserHomeGiftDialogBinding mBinding;

    private GiftAdapter mAdapter;

    /**
     * Id of the gift recipient, read from the arguments in onCreate.
     */
    private String mUserId;
    /**
     * Set only after a successful send, right before dismissing, so onDismiss reports true just
     * for that case.
     */
    private boolean mGiveGift;

    /**
     * Use this factory instead of the constructor: onCreate reads the recipient id from the
     * arguments it sets.
     */
    public static GiftDialog newInstance(String userid) {
        Bundle args = new Bundle();
        args.putString("PARAM_USER_ID", userid);
        GiftDialog fragment = new GiftDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public GiftDialog setDialogListener(DialogListener dialogListener) {
        mDialogListener = dialogListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomTheme_Light_BottomSheetDialog);
        mUserId = getArguments().getString("PARAM_USER_ID");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_home_gift_dialog, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserRepo.getInstance().getUser().observe(this, response -> {

        });
        mBinding.btnDismiss.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        mBinding.btnGiveGifts.setOnClickListener(v -> {
            // -1 is treated as no selection; with a non-empty list this does not happen, because
            // the first gift is checked when the list loads.
            if (mAdapter.getCheckedItemPosition() == -1) {
                ToastUtils.showToast("请选择礼物");
                return;
            }
            User user = UserSource.getInstance().getUser();
            if (user == null) {
                ToastUtils.showToast("请先登录");
                return;
            }
            GiftBean giftBean = mAdapter.getItem(mAdapter.getCheckedItemPosition());
            // Price and balance are compared as numbers: a gift worth 20 against a balance of 15
            // shows the top-up toast and opens the recharge dialog instead of sending.
            if (giftBean.getPriceValue() > user.getBoxValue()) {
                ToastUtils.showToast("盒子数量不足，请先充值");
                RechargeBoxDialog.newInstance().show(getChildFragmentManager(), "RechargeBoxDialog");
                return;
            }
            GiftRepo.getInstance().givenGift(giftBean.id, mUserId, "1").observe(this, response -> {
                if (response.isSuccess()) {
                    if (mDialogListener != null) {
                        mDialogListener.onSendGift(giftBean);
                    }
                    ((GiftC2CChatActivity) requireActivity()).playSendGift(giftBean);
                    mGiveGift = true;
                    dismissAllowingStateLoss();
                    ToastUtils.showToast("赠送礼物成功");
                }
            });
        });
        setupGiftList();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on any dismissal, such as the close button, where the flag stays false and the
        // listener learns that no gift was sent.
        if (mDialogListener != null) {
            mDialogListener.onDismiss(mGiveGift);
        }
    }

    private void setupGiftList() {
        mAdapter = new GiftAdapter();

        mBinding.recycler.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        mBinding.recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            mAdapter.setItemChecked(position, true);
        });

        GiftRepo.getInstance()
                .getGiftList()
                .observe(this, response -> {
                    // Loading responses also fill the list, so data carried while loading shows
                    // before the final result; setNewInstance replaces the whole list each time.
                    if (response.isSuccess() || response.isLoading()) {
                        mAdapter.setNewInstance(response.getData());
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            // Pre-selecting the first gift means the give button works without a
                            // tap.
                            mAdapter.setItemChecked(0, true);
                        }
                    }
                });
    }

    public interface DialogListener {
        void onDismiss(boolean giveGift);

        void onSendGift(GiftBean gift);
    }
}
