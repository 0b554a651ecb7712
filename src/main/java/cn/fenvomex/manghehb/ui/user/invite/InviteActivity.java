/*
 * Shows the logged-in user's invite page: nickname, avatar, invite code and a QR code built from
 * the user id. It also offers two share targets, copying the code and saving a poster image. The
 * user is read once in onCreate, and every click handler captures that same value. When it is
 * null, the profile views keep their layout defaults and both share buttons only show a login
 * toast. Saving the poster renders the poster view to a bitmap on the main thread, writes it on
 * the disk executor, and posts the result toast back to the main thread.
 */
package cn.fenvomex.manghehb.ui.user.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.GlobalExecutors;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.UserInviteActivityBinding;
import cn.fenvomex.manghehb.utls.BitmapUtils;
import cn.fenvomex.manghehb.utls.MediaUtils;
import cn.fenvomex.manghehb.utls.ShareTools;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.utls.UITools;
import cn.fenvomex.manghehb.view.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.WriterException;
import com.gyf.barlibrary.ImmersionBar;

import java.io.IOException;

public class InviteActivity extends BaseActivity
{
    private final ShareTools mShareTools = new ShareTools();
    private UserInviteActivityBinding mBinding;

    private void setupStatusBar()
    {
        ImmersionBar.with(this)
                .fitsSystemWindows(true, R.color.white)//使用该属性,必须指定状态栏颜色
                .transparentStatusBar()
                .statusBarDarkFont(true, 0f)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        mBinding = DataBindingUtil.setContentView(this, R.layout.user_invite_activity);

        mBinding.titles.title.setText("邀请好友");
        mBinding.titles.rightTv.setText("记录");
        // The title bar's right-hand "记录" text opens the invited-records list.
        mBinding.titles.rightTv.setOnClickListener(view -> startActivity(new Intent(context, InvitedListActivity.class)));
        mBinding.titles.backIv.setOnClickListener(view -> onBackPressed());

        // The share title is set once here and used by both share buttons below.
        mShareTools.setShareInfo("盲果盒子", "");

        User user = UserSource.getInstance().getUser();
        if (user != null)
        {
            mBinding.tvNickname.setText(user.getShowName());
            Glide.with(this).load(user.avatar)
                    .apply(new RequestOptions().circleCrop())
                    .placeholder(R.mipmap.touxiang_default).error(R.mipmap.touxiang_default)
                    .into(mBinding.ivAvatar);
            // This is the text the copy handler later reads back, so without a user the clipboard
            // gets the layout's default text.
            mBinding.tvInviteCode.setText(user.invite_code);

            // 邀请二维码
            try
            {
                // The QR content comes from Config.getInviteQr for this user's id, at size 180. If
                // encoding throws, the trace is printed and the QR view stays empty while the rest
                // of the page still shows.
                Bitmap bitmap = BitmapUtils.createQRCodeBitmap(Config.getInviteQr(user.id), 180);
                mBinding.ivInviteQr.setImageBitmap(bitmap);
            }
            catch (WriterException e)
            {
                e.printStackTrace();
            }
        }

        mBinding.ibtnWechatFriend.setOnClickListener(view ->
        {
            if (user == null)
            {
                ToastUtils.showToast("请先登录");
                return;
            }

            // The poster view is passed as a view, so what is shared is whatever that view
            // currently shows, including the nickname, avatar and QR set above.
            mShareTools.shareBitmapImage(this, mBinding.viewInvitePoster, "微信好友");
        });
        mBinding.ibtnWechatMoments.setOnClickListener(view ->
        {
            if (user == null)
            {
                ToastUtils.showToast("请先登录");
                return;
            }

            mShareTools.shareBitmapImage(this, mBinding.viewInvitePoster, "朋友圈");
        });

        mBinding.tvInviteCode.setOnClickListener(view ->
        {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The copy uses the TextView's current text rather than the user field, so it works
            // even when no user was loaded.
            ClipData mClipData = ClipData.newPlainText("invite_code", mBinding.tvInviteCode.getText());
            cm.setPrimaryClip(mClipData);
            UITools.showToast("邀请码复制成功");
        });

        mBinding.btnSaveInvitePoster.setOnClickListener(view ->
        {
            // The view is drawn into a bitmap before leaving the main thread, because views may
            // only be touched there. Only the finished bitmap goes to the disk thread.
            Bitmap bitmap = ViewUtils.viewToBitmap(mBinding.viewInvitePoster);
            GlobalExecutors.diskIO(() ->
            {
                try
                {
                    String fileName = MediaUtils.randomFileName("png");
                    BitmapUtils.saveBitmapToSystem(bitmap, fileName);

                    // Toasts are posted back to the main thread because this block runs on the
                    // disk executor.
                    GlobalExecutors.mainThread(() -> ToastUtils.showToast(getApplication(), "图片保存成功"));
                }
                catch (IOException e)
                {
                    GlobalExecutors.mainThread(() -> ToastUtils.showToast("保存图片出错，请重试"));
                }
            });
        });
    }
}
