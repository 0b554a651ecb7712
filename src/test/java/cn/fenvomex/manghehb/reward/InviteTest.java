/*
 * Follows an invite code from entry to reward. The signed-in invitee enters codes in the settings
 * dialog, and each server reply is checked as a toast. A padded valid code is finally accepted,
 * and the store then shows the link and the inviter's frozen reward. On a fresh install the
 * inviter opens the invite page: its QR bitmap is decoded with ZXing and compared with Config's
 * invite link, the poster is saved into MediaStore, and the invite records are opened. Screens are
 * kept as controllers and torn down after the test.
 */
package cn.fenvomex.manghehb.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.ui.user.invite.InviteActivity;
import cn.fenvomex.manghehb.ui.user.invite.InvitedListActivity;
import cn.fenvomex.manghehb.ui.user.setting.SettingActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.Account;
import stubserver.StubServer;

/**
 * A new user enters an inviter's code in the settings; the inviter's invite page (mine tab)
 * shows a poster whose QR decodes to the invite link, saves the poster, and lists the new user
 * with the reward in the invite records.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    @Test
    public void inviteCodeEntered_inviterSeesQrPosterAndInvitedUser() throws Exception {
        StubServer server = TestSupport.server();
        // Both accounts get the password that signIn uses below.
        Account inviter = newUser(server, "13912120201");
        Account invitee = newUser(server, "13912120202");

        TestSupport.signIn(invitee.mobile, "secret1");
        SettingActivity setting = open(SettingActivity.class);
        setting.findViewById(R.id.btn_invite_code).performClick();
        // The dialog is awaited before use, since it may come up only after the click's work has
        // run.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty field is refused at once with a toast, with no wait for the server.
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_invite_code)).setText(invitee.invite_code);
        dialog.findViewById(R.id.btn_positive).performClick();
        // The invitee's own code is refused by the server, so the test waits for that toast.
        TestSupport.idleUntil(() -> "不能填写自己或下级的邀请码".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) dialog.findViewById(R.id.et_invite_code)).setText("NOCODE");
        dialog.findViewById(R.id.btn_positive).performClick();
        TestSupport.idleUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the unknown-code refusal the dialog stays open for another try.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_invite_code)).setText(" " + inviter.invite_code + " ");
        // The inviter's code with spaces around it is still accepted, and the dialog closes.
        dialog.findViewById(R.id.btn_positive).performClick();
        TestSupport.idleUntil(() -> !dialog.isShowing());
        assertEquals("邀请码设置成功", ShadowToast.getTextOfLatestToast());
        // The user is loaded again, so the row now says the code is in.
        TestSupport.idleUntil(() -> UserSource.getInstance().getUser().hasInviter());
        // Once the user has an inviter, the row answers at once with a toast instead of opening
        // the dialog.
        setting.findViewById(R.id.btn_invite_code).performClick();
        assertEquals("邀请码已填写", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            // The invitee's superior_id now holds the inviter's id, and 5 boxes are frozen for the
            // inviter. compareTo ignores scale, so 5.00 would match as well.
            assertEquals(inviter.id, invitee.superior_id);
            assertEquals(0, new BigDecimal("5").compareTo(inviter.freeze_box));
        }

        // Starts a fresh install so the invitee's session is gone before the inviter signs in.
        TestSupport.freshInstall();
        TestSupport.signIn(inviter.mobile, "secret1");
        InviteActivity invite = open(InviteActivity.class);
        assertEquals(inviter.nickname, text(invite, R.id.tv_nickname));
        assertEquals(inviter.invite_code, text(invite, R.id.tv_invite_code));
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.iv_invite_qr)).getDrawable()).getBitmap();
        // The QR must decode to exactly the link Config builds from the inviter's id as a string.
        assertEquals(Config.getInviteQr(String.valueOf(inviter.id)), decode(qr));

        invite.findViewById(R.id.btn_save_invite_poster).performClick();
        TestSupport.idleUntil(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The poster is the first insert through the content resolver, and it goes into external
        // images.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());

        invite.findViewById(R.id.rightTv).performClick();
        // The records button only records an intent. The test checks that intent's target class
        // and then opens that class itself.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InvitedListActivity.class.getName(), next.getComponent().getClassName());
        InvitedListActivity records = open(InvitedListActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler);
        // Row 0 is the list's header.
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(invitee.nickname, ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("+5个盒子积分", ((TextView) row.findViewById(R.id.tv_reward)).getText().toString());
    }

    /**
     * Creates the account under the store's lock and gives it the password the test signs in with.
     */
    private static Account newUser(StubServer server, String mobile) {
        synchronized (server.store()) {
            Account a = server.store().createUser(mobile);
            a.password = "secret1";
            return a;
        }
    }

    private <T extends Activity> T open(Class<T> cls) {
        // The controller is kept so tearDown can destroy this screen.
        ActivityController<T> screen = Robolectric.buildActivity(cls, new Intent(app, cls)).setup();
        screens.add(screen);
        return screen.get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the bitmap's ARGB pixels into one row-major array with stride w; a 300×300 bitmap, for
     * example, gives 90000 ints. The pixels are turned into luminance and binarised, then decoded.
     * PURE_BARCODE tells the reader the image holds only the code. The method throws if no code is
     * found.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }
}
