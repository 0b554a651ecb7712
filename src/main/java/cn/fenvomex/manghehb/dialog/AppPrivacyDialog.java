/*
 * Shows a consent dialog that cannot be cancelled. Its message links to the user agreement and to
 * the privacy policy, and its two buttons report the user's choice. The caller builds it with
 * newInstance, attaches a DialogListener and shows it. onViewCreated wires both buttons to call
 * the listener first and then dismiss, and builds the linked message into tvMessage with
 * TextSpanStyler. The listener lives only in a field, so it is not restored if the fragment is
 * recreated.
 */
package cn.fenvomex.manghehb.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.dialog.BaseFixedDialogFragment;
import cn.fenvomex.manghehb.databinding.DialogAppPrivacyBinding;
import cn.fenvomex.manghehb.ui.AllRuleActivity;
import cn.fenvomex.manghehb.ui.web.WebActivity;
import cn.fenvomex.manghehb.view.text.TextSpanStyler;

public class AppPrivacyDialog extends BaseFixedDialogFragment {

    public static AppPrivacyDialog newInstance() {
        return new AppPrivacyDialog();
    }

    /**
     * Optional; when it is null, both buttons still dismiss the dialog but report nothing.
     */
    private DialogListener mDialogListener;

    /**
     * Returns this so the call can be chained after newInstance and before showing.
     */
    public AppPrivacyDialog setDialogListener(DialogListener dialogListener) {
        mDialogListener = dialogListener;
        return this;
    }

    public AppPrivacyDialog() {
    }

    private DialogAppPrivacyBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in mBinding so onViewCreated can reach the two buttons and
        // tvMessage.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_privacy, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both flags are off, so back and outside touches are ignored and the dialog closes only
        // through one of the two buttons.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // The listener runs before dismissal; dismissAllowingStateLoss avoids the exception a
        // plain dismiss throws once the host state is saved.
        mBinding.btnNegative.setOnClickListener(v -> {
            if (mDialogListener != null) {
                mDialogListener.onNegative();
            }
            dismissAllowingStateLoss();
        });
        mBinding.btnPositive.setOnClickListener(v -> {
            if (mDialogListener != null) {
                mDialogListener.onPositive();
            }
            dismissAllowingStateLoss();
        });
        // The message is built in order: a lead-in, the agreement link, the connector 与, the
        // policy link, then the trailing sentence. Each linked part takes its click span and color
        // before setupPartStyle applies them.
        TextSpanStyler.newInstance("欢迎使用盲果盒子！我们将通过")
                .appendPart("《用户协议》")
                .setClick(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The agreement opens in WebActivity, titled 用户协议, at the address from
                        // Config.getUserAgreementUrl.
                        Intent intent = WebActivity.getIntent("用户协议", Config.getUserAgreementUrl());
                        startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // super applies the default link styling first, and only the underline is
                        // then removed.
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                })
                .setTextColor(Color.parseColor("#068E4A"))
                .setupPartStyle()
                .appendText("与").appendPart("《隐私政策》")
                .setClick(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // The policy opens AllRuleActivity instead of WebActivity, with the
                        // argument 4 passed as is.
                        AllRuleActivity.openActivity(requireContext(), 4);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                })
                .setTextColor(Color.parseColor("#068E4A"))
                .setupPartStyle()
                .appendText("帮助你了解我们提供的服务，及收集、处理个人信息的方式。")
                .into(mBinding.tvMessage);
    }

    public interface DialogListener {

        void onNegative();

        void onPositive();
    }
}
