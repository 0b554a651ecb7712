/*
 * Builds a privacy prompt that cannot be cancelled. It has a highlighted line naming the user
 * agreement and the privacy policy, an accept button and a decline button. createDialogNew
 * inflates the layout through setDialogTypenew and locks cancellation, and the caller then sets an
 * OnYListening before showing. Accepting stores a value under a preference key, calls onClick and
 * dismisses. Declining, or pressing back, dismisses and calls onClickExit, but only when a
 * listener is set.
 */
package cn.fenvomex.manghehb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.utls.SharedPreferencesUtils;

public class DialogPrivacyView extends Dialog {

    public DialogPrivacyView(Context context) {
        super(context, R.style.transparent_dialog);
    }

    private boolean isCheck = false;

    /**
     * 创建dialog
     */
    public static DialogPrivacyView createDialogNew(Activity activity) {
        // Dismissal and cancellation are both locked here, so the dialog closes only through the
        // buttons or the back handling below.
        DialogPrivacyView dialog = new DialogPrivacyView(activity);
        dialog.setDialogTypenew(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);


        return dialog;
    }

    /**
     * 设置dialog的属性
     */
    public DialogPrivacyView setDialogTypenew(final Activity activity) {
        // The content goes to the window directly, so the findViewById calls below work right
        // away, before the dialog is shown.
        View view = LayoutInflater.from(activity).inflate(R.layout.privacy_layout, null);
        getWindow().setContentView(view);

        final TextView chakan = findViewById(R.id.chakan);
        final TextView cancal = findViewById(R.id.cancal);
        TextView yinsiTv = findViewById(R.id.yinsiTv);
        yinsiTv.setText(activity.getResources().getString(R.string.tishi2));

        // The span indices count characters: 《用户协议》 runs from 8 to 13, 和 is at 14, and 《隐私政策》 runs
        // from 15 to 20, for 21 characters in total.
        SpannableString ss = new SpannableString("你可以查看完整版《用户协议》和《隐私政策》");
        // This click span covers 8 to 14, the whole of 《用户协议》; its updateDrawState sets the blue
        // color and removes the underline.
        ss.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.bule_o));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {

            }
        }, 8, 14, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // This click span covers 15 to 21, the whole of 《隐私政策》, and is styled the same way.
        ss.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.bule_o));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The color spans end one character earlier, at 13 and 20, so they cover each title but
        // not its closing bracket, which gets its color from the click span alone.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.bule_o)), 8, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.bule_o)), 15, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        chakan.setText(ss);
        // 设置这个区域的点击事件响应
        chakan.setMovementMethod(LinkMovementMethod.getInstance());

        cancal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The preference key yinsidoushu is written with 3 before the listener runs, so a
                // listener that reads it in onClick already sees the new value.
                SharedPreferencesUtils.setParam(getContext(), "yinsidoushu", 3);
                if (onYListening != null) {
                    onYListening.onClick();
                }
                dismiss();
            }
        });


        TextView nocancal = findViewById(R.id.nocancal);
        nocancal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dismiss call sits inside the listener check, so without a listener this
                // button leaves the dialog showing.
                if (onYListening != null) {
                    dismiss();
                    onYListening.onClickExit();
                }
            }
        });
        return this;
    }

    /**
     * 设置字体颜色
     */
    private String initToColor(String text, String color) {
        return "<font color=\"#666666\">" + text + "</font>"
                + "<font color=\"#4d98ff\">" + color + "</font>";
    }

    /**
     * 点击回退键
     */
    @Override
    public void onBackPressed() {
        // Back follows the same path as the decline button, and super is not called, so without a
        // listener back leaves the dialog open.
        if (onYListening != null) {
            dismiss();
            onYListening.onClickExit();
        }
    }

    // 设置Y的监听
    public interface OnYListening {
        public void onClick();

        public void onClickExit();
    }

    /**
     * Public field, also reachable through the getter and setter below.
     */
    public OnYListening onYListening;

    public OnYListening getOnYListening() {
        return onYListening;
    }

    public void setOnYListening(OnYListening onYListening) {
        this.onYListening = onYListening;
    }
}
