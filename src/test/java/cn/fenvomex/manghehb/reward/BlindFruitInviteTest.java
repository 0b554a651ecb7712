/*
 * Creates an inviter and an invitee in the server's store. Through the API, the invitee binds the
 * inviter's code and pays two orders from balance. The test then signs in as the inviter on a
 * fresh install and walks the screens: the mall's header button opens the invite-rebate home, and
 * that home's buttons open the reward list and the invited list. Each screen is built through an
 * ActivityController kept in screens, so tearDown can pause, stop and destroy it. Values are
 * awaited before they are read because the screens load them asynchronously.
 */
package cn.fenvomex.manghehb.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.BlindFruitMallHomeActivity;
import cn.fenvomex.manghehb.ui.user.inviteblindfruit.home.BlindFruitInviteHomeActivity;
import cn.fenvomex.manghehb.ui.user.inviteblindfruit.invitedlist.InvitedListActivity;
import cn.fenvomex.manghehb.ui.user.inviteblindfruit.rewardlist.RewardListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import stubserver.Account;
import stubserver.StubServer;

/**
 * An invitee's paid order gives the inviter a blind-fruit rebate; the invite-rebate home
 * (from the blind-fruit mall's header) shows the total, the invited count and the rebate, and its
 * reward list and invited list show the rebate and the invitee.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindFruitInviteTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the controllers of every screen that open built, in order, so tearDown can close them.
     */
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
    public void inviteeOrder_rebateShownOnHomeAndLists() throws Exception {
        StubServer server = TestSupport.server();
        Account inviter;
        Account invitee;
        // Accounts are created and changed under the store's lock. The invitee's 60 covers the two
        // 30.00 orders exactly.
        synchronized (server.store()) {
            inviter = server.store().createUser("13912120301");
            inviter.password = "secret1";
            invitee = server.store().createUser("13912120302");
            invitee.password = "secret1";
            invitee.money = new BigDecimal("60");
        }
        // The invitee enters the code and twice buys a month of VIP by balance (30.00, 10% rebate).
        String token = TestSupport.signIn(invitee.mobile, "secret1").userinfo.token;
        // Binds the invitee to the inviter before any order is paid.
        post("user_center/inviteCode", token, "code=" + inviter.invite_code);
        for (int i = 0; i < 2; i++) {
            String order = post("user_center/add_user_order", token, "user_type=%E6%9C%88%E5%BA%A6");
            // Pulls order_sn out of the raw JSON with a regex; (?s) lets .* match across line
            // breaks. If the body has no order_sn, it comes back unchanged.
            String sn = order.replaceAll("(?s).*\"order_sn\":\"([^\"]+)\".*", "$1");
            post("pay/user_pay", token, "order_sn=" + sn + "&pay_type=3");
        }

        // Starts a fresh install so the invitee's session is gone before the inviter signs in.
        TestSupport.freshInstall();
        TestSupport.signIn(inviter.mobile, "secret1");
        Activity mall = open(new Intent(app, BlindFruitMallHomeActivity.class));
        mall.findViewById(R.id.rightIv).performClick();
        // The header click only records an intent; open builds the activity that intent names.
        Activity home = open(shadowOf(app).getNextStartedActivity());
        assertTrue(home instanceof BlindFruitInviteHomeActivity);
        // Waits for the total. Two orders of 30.00 at 10% give 3.00 each, 6.00 in all, which is
        // also the received reward.
        TestSupport.idleUntil(() -> "6.00".equals(text(home, R.id.tv_reward)));
        assertEquals("1人", text(home, R.id.tv_invited_user_count));
        assertEquals("6.00元", text(home, R.id.tv_received_reward));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_reward_detail).getVisibility());
        // There is one detail row for each paid order, so two rows.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recycler_reward_detail)).getAdapter().getItemCount());
        View rebate = row(home.findViewById(R.id.recycler_reward_detail), 0);
        assertEquals(invitee.nickname, text(rebate, R.id.tv_nickname));
        assertEquals("好友" + invitee.nickname + "消费返利", text(rebate, R.id.tv_reward_from));
        assertEquals("+3.00元", text(rebate, R.id.tv_reward));

        home.findViewById(R.id.btn_invited_rewards).performClick();
        Activity rewards = open(shadowOf(app).getNextStartedActivity());
        assertTrue(rewards instanceof RewardListActivity);
        RecyclerView rewardList = rewards.findViewById(R.id.recycler);
        // Waiting for row 1 makes sure both rebate rows are bound before row 0 is read.
        TestSupport.idleUntil(() -> row(rewardList, 1) != null);
        assertEquals("好友" + invitee.nickname + "消费返利", text(row(rewardList, 0), R.id.tv_reward_from));
        assertEquals("+3.00元", text(row(rewardList, 0), R.id.tv_reward));

        home.findViewById(R.id.btn_invited_users).performClick();
        Activity invited = open(shadowOf(app).getNextStartedActivity());
        assertTrue(invited instanceof InvitedListActivity);
        RecyclerView invitedList = invited.findViewById(R.id.recycler);
        TestSupport.idleUntil(() -> row(invitedList, 0) != null);
        assertEquals(invitee.nickname, text(row(invitedList, 0), R.id.tv_nickname));
        // Only one person was invited, so position 1 has no row.
        assertEquals(null, row(invitedList, 1));
    }

    private Activity open(Intent intent) throws Exception {
        // Builds whatever activity class the intent names, so intents the app recorded can be
        // opened as they are.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns the holder's view only if it has one of the two row fields. A missing holder, or
        // one with neither field, counts as no row and gives null.
        return holder == null || !(holder.itemView.findViewById(R.id.tv_reward_from) != null
                || holder.itemView.findViewById(R.id.tv_nickname) != null) ? null : holder.itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A form post as the invitee's app makes it; fails unless the server answers code 1. */
    private static String post(String path, String token, String form) throws Exception {
        String body = TestSupport.post(token, path, form);
        // Checks the raw text for "code":1 instead of parsing it, and puts the whole body in the
        // failure message.
        assertTrue(body, body.contains("\"code\":1"));
        return body;
    }
}
