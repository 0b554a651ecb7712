package cn.fenvomex.manghehb.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.GlobalExecutors;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseStatusBarActivity;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.utls.BitmapUtils;
import cn.fenvomex.manghehb.utls.MediaUtils;
import cn.fenvomex.manghehb.utls.ShareTools;
import cn.fenvomex.manghehb.utls.ToastUtils;
import cn.fenvomex.manghehb.view.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.WriterException;

import java.io.IOException;

/**
 * 代言投选精选: a poster of the signed-in user with the invite QR code, which can be shared to
 * WeChat or saved to the gallery as an image.
 */
public class PosterActivity extends BaseStatusBarActivity {

    private final ShareTools mShareTools = new ShareTools();
    private View mPosterView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poster_activity);

        findViewById(R.id.backIv).setOnClickListener(v -> onBackPressed());
        TextView titleTv = findViewById(R.id.title);
        titleTv.setText("代言投选精选");
        mPosterView = findViewById(R.id.view_poster);

        mShareTools.setShareInfo("盲果盒子", "");

        // Read once: a login while this screen is open shows after it is reopened.
        User user = UserSource.getInstance().getUser();
        if (user != null) {
            setupPoster(user);
        }

        findViewById(R.id.btn_share_wechat).setOnClickListener(v -> sharePoster(user, "微信好友"));
        findViewById(R.id.btn_share_moments).setOnClickListener(v -> sharePoster(user, "朋友圈"));
        findViewById(R.id.btn_save_poster).setOnClickListener(v -> savePoster(user));
    }

    private void setupPoster(User user) {
        TextView nicknameTv = findViewById(R.id.tv_nickname);
        nicknameTv.setText(user.getShowName());
        findViewById(R.id.tv_spokesman).setVisibility(user.isSpokesman() ? View.VISIBLE : View.GONE);
        TextView inviteCodeTv = findViewById(R.id.tv_invite_code);
        inviteCodeTv.setText("邀请码：" + (user.invite_code == null ? "" : user.invite_code));

        ImageView avatarIv = findViewById(R.id.iv_avatar);
        Glide.with(this).load(user.avatar)
                .apply(new RequestOptions().circleCrop())
                .placeholder(R.mipmap.touxiang_default).error(R.mipmap.touxiang_default)
                .into(avatarIv);

        // The QR carries the same invite link as the invite screen's poster.
        try {
            Bitmap bitmap = BitmapUtils.createQRCodeBitmap(Config.getInviteQr(user.id), 180);
            ImageView qrIv = findViewById(R.id.iv_poster_qr);
            qrIv.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param name "微信好友" or "朋友圈", as ShareTools names the platforms
     */
    private void sharePoster(User user, String name) {
        if (user == null) {
            ToastUtils.showToast("请先登录");
            return;
        }
        mShareTools.shareBitmapImage(this, mPosterView, name);
    }

    private void savePoster(User user) {
        if (user == null) {
            ToastUtils.showToast("请先登录");
            return;
        }
        // The poster is drawn on the main thread; only the file write goes to the disk executor.
        Bitmap bitmap = ViewUtils.viewToBitmap(mPosterView);
        GlobalExecutors.diskIO(() -> {
            try {
                BitmapUtils.saveBitmapToSystem(bitmap, MediaUtils.randomFileName("png"));
                GlobalExecutors.mainThread(() -> ToastUtils.showToast(getApplication(), "海报保存成功"));
            } catch (IOException e) {
                GlobalExecutors.mainThread(() -> ToastUtils.showToast("保存海报出错，请重试"));
            }
        });
    }
}
