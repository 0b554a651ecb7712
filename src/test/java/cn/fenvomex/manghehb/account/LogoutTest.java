/*
 * Drives SettingActivity under Robolectric to check that logging out and cancelling the account
 * both wait for OK in a QuitDialog. Both must then end the UserSource and TUILogin sessions and
 * start MainActivity with a LOGOUT action followed by LoginActivity. Each test signs a user in,
 * builds the settings screen, clicks its button and passes the dialog to confirm.
 * assertReturnsToLogin pops intents from the start queue recorded on the shared app field, so it
 * runs once per test, after the flow has started its screens.
 */
package cn.fenvomex.manghehb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.dialog.QuitDialog;
import cn.fenvomex.manghehb.ui.account.login.LoginActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.user.setting.SettingActivity;

import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Logging out and cancelling the account from the settings screen, each confirmed in
 * QuitDialog, clear the stored user, close the main screen and return to login.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    /**
     * Robolectric records on this application's shadow each activity start, which
     * assertReturnsToLogin reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    @Test
    public void logout_clearsTheUserAndReturnsToLogin() throws Exception {
        TestSupport.signIn("13800000002", "abc123");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        setting.findViewById(R.id.logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel must leave the user signed in, which shows that only the OK button logs out.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(UserSource.getInstance().isLogin());

        // A second click opens a new dialog, which confirm fetches as the latest one.
        setting.findViewById(R.id.logout).performClick();
        confirm("确认退出账号吗?");
        assertFalse(UserSource.getInstance().isLogin());
        assertNull(UserSource.getInstance().getUser());
        assertReturnsToLogin();
    }

    @Test
    public void cancelAccount_deletesItOnTheServerAndReturnsToLogin() throws Exception {
        // The test creates its own account so that cancellation deletes an account no other test
        // signs in with; the store is read and written only while holding its monitor.
        StubServer server = TestSupport.server();
        synchronized (server.store()) {
            server.store().createUser("13987650001").password = "secret1";
        }
        TestSupport.signIn("13987650001", "secret1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        setting.findViewById(R.id.zhuxiao).performClick();
        confirm("确认注销账号吗?");
        // Cancellation needs a server reply, so the test waits for the local logout instead of
        // asserting right after the click.
        TestSupport.idleUntil(() -> !UserSource.getInstance().isLogin());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertReturnsToLogin();
        synchronized (server.store()) {
            // The server no longer knows the mobile number, so the deletion reached the server and
            // not just the device.
            assertNull(server.store().userByMobile("13987650001"));
        }
    }

    private static void confirm(String question) {
        // The cast fails the test if the latest dialog is not a QuitDialog.
        QuitDialog dialog = (QuitDialog) ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * The login screen opens after the running main screen is told to close (LOGOUT); the
     * latest started activity comes first.
     */
    private void assertReturnsToLogin() throws Exception {
        // The TUILogin session must end as well, not only the UserSource one.
        assertFalse(TUILogin.isUserLogined());
        // The starts can come after the click returns, so the test waits until the newest recorded
        // start targets LoginActivity.
        TestSupport.idleUntil(() -> isStarted(shadowOf(app).peekNextStartedActivity(), LoginActivity.class));
        // Drops the LoginActivity intent so that the next read returns the earlier MainActivity
        // start.
        shadowOf(app).getNextStartedActivity();
        Intent logout = shadowOf(app).getNextStartedActivity();
        assertTrue(isStarted(logout, MainActivity.class));
        assertEquals("LOGOUT", logout.getStringExtra("action"));
        // Only a singleTask main screen closes the pages above it and gets LOGOUT in onNewIntent.
        ActivityInfo info = app.getPackageManager().getActivityInfo(logout.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
    }

    private static boolean isStarted(Intent intent, Class<?> cls) {
        // Returns false for null, so it can be polled while the queue is still empty; otherwise it
        // compares the component's class name with cls.
        return intent != null && cls.getName().equals(intent.getComponent().getClassName());
    }
}
