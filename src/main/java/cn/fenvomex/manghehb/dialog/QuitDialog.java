package cn.fenvomex.manghehb.dialog;

import android.content.Context;

import cn.fenvomex.manghehb.R;

/**
 * Asks before leaving the account (退出登录, 注销账号): a PublicDialog with a red 确定. Only 确定
 * reaches the listener; both buttons close the dialog.
 */
public class QuitDialog extends PublicDialog {

    /**
     * @param content the question, e.g. "确认退出账号吗?"
     */
    public QuitDialog(Context context, String content) {
        super(context, content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.quit_dialog_layout;
    }
}
