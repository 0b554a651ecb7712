/*
 * Robolectric tests of the account screens against the local HTTP server. Each test starts from
 * cleared stores with consent stored, fills EditTexts and clicks views, then checks toasts,
 * started intents and UserSource. Every activity built through start is kept in screens so
 * tearDown can end it. open pops the next started intent, checks its class and builds that
 * activity with the same intent. SMS codes are read back from the server's record for the number.
 * WeChat login is driven by handing a SendAuth.Resp straight to WXEntryActivity.
 */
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
import cn.fenvomex.manghehb.wxapi.WXEntryActivity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * A new user, from the splash's login screen, registers a phone, logs in with its password
 * and with an SMS code, and reaches the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept in build order; tearDown walks it to end each screen.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Kept so smsCode can read back the codes the server issued.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        server = TestSupport.server();
        // With consent stored, the splash skips the privacy dialog and goes to login on its timer.
        CommonSource.getInstance().setAgreementPrivacyPolicy();
    }

    @Test
    public void newUser_registersThenLogsInByPasswordAndBySmsCode() throws Exception {
        LoginActivity login = loginFromSplash();
        login.findViewById(R.id.register).performClick();
        // Consumes the intent the register click queued, so later lookups see only newer starts.
        RegisterActivity register = open(RegisterActivity.class);
        String mobile = "13912345678";
        type(register, R.id.accountEt, mobile);
        // Requesting a code makes the server record one for this number, which smsCode then waits
        // for.
        register.findViewById(R.id.verificationCodeTv).performClick();
        type(register, R.id.verificationCodeEt, smsCode(mobile));
        type(register, R.id.passwordEt, "secret1");
        type(register, R.id.passwordEt1, "secret1");
        register.findViewById(R.id.agreeIv).performClick();
        register.findViewById(R.id.submit).performClick();
        // Registration answers over the network, so the looper is pumped until the screen
        // finishes.
        TestSupport.idleUntil(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        // Password login.
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        // The login screen from the splash is still alive, so its fields are reused for the
        // password login.
        type(login, R.id.accountEt, mobile);
        type(login, R.id.passwordEt, "secret1");
        login.findViewById(R.id.submit).performClick();
        assertMainStarted(login);
        String userId = UserSource.getInstance().getUser().id;
        // The chat SDK's logged-in user must be the same id as the app's stored user.
        assertEquals(userId, TUILogin.getLoginUser());

        // SMS-code login on a fresh login screen.
        UserSource.getInstance().logout();
        login = start(LoginActivity.class, null);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        // Switches to SMS-code mode, where passwordEt takes the code instead of a password.
        login.findViewById(R.id.other).performClick();
        type(login, R.id.accountEt, mobile);
        login.findViewById(R.id.verificationCodeTv).performClick();
        type(login, R.id.passwordEt, smsCode(mobile));
        login.findViewById(R.id.submit).performClick();
        assertMainStarted(login);
        // The same id shows the SMS login reached the account registered above.
        assertEquals(userId, UserSource.getInstance().getUser().id);
    }

    @Test
    public void wrongPasswordOrEmptyField_showsTheMessageAndStays() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        // The checks run in order: agreement, then phone, then password, each stopping at the
        // first failure with its own toast.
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
        // The wrong-password answer arrives from the server on another thread, so the toast is
        // waited for.
        TestSupport.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // No queued intent means no main screen was started.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(UserSource.getInstance().isLogin());

        // SMS-code mode: an empty code, then a wrong one.
        login.findViewById(R.id.other).performClick();
        // An empty field exercises the empty-code check of this mode.
        type(login, R.id.passwordEt, "");
        login.findViewById(R.id.submit).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.verificationCodeTv).performClick();
        String code = smsCode("13800000001");
        // Picks whichever of two codes differs from the real one, so it is certainly wrong: if the
        // server sent 111111 the test types 222222.
        type(login, R.id.passwordEt, code.equals("111111") ? "222222" : "111111");
        login.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserSource.getInstance().isLogin());
    }

    @Test
    public void register_mismatchedPasswordsOrAKnownPhone_showsTheMessageAndStays() throws Exception {
        Intent intent = new Intent(app, RegisterActivity.class).putExtra("types", "register");
        RegisterActivity register = start(RegisterActivity.class, intent);
        type(register, R.id.accountEt, "13800000003");
        register.findViewById(R.id.verificationCodeTv).performClick();
        type(register, R.id.verificationCodeEt, smsCode("13800000003"));
        type(register, R.id.passwordEt, "secret1");
        type(register, R.id.passwordEt1, "secret2");
        // The toast is asserted with no wait, so the mismatch is caught on the click itself,
        // before the agreement is even accepted.
        register.findViewById(R.id.submit).performClick();
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());

        type(register, R.id.passwordEt1, "secret1");
        register.findViewById(R.id.agreeIv).performClick();
        register.findViewById(R.id.submit).performClick();
        // This number is already registered on the server, so it refuses and the screen stays
        // open.
        TestSupport.idleUntil(() -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    @Test
    public void weChat_sdkRefusesWithoutTheApp_anAnswerBindsAPhoneThenLogsIn() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        // Without WeChat installed the SDK refuses the auth request, so no activity starts.
        login.findViewById(R.id.weixinTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // WeChat's answer as it would reach the manifest's WXEntryActivity: the account is unbound.
        weChatAnswers("wx-auth-1");
        // peek leaves the intent queued for open to consume and check.
        TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        BindingActivity binding = open(BindingActivity.class);
        String mobile = "13912340001";
        type(binding, R.id.accountEt, mobile);
        binding.findViewById(R.id.verificationCodeTv).performClick();
        type(binding, R.id.verificationCodeEt, smsCode(mobile));
        binding.findViewById(R.id.agreeIv).performClick();
        binding.findViewById(R.id.submit).performClick();
        TestSupport.idleUntil(binding::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // After binding the login screen asks WeChat again; its next answer logs in.
        weChatAnswers("wx-auth-1");
        // Waits on the original login screen, which finishes only once this second answer logs in.
        assertMainStarted(login);
        // The stored user now carries the phone number just bound.
        assertEquals(mobile, UserSource.getInstance().getUser().mobile);
    }

    /** Screens end as on a phone, so none stays registered for the next test's events. */
    @After
    public void tearDown() {
        // Ends every screen built through start, WXEntryActivity instances included.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible, so views
        // can be found and clicked at once.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The login screen as the splash opens it for a new user with consent stored. */
    private LoginActivity loginFromSplash() {
        start(SplashActivity.class, null);
        // Four seconds passes the splash's 3 s timeout, after which it starts LoginActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return open(LoginActivity.class);
    }

    /** Opens the activity that the app started last, checking it is of the given class. */
    private <T extends Activity> T open(Class<T> cls) {
        // getNextStartedActivity removes the intent from the queue, so each start is seen only
        // once.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Building with the app's own intent keeps any extras it put there.
        return start(cls, next);
    }

    private String smsCode(String mobile) throws InterruptedException {
        // lastSmsCode stays null until the code request reaches the server, so this waits up to 30
        // s.
        TestSupport.idleUntil(() -> server.lastSmsCode(mobile) != null);
        return server.lastSmsCode(mobile);
    }

    private void assertMainStarted(Activity login) throws InterruptedException {
        // Waits for the screen to finish, then expects MainActivity as the next started intent and
        // a stored session.
        TestSupport.idleUntil(login::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserSource.getInstance().isLogin());
    }

    /** An auth answer from WeChat, handed to WXEntryActivity as the SDK would hand it. */
    private void weChatAnswers(String code) {
        // A fresh entry activity per answer, tracked in screens like the others.
        WXEntryActivity entry = start(WXEntryActivity.class, null);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // Calls onResp directly, skipping the SDK's intent handling; the entry activity must
        // finish afterwards.
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
