/*
 * Robolectric tests of the cold start. Each test clears the cached stores, launches SplashActivity
 * through the package's launcher intent, then steps the main looper. It then checks whether the
 * consent dialog appears and which activity follows. Stored consent skips the dialog and reaches
 * LoginActivity only when the splash's timeout elapses. Declining finishes the splash without
 * storing consent, and agreeing stores it and opens login at once.
 */
package cn.fenvomex.manghehb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.dialog.AppPrivacyDialog;
import cn.fenvomex.manghehb.ui.SplashActivity;
import cn.fenvomex.manghehb.ui.account.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start from the manifest's launcher, through consent and the splash, to login.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Must run before any store is read, so each test begins with no consent and no user.
        TestSupport.freshInstall();
    }

    private SplashActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms the manifest's launcher is SplashActivity, then builds it with that same
        // intent.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private AppPrivacyDialog consentDialog(SplashActivity splash) {
        // DialogFragment.show commits through the main looper, so the looper is drained before the
        // lookup; null means no dialog was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (AppPrivacyDialog) splash.getSupportFragmentManager().findFragmentByTag("AppPrivacyDialog");
    }

    private void idle(long millis) {
        // Advances the looper's clock, running every delayed message that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void storedConsentAndNoUser_splashAdFailsThenTimeoutOpensLogin() {
        CommonSource.getInstance().setAgreementPrivacyPolicy();
        SplashActivity splash = launch();
        assertNull(consentDialog(splash));

        // The failed splash ad gives one count; the 3 s timeout gives the second.
        idle(2900);
        // 2900 ms is short of the 3 s timeout, so nothing has started yet.
        assertNull(shadowOf(app).getNextStartedActivity());
        // 2900 + 200 = 3100 ms passes the timeout, so the login intent is now queued.
        idle(200);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRun_declineClosesTheSplashWithoutConsent() {
        SplashActivity splash = launch();
        DialogFragment dialog = consentDialog(splash);
        assertNotNull(dialog);

        // The button lives in the dialog's own view tree, not the activity's.
        dialog.getDialog().findViewById(R.id.btn_negative).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(CommonSource.getInstance().isAgreementPrivacyPolicy());
    }

    @Test
    public void firstRun_agreeStoresConsentAndOpensLoginAtOnce() {
        SplashActivity splash = launch();
        consentDialog(splash).getDialog().findViewById(R.id.btn_positive).performClick();
        // 100 ms is far below the 3 s timeout, so the login start here comes from the agree click,
        // not the timer.
        idle(100);

        assertTrue(CommonSource.getInstance().isAgreementPrivacyPolicy());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
