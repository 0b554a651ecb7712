/*
 * A centred, full-width dialog with two share buttons and a cancel button; each share button hands
 * the link to ShareTools for one target. The constructor sets up the window, onCreate sets the
 * share text and the buttons, and share() checks the link before anything is sent. Only a
 * non-empty link closes the dialog and shares; otherwise a toast asks the user to retry.
 */
package cn.fenvomex.manghehb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.utls.ShareTools;
import cn.fenvomex.manghehb.utls.UITools;

/**
 * Sends the share link from ShareDialog on to WeChat friends or moments.
 */
public class ToShareDialog extends Dialog {

    private final Activity activity;
    private final String data;
    private final ShareTools shareTools = new ShareTools();

    /**
     * @param data the share link; null while ShareDialog has not got it yet
     */
    public ToShareDialog(Activity activity, String data) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        this.data = data;
        // The window is set up in the constructor, so the width, gravity and animation apply
        // before the dialog is first shown.
        Window window = getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the content span the full
        // width.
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
        setContentView(R.layout.to_share_dialog_layout);
        // The title and description are set in onCreate, before either share button can call
        // share().
        shareTools.setShareInfo("盲果盒子", "一起来开盲盒，惊喜好物等你拿！");
        findViewById(R.id.btn_share_wechat).setOnClickListener(v -> share("微信好友"));
        findViewById(R.id.btn_share_moments).setOnClickListener(v -> share("朋友圈"));
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * @param name "微信好友" or "朋友圈", as ShareTools names the platforms
     */
    private void share(String name) {
        // A null or empty link stops here with a toast and leaves the dialog open, so the user can
        // cancel or try again.
        if (TextUtils.isEmpty(data)) {
            UITools.showToast("分享链接获取失败，请稍后重试");
            return;
        }
        dismiss();
        shareTools.shareUrl(activity, data, name);
    }
}
