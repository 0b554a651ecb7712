/*
 * Covers the signed-in user's own dynamics on two sets of screens. Each test signs in its own
 * account and keeps the token in mToken. It publishes through the API directly before the app is
 * built, so the first load already includes the new dynamics. Texts end in System.nanoTime(), so
 * Feeds.row and idOf match only what this run published. Server-side effects are checked by
 * finding the dynamic's id with idOf and reading its fields through Feeds.dynamic.
 */
package cn.fenvomex.manghehb.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.fragment.my.MyDynamicFragment;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic.DynamicFragment;
import cn.fenvomex.manghehb.ui.main.mine.MineFragment;
import cn.fenvomex.manghehb.ui.main.mine.MySelfFragment;
import cn.fenvomex.manghehb.ui.my.FriendDynamicActivity;
import cn.fenvomex.manghehb.ui.my.MyDynamicActivity;
import cn.fenvomex.manghehb.ui.my.MyPromotionalFriendActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * One's own dynamics: the mine tab's list with pinning and deleting, and the older "my"
 * pages (MySelfFragment, MyDynamicActivity, FriendDynamicActivity, MyPromotionalFriendActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MyDynamicsTest {
    /**
     * Each test sets this when it signs in; publish, statusOf and idOf all need it, so they must
     * not run before that.
     */
    private String mToken;

    @Before
    public void setUp() throws Exception {
        // There is no sign-in here because the two tests use different accounts.
        TestSupport.freshInstall();
    }

    private void publish(String text) throws Exception {
        Feeds.api(mToken, "trends/add_trends", "type", "1", "text_describe", text, "privacy", "1");
    }

    /**
     * Taps the row's more button and idles so the dialog fragment commits. It then returns that
     * fragment from MineFragment's child manager by tag, or null if none was added.
     */
    private DialogFragment more(MineFragment mine, RecyclerView list, String text) {
        Feeds.row(list, text).findViewById(R.id.ibtn_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("MineDynamicMoreDialog");
    }

    @Test
    public void mineTab_pinMovesToTop_deleteRemovesEverywhere() throws Exception {
        mToken = TestSupport.signIn("13800000007", "123456").userinfo.token;
        long mark = System.nanoTime();
        String first = "雨桐置顶的 " + mark, second = "雨桐要删的 " + mark;
        publish(first);
        publish(second);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The feed has loaded the dynamic that will be deleted.
        main.findViewById(R.id.bottom_tab_encounter).performClick();
        RecyclerView feed = Feeds.list(main, DynamicFragment.class, R.id.recycler);
        TestSupport.idleUntil(() -> Feeds.row(feed, second) != null);

        main.findViewById(R.id.bottom_tab_mine).performClick();
        MineFragment mine = Feeds.fragment(main, MineFragment.class);
        RecyclerView list = mine.requireView().findViewById(R.id.recycler_dynamic);
        TestSupport.idleUntil(() -> Feeds.row(list, second) != null);
        // The dynamic published later is the first row, so the earlier one starts below it and
        // pinning has somewhere to move it.
        assertTrue(Feeds.hasText(list.getChildAt(0), second));

        // Pin the older one: it moves to the top with the pin mark.
        DialogFragment dialog = more(mine, list, first);
        assertEquals("置顶", Feeds.text(dialog.requireView(), R.id.btn_dynamic_top));
        dialog.requireView().findViewById(R.id.btn_dynamic_top).performClick();
        // Waits until the pinned dynamic is the first laid-out row, not merely present.
        TestSupport.idleUntil(() -> Feeds.row(list, first) != null && Feeds.hasText(list.getChildAt(0), first));
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.view_top_flag).getVisibility());
        // The server marks the dynamic pinned with is_topping "1"; Feeds.str reads it null-safe.
        assertEquals("1", Feeds.str(Feeds.dynamic(mToken, idOf(first)).get("is_topping")));

        // Delete the other: gone from my list, from the feed on screen and for everyone else.
        dialog = more(mine, list, second);
        dialog.requireView().findViewById(R.id.btn_dynamic_delete).performClick();
        // Waits for both conditions: the deleted row gone and the pinned one still listed, so an
        // empty reload cannot pass.
        TestSupport.idleUntil(() -> Feeds.row(list, second) == null && Feeds.row(list, first) != null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The feed's row disappears without the feed being reloaded.
        assertNull(Feeds.row(feed, second));
        // Neither the public list, queried with no token, nor the user's own list still holds the
        // text.
        assertFalse(Feeds.api(null, "trends/trends_list", "type", "1", "topic", "5").toString().contains(second));
        assertFalse(Feeds.api(mToken, "trends/trends_list", "type", "2", "topic", "").toString().contains(second));
    }

    /**
     * Reads the next started intent, checks that it targets the expected class and builds that
     * activity from it with its extras.
     */
    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reads the server's status field for the dynamic; the test expects "2" after taking it off
     * and "1" after putting it back.
     */
    private String statusOf(String text) throws Exception {
        return Feeds.str(Feeds.dynamic(mToken, idOf(text)).get("status"));
    }

    @Test
    public void olderMyPages_listMine_takeOffAndBack_shareLinkAndInvitedFriends() throws Exception {
        mToken = TestSupport.signIn("13800000001", "123456").userinfo.token;
        String text = "开盒小达人的旧页面动态 " + System.nanoTime();
        publish(text);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, but its tabs come later.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MySelfFragment()).commitNow();
        // The page builds its tabs 800 ms after it shows; the first is my dynamics.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // MyDynamicFragment is nested under MySelfFragment, and Feeds.fragment searches the child
        // managers to find it.
        RecyclerView mine = Feeds.fragment(host, MyDynamicFragment.class).requireView().findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> Feeds.row(mine, text) != null);

        // "More" opens all my dynamics, where one is taken off the shelf and put back.
        host.findViewById(R.id.more).performClick();
        MyDynamicActivity all = next(MyDynamicActivity.class);
        RecyclerView list = all.findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> Feeds.row(list, text) != null);
        // Taking the dynamic off flips the row's label to the put-back action, which the next wait
        // looks for.
        Feeds.row(list, text).findViewById(R.id.xia).performClick();
        TestSupport.idleUntil(() -> Feeds.row(list, text) != null && Feeds.hasText(Feeds.row(list, text), "上架"));
        assertEquals("更改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", statusOf(text));
        Feeds.row(list, text).findViewById(R.id.shang).performClick();
        TestSupport.idleUntil(() -> Feeds.row(list, text) != null && Feeds.hasText(Feeds.row(list, text), "下架"));
        assertEquals("1", statusOf(text));

        // The old friend-dynamics page (only its manifest entry starts it) lists the same.
        FriendDynamicActivity friends = Robolectric.buildActivity(FriendDynamicActivity.class).setup().get();
        TestSupport.idleUntil(() -> Feeds.row(friends.findViewById(R.id.recyclerView), text) != null);

        // Sharing: the invite link from the server, and the friends I brought in.
        host.findViewById(R.id.share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // The share dialog's link is filled after a server answer, so the test idles until the
        // link ends with the invite path; the decor view is passed because Feeds.text takes a
        // View.
        TestSupport.idleUntil(() -> Feeds.text(share.getWindow().getDecorView(), R.id.link).endsWith("/page/invite?user_id=1"));
        share.findViewById(R.id.myPromotionalFriendActivity).performClick();
        MyPromotionalFriendActivity promoted = next(MyPromotionalFriendActivity.class);
        RecyclerView people = promoted.findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> Feeds.row(people, "小桃子") != null);
        assertNotNull(Feeds.row(people, "盲果星"));
    }

    /** The id of my dynamic with the text, from my full list on the server. */
    private String idOf(String text) throws Exception {
        // Scans up to 50 of the user's own dynamics from the server for an exact text match; if
        // the text is not among them, the test fails with an AssertionError.
        for (com.google.gson.JsonElement e : Feeds.api(mToken, "trends/trends_list", "type", "2", "limit", "50")
                .getAsJsonArray("data")) {
            // Feeds.str keeps a missing or JSON-null text from throwing.
            if (text.equals(Feeds.str(e.getAsJsonObject().get("text_describe")))) {
                return e.getAsJsonObject().get("id").getAsString();
            }
        }
        throw new AssertionError("no dynamic " + text);
    }
}
