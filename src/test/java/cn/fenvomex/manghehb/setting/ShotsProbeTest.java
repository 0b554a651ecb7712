package cn.fenvomex.manghehb.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.dialog.KefuDialog;
import cn.fenvomex.manghehb.ui.account.realname.RealNameActivity;
import cn.fenvomex.manghehb.ui.common.complaint.ComplaintActivity;
import cn.fenvomex.manghehb.ui.media.ImagePagerActivity;
import cn.fenvomex.manghehb.ui.media.MediaPreviewActivity;
import cn.fenvomex.manghehb.ui.media.SaveImageDialog;
import cn.fenvomex.manghehb.ui.media.VideoPlayActivity;
import cn.fenvomex.manghehb.ui.my.RealNameOkActivity;
import cn.fenvomex.manghehb.ui.user.setting.BackgroundCoverActivity;
import cn.fenvomex.manghehb.ui.user.setting.PersonActivity;
import cn.fenvomex.manghehb.ui.user.setting.SettingActivity;
import cn.fenvomex.manghehb.ui.user.setting.SettingAvatarActivity;
import cn.fenvomex.manghehb.ui.user.setting.SettingAvatarMoreDialog;
import cn.fenvomex.manghehb.ui.user.setting.SettingInviteCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShotsProbeTest {
    File dir = new File("target/screens-i13");

    @Test
    public void shots() throws Exception {
        dir.mkdirs();
        TestSupport.freshInstall();
        TestSupport.signIn("13800000001", "123456");
        for (Class<? extends Activity> c : Arrays.asList(SettingActivity.class, PersonActivity.class, SettingAvatarActivity.class,
                BackgroundCoverActivity.class, RealNameActivity.class, RealNameOkActivity.class, ComplaintActivity.class, MediaPreviewActivity.class)) {
            try {
                Activity a = Robolectric.buildActivity(c).setup().get();
                settle();
                shot(a.getWindow().getDecorView(), c.getSimpleName());
                if (c == SettingActivity.class) {
                    SettingInviteCodeDialog.newInstance().show(((FragmentActivity) a).getSupportFragmentManager());
                    settle();
                    shotDialog("InviteCode");
                }
                if (c == SettingAvatarActivity.class) {
                    SettingAvatarMoreDialog.newInstance().show(((FragmentActivity) a).getSupportFragmentManager(), "x");
                    settle();
                    shotDialog("AvatarMore");
                }
                if (c == ComplaintActivity.class) {
                    new KefuDialog(a).show();
                    settle();
                    shotDialog("Kefu");
                }
            } catch (Throwable t) {
                System.out.println("SHOT fail " + c + " " + t);
                t.printStackTrace(System.out);
            }
        }
        try {
            Intent i = new Intent().putStringArrayListExtra("imgurls", new java.util.ArrayList<>(Arrays.asList(
                    TestSupport.server() != null ? "http://127.0.0.1:18113/files/friend/u1a.png" : "", "http://127.0.0.1:18113/files/friend/u1b.png")))
                    .putExtra("position", 0);
            i.setClassName("cn.fenvomex.manghehb", ImagePagerActivity.class.getName());
            Activity a = Robolectric.buildActivity(ImagePagerActivity.class, i).setup().get();
            settle();
            shot(a.getWindow().getDecorView(), "ImagePager");
            SaveImageDialog.newInstance("http://127.0.0.1:18113/files/friend/u1a.png").show(((FragmentActivity) a).getSupportFragmentManager(), "s");
            settle();
            shotDialog("SaveImage");
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
        try {
            Intent i = new Intent().putExtra("url", "http://127.0.0.1:18113/files/x.mp4");
            Activity a = Robolectric.buildActivity(VideoPlayActivity.class, i).setup().get();
            settle();
            shot(a.getWindow().getDecorView(), "VideoPlay");
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
    }

    void settle() throws Exception {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    void shotDialog(String name) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null) { System.out.println("SHOT no dialog " + name); return; }
        shot(d.getWindow().getDecorView(), name);
    }

    void shot(View view, String name) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, width, view.getMeasuredHeight());
            height = Math.max(1, view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SHOT " + name);
    }
}
