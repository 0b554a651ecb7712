/*
 * Bottom sheet with delete and top/untop actions for one dynamic, whose id and top state arrive as
 * fragment arguments from newInstance. onViewCreated wires each button to a DynamicRepo call and
 * observes the result with this fragment as lifecycle owner. On success the sheet dismisses, shows
 * a toast and notifies the optional callback; a delete also posts a DeleteDynamicEvent on
 * EventBus. A failed response leaves the sheet open and shows nothing.
 */
package cn.fenvomex.manghehb.ui.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.data.DynamicRepo;
import cn.fenvomex.manghehb.databinding.MainMineDynamicDialogMoreBinding;
import cn.fenvomex.manghehb.event.DeleteDynamicEvent;
import cn.fenvomex.manghehb.utls.ToastUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;

/* 底部升起模态框（动态列表更多动作）*/
public class MineDynamicMoreDialog extends BottomSheetDialogFragment {
    private MainMineDynamicDialogMoreBinding mBinding;
    private String mDynamicId;
    /**
     * This is the top state when the sheet opened; it is never updated, because a successful
     * toggle dismisses the sheet.
     */
    private boolean mTop;

    /**
     * Optional, set through the chained setCallback and null-checked before use. It is not stored
     * in the arguments, so it is lost if the fragment is recreated.
     */
    private OnDynamicCallback mCallback;

    /**
     * The id and top state go into arguments rather than fields so they survive fragment
     * recreation; onCreate reads them back.
     */
    public static MineDynamicMoreDialog newInstance(String id, boolean top){
        MineDynamicMoreDialog dialog = new MineDynamicMoreDialog();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ID", id);
        bundle.putBoolean("PARAM_TOP", top);
        dialog.setArguments(bundle);
        return dialog;
    }

    public MineDynamicMoreDialog setCallback(OnDynamicCallback callback) {
        mCallback = callback;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the style applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomTheme_Light_BottomSheetDialog);
        // getArguments() is non-null only when the sheet was made through newInstance.
        mDynamicId = getArguments().getString("PARAM_ID");
        mTop = getArguments().getBoolean("PARAM_TOP");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_mine_dynamic_dialog_more, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.btnDismiss.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.btnDynamicDelete.setOnClickListener(v -> {
            // Delete calls upOrDownShelf with only the id, and treats success as removal.
            // Observing with this fragment stops delivery once it is destroyed.
            DynamicRepo.getInstance().upOrDownShelf(mDynamicId).observe(this, response -> {
                if (response.isSuccess()) {
                    // The EventBus post reaches any registered subscriber, while the callback
                    // reaches only the opener.
                    EventBus.getDefault().post(new DeleteDynamicEvent(mDynamicId));
                    dismissAllowingStateLoss();
                    ToastUtils.showToast("删除成功");
                    if (mCallback != null) {
                        mCallback.onDownShelf();
                    }
                }
            });
        });
        // The button starts checked and labelled "取消置顶" when mTop is true, otherwise unchecked
        // with "置顶".
        mBinding.btnDynamicTop.setChecked(mTop);
        mBinding.btnDynamicTop.setText(mTop ? "取消置顶" : "置顶");
        mBinding.btnDynamicTop.setOnClickListener(v -> {
            // Sends the inverted state: with mTop false it requests true, then shows "置顶成功" and
            // calls onTop(true).
            DynamicRepo.getInstance().top(mDynamicId, !mTop).observe(this, response -> {
                if (response.isSuccess()) {
                    dismissAllowingStateLoss();
                    if (!mTop) {
                        ToastUtils.showToast("置顶成功");
                    } else {
                        ToastUtils.showToast("取消置顶成功");
                    }
                    if (mCallback != null) {
                        mCallback.onTop(!mTop);
                    }
                }
            });
        });
    }

    /**
     * onDownShelf fires after a successful delete; onTop receives the newly requested top state.
     */
    public interface OnDynamicCallback {
        void onDownShelf();
        void onTop(boolean top);
    }
}
