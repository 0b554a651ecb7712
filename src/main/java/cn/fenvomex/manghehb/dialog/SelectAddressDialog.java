/*
 * Presents a bottom sheet, opened fully expanded, that hosts a SelectPoiFragment for picking an
 * address and relays its result to an OnDialogClickListener. The title and the no-address text
 * travel in the arguments and are read in onCreate. The listener is set through a chained setter
 * and lives only in a field. onViewCreated finds the embedded fragment, sizes it, and installs a
 * callback that dismisses the sheet before forwarding either the chosen address or the
 * no-selection event.
 */
package cn.fenvomex.manghehb.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.databinding.UserLogisticsReceivedaddressDialogBinding;
import cn.fenvomex.manghehb.ui.common.selectlocation.SelectPoiFragment;
import cn.fenvomex.manghehb.utls.ScreenUtils;
import cn.fenvomex.manghehb.utls.location.SimpleAddress;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SelectAddressDialog extends BottomSheetDialogFragment {

    /**
     * Empty arguments keep getArguments non-null, so onCreate falls back to the default title and
     * a null description.
     */
    public static SelectAddressDialog newInstance() {
        Bundle args = new Bundle();
        SelectAddressDialog fragment = new SelectAddressDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both values go into the arguments, so they survive recreation, unlike the listener.
     */
    public static SelectAddressDialog newInstance(String title, String nonAddressDesc) {
        Bundle args = new Bundle();
        args.putString("PARAM_TITLE", title);
        args.putString("PARAM_NON_ADDRESS_DESC", nonAddressDesc);
        SelectAddressDialog fragment = new SelectAddressDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private OnDialogClickListener mDialogClickListener;

    public SelectAddressDialog setDialogClickListener(OnDialogClickListener dialogClickListener) {
        mDialogClickListener = dialogClickListener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast to BottomSheetDialog relies on the superclass creating one; getBehavior then
        // controls the sheet state.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The sheet opens expanded instead of at its peek height.
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    private String mTitle;
    private String mNonAddressDesc;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, and onCreate comes before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.CustomTheme_Light_BottomSheetDialog);
        // The title defaults to 定位地址 when none was passed, and the description defaults to null.
        mTitle = getArguments().getString("PARAM_TITLE", "定位地址");
        mNonAddressDesc = getArguments().getString("PARAM_NON_ADDRESS_DESC", null);
    }

    private UserLogisticsReceivedaddressDialogBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_logistics_receivedaddress_dialog, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvTitle.setText(mTitle);
        mBinding.btnDismiss.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // The fragment is declared in the inflated layout, so it already exists here and is found
        // by id through the child fragment manager.
        SelectPoiFragment fragment = (SelectPoiFragment) getChildFragmentManager().findFragmentById(R.id.select_poi_fragment);
        fragment.setNonAddressDesc(mNonAddressDesc);
        // The height is six sevenths of the screen, with the multiplication done before the
        // integer division: a 2400 px screen gives 14400 / 7 = 2057.
        fragment.getView().getLayoutParams().height = ScreenUtils.getScreenHeight(requireContext()) * 6 / 7;
        fragment.setDialogClickListener(new SelectPoiFragment.OnDialogClickListener() {
            @Override
            public void onSelected(SimpleAddress address) {
                // The sheet is dismissed first and the result forwarded second, so the listener
                // runs with the dismissal already requested.
                dismissAllowingStateLoss();
                if (mDialogClickListener != null) {
                    mDialogClickListener.onSelected(address);
                }
            }

            @Override
            public void onNonSelected() {
                dismissAllowingStateLoss();
                if (mDialogClickListener != null) {
                    mDialogClickListener.onNonSelected();
                }

            }
        });
    }

    public interface OnDialogClickListener {

        void onSelected(SimpleAddress address);

        /**
         * The empty default lets callers implement only onSelected.
         */
        default void onNonSelected() {
        }
    }
}
