package cn.fenvomex.manghehb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.ui.SplashActivity;
import cn.fenvomex.manghehb.ui.account.bindmobile.BindingActivity;
import cn.fenvomex.manghehb.ui.account.login.LoginActivity;
import cn.fenvomex.manghehb.ui.account.register.RegisterActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;

import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/**
 * J2: a new user, from the splash's login screen, registers a phone, logs in with its password
 * and with an SMS code, and reaches the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        server = TestSupport.server();
        CommonSource.getInstance().setAgreementPrivacyPolicy();
    }

    @Test
    public void newUser_registersThenLogsInByPasswordAndBySmsCode() throws Exception {
        LoginActivity login = loginFromSplash();
        login.findViewById(R.id.register).performClick();
        RegisterActivity register = open(RegisterActivity.class);
        String mobile = "13912345678";
        type(register, R.id.accountEt, mobile);
        register.findViewById(R.id.verificationCodeTv).performClick();
        type(register, R.id.verificationCodeEt, smsCode(mobile));
        type(register, R.id.passwordEt, "secret1");
        type(register, R.id.passwordEt1, "secret1");
        register.findViewById(R.id.agreeIv).performClick();
        register.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // Password login.
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        type(login, R.id.accountEt, mobile);
        type(login, R.id.passwordEt, "secret1");
        login.findViewById(R.id.submit).performClick();
        assertMainStarted(login);
        String userId = UserSource.getInstance().getUser().id;
        assertEquals(userId, TUILogin.getLoginUser());

        // SMS-code login on a fresh login screen.
        UserSource.getInstance().logout();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.other).performClick();
        type(login, R.id.accountEt, mobile);
        login.findViewById(R.id.verificationCodeTv).performClick();
        type(login, R.id.passwordEt, smsCode(mobile));
        login.findViewById(R.id.submit).performClick();
        assertMainStarted(login);
        assertEquals(userId, UserSource.getInstance().getUser().id);
    }

    @Test
    public void wrongPasswordOrEmptyField_showsTheMessageAndStays() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.submit).performClick();
        assertEquals("登录/注册前请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.submit).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.accountEt, "13800000001");
        login.findViewById(R.id.submit).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.passwordEt, "wrong1");
        login.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(UserSource.getInstance().isLogin());
    }

    /** The login screen as the splash opens it for a new user with consent stored. */
    private LoginActivity loginFromSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return open(LoginActivity.class);
    }

    /** Opens the activity that the app started last, checking it is of the given class. */
    private <T extends Activity> T open(Class<T> cls) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private String smsCode(String mobile) throws InterruptedException {
        TestSupport.idleUntil(() -> server.lastSmsCode(mobile) != null);
        return server.lastSmsCode(mobile);
    }

    private void assertMainStarted(Activity login) throws InterruptedException {
        TestSupport.idleUntil(login::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserSource.getInstance().isLogin());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
