package cn.fenvomex.manghehb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;

/**
 * Centred confirm dialog: shows a question with 取消 and 确定. Only 确定 reaches the listener;
 * both buttons close the dialog.
 */
public class PublicDialog extends Dialog {

    private final String content;
    private OnClickListening onClickListening;

    /**
     * @param content the question, e.g. "确定支付？"
     */
    public PublicDialog(Context context, String content) {
        super(context, R.style.dialog_bottom_full);
        this.content = content;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        TextView messageTv = findViewById(R.id.tv_message);
        messageTv.setText(content);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            // Closed first: the listener may finish the screen that shows this dialog.
            dismiss();
            // Read at click time, so a listener set after show() still counts.
            if (onClickListening != null) {
                onClickListening.onOk();
            }
        });
    }

    /**
     * The dialog's layout: a message view tv_message and the buttons btn_cancel and btn_ok.
     */
    protected int getLayoutId() {
        return R.layout.public_dialog_layout;
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onOk();
    }
}
