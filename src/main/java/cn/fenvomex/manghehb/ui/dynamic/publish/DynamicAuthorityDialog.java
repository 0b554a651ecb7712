/*
 * A bottom-sheet dialog that lets the user pick a post's visibility code, "1", "2" or "3". The
 * starting code travels through the fragment arguments filled by newInstance, and onCreate reads
 * it back. onViewCreated uses that code to preselect one of three radio buttons. On confirm, the
 * checked radio is mapped back to a code, which is stored and passed to the listener before the
 * sheet closes. The listener must be set before the dialog is shown.
 */
package cn.fenvomex.manghehb.ui.dynamic.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.databinding.DynamicPublishDialogAuthorityBinding;
import cn.fenvomex.manghehb.utls.ToastUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DynamicAuthorityDialog extends BottomSheetDialogFragment {

    private DynamicPublishDialogAuthorityBinding mBinding;
    /**
     * The current visibility code: seeded from the arguments, then overwritten with the confirmed
     * choice; it may be null when none was passed.
     */
    private String mDynamicAuthority;
    /**
     * An optional callback; when it is null, confirming only stores the code and dismisses.
     */
    private OnDialogClickListener mDialogClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        // Arguments must be set, as newInstance does; the string inside may be null, which later
        // selects the public option.
        mDynamicAuthority = arg.getString(PARAM_AUTHORITY);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.dynamic_publish_dialog_authority,
                container,
                false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.btnDismiss.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        // "2" checks fans and "3" checks private, while any other value, null included, checks
        // public; a null tag from the caller therefore opens on public.
        if (mDynamicAuthority != null) {
            if ("2".equals(mDynamicAuthority)) {
                mBinding.radioGroup.setCheck(R.id.radio_fans);
            } else if ("3".equals(mDynamicAuthority)) {
                mBinding.radioGroup.setCheck(R.id.radio_private);
            } else {
                mBinding.radioGroup.setCheck(R.id.radio_public);
            }
        } else {
            mBinding.radioGroup.setCheck(R.id.radio_public);
        }
        mBinding.btnSelect.setOnClickListener(v -> {
            String authority;
            // This is the reverse of the preselection above; if no radio is checked, a toast is
            // shown and the sheet stays open.
            switch (mBinding.radioGroup.getCheckedViewId()) {
                case R.id.radio_public:
                    authority = "1";
                    break;
                case R.id.radio_fans:
                    authority = "2";
                    break;
                case R.id.radio_private:
                    authority = "3";
                    break;
                default:
                    ToastUtils.showToast("请选择可见范围");
                    return;
            }
            // Stored before notifying so getDynamicAuthority returns the confirmed choice.
            mDynamicAuthority = authority;
            if (mDialogClickListener != null) {
                mDialogClickListener.onSelect(authority);
            }
            dismissAllowingStateLoss();
        });
    }

    /**
     * The bundle key written by newInstance and read in onCreate.
     */
    private static final String PARAM_AUTHORITY = "PARAM_AUTHORITY";

    /**
     * The factory that fills the argument onCreate depends on; a null code is allowed.
     */
    public static DynamicAuthorityDialog newInstance(String dynamicAuthority) {
        Bundle args = new Bundle();
        args.putString(PARAM_AUTHORITY, dynamicAuthority);
        DynamicAuthorityDialog authorityDialog = new DynamicAuthorityDialog();
        authorityDialog.setArguments(args);
        return authorityDialog;
    }

    public String getDynamicAuthority() {
        return mDynamicAuthority;
    }

    /**
     * Returns this so the call can be chained straight into show.
     */
    public DynamicAuthorityDialog setDialogClickListener(OnDialogClickListener listener) {
        mDialogClickListener = listener;
        return this;
    }

    public interface OnDialogClickListener {

        void onSelect(String dynamicAuthority);

    }

}
