/*
 * Checks real-name certification as reached from the mine tab of MainActivity: one test takes the
 * success path and one takes the input checks that keep the user on the screen. openFromMineTab
 * creates and signs in a user on the stub server, clicks the tab's real-name button and builds the
 * screen from its recorded intent through start. fill then sets the name and ID number and ticks
 * the agreement box. The success test also counts RealNameEvents on the default EventBus. It then
 * hosts MySelfFragment alone to reach the result page.
 */
package cn.fenvomex.manghehb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.event.RealNameEvent;
import cn.fenvomex.manghehb.ui.account.realname.RealNameActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.mine.MySelfFragment;
import cn.fenvomex.manghehb.ui.my.RealNameOkActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Real name from the mine tab. The stand-in prepares the certification, the face check
 * stand-in reports it done and the server decides by the name and ID number.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts the RealNameEvents delivered while this instance is registered; the success test
     * expects exactly one.
     */
    private int realNameEvents;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    /**
     * EventBus finds this method through the annotation, and it is called only between
     * register(this) and unregister(this).
     */
    @Subscribe
    public void onRealName(RealNameEvent event) {
        realNameEvents++;
    }

    @Test
    public void validNameAndId_passAndTheResultPageShows() throws Exception {
        RealNameActivity realName = openFromMineTab("13987651311");
        fill(realName, "张三", "11010519491231002X");
        // Registering just before the submit means that only this submission's event is counted.
        // The finally block removes the instance from the default bus even when an assertion
        // fails.
        EventBus.getDefault().register(this);
        try {
            realName.findViewById(R.id.btn_submit).performClick();
            TestSupport.idleUntil(realName::isFinishing);
            assertEquals("认证通过", ShadowToast.getTextOfLatestToast());
            // The test waits for the event count and does not assert it at once, because it may
            // still be 0 when the toast shows.
            TestSupport.idleUntil(() -> realNameEvents == 1);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The local user changes too: it is flagged real-named, and its birthday matches the
        // birth-date digits inside the ID number.
        assertTrue(UserSource.getInstance().getUser().isRealname());
        assertEquals("1949-12-31", UserSource.getInstance().getUser().birthday);

        // The real-name row of the profile page asks the server and opens the result page.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before the click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MySelfFragment()).commitNow();
        host.findViewById(R.id.shiming_my).performClick();
        // The row starts the result page only after the server answers, so the test waits for any
        // recorded start.
        TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        RealNameOkActivity ok = start(RealNameOkActivity.class);
        assertEquals("验证成功", ((TextView) ok.findViewById(R.id.tv1)).getText().toString());
    }

    @Test
    public void emptyOrMalformedId_showsTheMessageAndStays() throws Exception {
        RealNameActivity realName = openFromMineTab("13987651312");
        // With nothing filled in and the agreement unticked, the agreement check fails first.
        realName.findViewById(R.id.btn_submit).performClick();
        assertEquals("请阅读并同意实名认证服务协议", ShadowToast.getTextOfLatestToast());

        fill(realName, "李四", "");
        realName.findViewById(R.id.btn_submit).performClick();
        // The agreement is now ticked, so the empty ID number is the next thing rejected, and the
        // toast is there at once.
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());

        fill(realName, "李四", "1101051949");
        realName.findViewById(R.id.btn_submit).performClick();
        // This message is waited for instead of asserted right away.
        TestSupport.idleUntil(() -> "请输入18位身份证号".equals(ShadowToast.getTextOfLatestToast()));

        // Eighteen characters with a wrong check digit: the certification fails on the server.
        fill(realName, "李四", "110105194912310021");
        realName.findViewById(R.id.btn_submit).performClick();
        TestSupport.idleUntil(() -> "认证失败，身份证号校验不通过".equals(ShadowToast.getTextOfLatestToast()));
        // The failure keeps the screen open, and the server records the status value "1" for this
        // user.
        assertFalse(realName.isFinishing());
        StubServer server = TestSupport.server();
        synchronized (server.store()) {
            assertEquals("1", server.store().userByMobile("13987651312").realname_status);
        }
    }

    /** Signs a new user in, opens the mine tab and taps its real-name button. */
    private RealNameActivity openFromMineTab(String mobile) throws Exception {
        StubServer server = TestSupport.server();
        // The store is touched only while holding its monitor.
        synchronized (server.store()) {
            server.store().createUser(mobile).password = "secret13";
        }
        TestSupport.signIn(mobile, "secret13");
        // setup() builds MainActivity through resume, so the bottom tab and the pager exist before
        // the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_tab_mine).performClick();
        ViewPager pager = main.findViewById(R.id.view_pager);
        ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).requireView()
                .findViewById(R.id.ibtn_realname).performClick();
        return start(RealNameActivity.class);
    }

    private static void fill(RealNameActivity realName, String name, String idcard) {
        ((EditText) realName.findViewById(R.id.tv_realname)).setText(name);
        ((EditText) realName.findViewById(R.id.tv_idcard)).setText(idcard);
        ((CheckBox) realName.findViewById(R.id.cb_agreement)).setChecked(true);
    }

    /** Builds the activity that was started last, with its intent. */
    private <T extends Activity> T start(Class<T> cls) {
        // Pops recorded starts, newest first, and drops intents for other screens until one
        // targets cls. If the queue runs out first, the test fails on the assertion line.
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && !cls.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The activity is built with the recorded intent, so it sees the extras its caller set.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
