/*
 * Shows a bottom sheet for one dynamic, passed in through the arguments Bundle, with actions to
 * share it, file a complaint or close. onCreate reads the item and applies the sheet style, and
 * onCreateView sets the share text from the item's content. Each button closes the sheet.
 */
package cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.data.DynamicRepo;
import cn.fenvomex.manghehb.databinding.MainDynamicDialogShareBinding;
import cn.fenvomex.manghehb.ui.common.complaint.ComplaintActivity;
import cn.fenvomex.manghehb.utls.ShareTools;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DynamicShareDialog extends BottomSheetDialogFragment {

    private MainDynamicDialogShareBinding mBinding;
    private DynamicBean mDynamic;
    private final ShareTools mShareTools = new ShareTools();

    public static DynamicShareDialog newInstance(DynamicBean data) {
        DynamicShareDialog fragment = new DynamicShareDialog();
        Bundle args = new Bundle();
        args.putSerializable("PARAM_DATA", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, for the custom
        // bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomTheme_Light_BottomSheetDialog);
        mDynamic = (DynamicBean) getArguments().getSerializable("PARAM_DATA");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.main_dynamic_dialog_share, container, false);
        // The share info is set here, before any button can be tapped, because shareUrl in the
        // click handler relies on it.
        mShareTools.setShareInfo(mDynamic.content, "这么棒的瞬间一定要给你看看！~");
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.btnDismiss.setOnClickListener(v -> dismissAllowingStateLoss());
        mBinding.btnShareWx.setOnClickListener(v -> {
            // dismissAllowingStateLoss does not throw if the host state has already been saved.
            dismissAllowingStateLoss();
            mShareTools.shareUrl(requireActivity(), Config.getShareUrl(), "微信好友", mDynamic.getDefaultDynamicImage());
            // The share is reported as soon as shareUrl returns, with no check of its outcome, and
            // the response is ignored; observeForever lets the request run without a lifecycle
            // owner after the sheet is gone.
            DynamicRepo.getInstance().shareSuccess(mDynamic.id).observeForever(response -> {

            });
        });
        mBinding.btnComplaint.setOnClickListener(v -> {
            ComplaintActivity.openActivity(requireContext(), 2);
            dismissAllowingStateLoss();
        });
    }
}
