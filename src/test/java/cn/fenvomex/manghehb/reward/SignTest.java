/*
 * Tests the daily sign-in screen against the server's store. The first test creates a user, loads
 * App.user as the main screen does, and opens two sign screens. It signs on the newer one and
 * checks the button, streak, reward grid, calendar cell and box balance. It then closes the newer
 * screen and taps the calendar on the older one, expecting a refusal and an unchanged balance. The
 * second test opens the screen with no user and expects it to close, then continues a seeded
 * one-day streak. Opened screens are kept as controllers so tearDown destroys those still left.
 */
package cn.fenvomex.manghehb.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.data.UserRepo;
import cn.fenvomex.manghehb.ui.user.sign.SignActivity;
import cn.fenvomex.manghehb.utls.rili.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubserver.Account;
import stubserver.StubServer;

/**
 * The daily sign-in opened from the home tab: signing (after the reward video, so the
 * reward is doubled) marks today in the streak and on the month's calendar; signing again the
 * same day is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SignTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the controllers in opening order. The first test removes index 1 itself, so that index
     * must be its newer screen.
     */
    private final List<ActivityController<SignActivity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    @After
    public void tearDown() {
        for (ActivityController<SignActivity> screen : screens) screen.pause().stop().destroy();
    }

    @Test
    public void signToday_doubledAfterVideo_markedOnCalendar_secondSignRefused() throws Exception {
        StubServer server = TestSupport.server();
        Account user;
        synchronized (server.store()) {
            user = server.store().createUser("13912120101");
            user.password = "secret1";
        }
        TestSupport.signIn("13912120101", "secret1");
        // The main screen loads the user at its start (App.user, the ad's user id).
        App.user = null;
        UserRepo.getInstance().getUser();
        TestSupport.idleUntil(() -> App.user != null);

        // Opened before the sign, so its calendar still offers today after the sign is done.
        SignActivity stale = open();
        SignActivity sign = open();
        View today = todayCell(sign);
        // Before signing, today's cell shows its qiandao button.
        assertEquals(View.VISIBLE, today.findViewById(R.id.qiandao).getVisibility());

        sign.findViewById(R.id.btn_sign).performClick();
        TestSupport.idleUntil(() -> "今日已签到".equals(text(sign, R.id.btn_sign)));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.findViewById(R.id.btn_sign).isEnabled());
        assertEquals("已连续签到 1 天", text(sign, R.id.tv_sign_days));
        ViewGroup firstDay = (ViewGroup) ((ViewGroup) sign.findViewById(R.id.grid_sign_status)).getChildAt(0);
        // The first grid day reads +1, while the balance checked below becomes 2, twice that day's
        // reward.
        assertEquals("+1盒子积分", ((TextView) firstDay.getChildAt(1)).getText().toString());
        // The calendar updates separately from the button, so today's status mark is awaited.
        TestSupport.idleUntil(() -> todayCell(sign).findViewById(R.id.ivStatus).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, todayCell(sign).findViewById(R.id.qiandao).getVisibility());
        synchronized (server.store()) {
            assertEquals(0, new BigDecimal("2").compareTo(user.box));
        }

        // A screen opened before the sign still offers it once the newer one is closed: the
        // calendar's button is refused.
        screens.remove(1).pause().stop().destroy();
        // The stale screen's cell still shows its button. The server refuses this second sign with
        // a toast, and the balance stays at 2.
        todayCell(stale).findViewById(R.id.qiandao).performClick();
        TestSupport.idleUntil(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store()) {
            assertEquals(0, new BigDecimal("2").compareTo(user.box));
        }
    }

    @Test
    public void signedYesterday_streakGoesOn_withoutUserTheScreenCloses() throws Exception {
        // Built directly instead of through open, because it finishes at once and never shows a
        // calendar. It is not tracked for tearDown.
        SignActivity none = Robolectric.buildActivity(SignActivity.class, new Intent(app, SignActivity.class)).setup().get();
        assertTrue(none.isFinishing());
        assertEquals("账号未登录", ShadowToast.getTextOfLatestToast());

        // Seed: 13800000002 signed yesterday, a one-day streak.
        StubServer server = TestSupport.server();
        TestSupport.signIn("13800000002", "abc123");
        UserRepo.getInstance().getUser();
        // Also waits for this mobile, so App.user is this user and not one kept from earlier.
        TestSupport.idleUntil(() -> App.user != null && "13800000002".equals(App.user.mobile));
        Account user;
        BigDecimal before;
        synchronized (server.store()) {
            user = server.store().userByMobile("13800000002");
            before = user.box;
        }
        SignActivity sign = open();
        assertEquals("已连续签到 1 天", text(sign, R.id.tv_sign_days));
        sign.findViewById(R.id.btn_sign).performClick();
        TestSupport.idleUntil(() -> "已连续签到 2 天".equals(text(sign, R.id.tv_sign_days)));
        ViewGroup secondDay = (ViewGroup) ((ViewGroup) sign.findViewById(R.id.grid_sign_status)).getChildAt(1);
        assertEquals("+2盒子积分", ((TextView) secondDay.getChildAt(1)).getText().toString());
        synchronized (server.store()) {
            // The second day reads +2, and the balance grows by 4, twice that reward.
            assertEquals(0, before.add(new BigDecimal("4")).compareTo(user.box));
        }
    }

    private SignActivity open() throws InterruptedException {
        ActivityController<SignActivity> screen =
                Robolectric.buildActivity(SignActivity.class, new Intent(app, SignActivity.class)).setup();
        screens.add(screen);
        SignActivity activity = screen.get();
        // Returns only when today's cell is bound and the button offers to sign, so callers get a
        // loaded, unsigned screen.
        TestSupport.idleUntil(() -> todayCell(activity) != null && "签到".equals(text(activity, R.id.btn_sign)));
        return activity;
    }

    /** Today's cell of the month calendar: blank cells for the weekdays before the 1st, then the days. */
    private static View todayCell(SignActivity activity) {
        RecyclerView days = activity.findViewById(R.id.gvDate);
        // Day d sits after (value − 1) blank cells, at position value − 2 + d. For example, a
        // value of 4 on the 10th gives 4 − 2 + 10 = 12: three blanks, then days 1 to 10 at
        // positions 3 to 12.
        int position = DateUtil.getFirstDayOfMonth() - 2 + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Measures and lays out the list at a fixed 720-pixel width so its holders are bound
        // before the lookup.
        days.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        days.layout(0, 0, 720, days.getMeasuredHeight());
        RecyclerView.ViewHolder holder = days.findViewHolderForAdapterPosition(position);
        // Null while that position has no bound holder, which callers poll on.
        return holder == null ? null : holder.itemView;
    }

    private static String text(SignActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
