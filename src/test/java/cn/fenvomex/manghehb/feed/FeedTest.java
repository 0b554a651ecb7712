/*
 * Runs the main screen's feed tab against the server as a signed-in user, keeping that user's
 * token for direct queries through Feeds. setUp resets the app, clears the double-tap guards and
 * signs in before any test taps. The first test checks the rows, like and unlike, and sharing on
 * the dynamic with id 3, comparing the screen to the server's giveCount, is_give and share fields.
 * The other two tests switch the category tabs and the follow tab and read each list with
 * Feeds.row, which lays the list out first.
 */
package cn.fenvomex.manghehb.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.dynamic.DynamicHomeFragment;
import cn.fenvomex.manghehb.ui.main.dynamic.followdynamic.FollowDynamicFragment;
import cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic.DynamicCategoryFragment;
import cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic.DynamicFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The feed tab of the main screen: the server's dynamics by category, likes, the share
 * sheet and the follow page.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * The signed-in user's token, passed to Feeds.dynamic so that server reads reflect this user's
     * like state.
     */
    private String mToken;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        // The guards are cleared before the test's first tap, so a time left over from an earlier
        // test cannot make that tap look like a double tap.
        Feeds.freshTaps();
        mToken = TestSupport.signIn("13800000001", "123456").userinfo.token;
    }

    private MainActivity openFeed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_tab_encounter).performClick();
        return main;
    }

    private static CheckedTextView favour(RecyclerView recycler) {
        // The row is found again on each call, so a row rebound after a like is not read stale.
        return Feeds.row(recycler, "新入手的蓝牙耳机").findViewById(R.id.cb_favour);
    }

    /** The colour of the like's placeholder image for the like's present state. */
    private static int favourColor(RecyclerView recycler) {
        // Index 0 is the left compound drawable. getCurrent picks the drawable for the view's
        // present state, which is read as a GradientDrawable so its colour can be compared before
        // and after a like.
        return ((GradientDrawable) favour(recycler).getCompoundDrawables()[0].getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void feedShowsServerDynamics_likeToggles_shareFailsButCounts() throws Exception {
        MainActivity main = openFeed();
        RecyclerView recycler = Feeds.list(main, DynamicFragment.class, R.id.recycler);
        TestSupport.idleUntil(() -> Feeds.row(recycler, "新入手的蓝牙耳机") != null);
        View row = Feeds.row(recycler, "新入手的蓝牙耳机");
        assertEquals("阿杰", Feeds.text(row, R.id.tv_name));
        assertEquals("上海市上海市黄浦区外滩", Feeds.text(row, R.id.tv_address));
        // Only public dynamics are recommended: the fans-only one of 甜甜圈 is not.
        assertTrue(Feeds.row(recycler, "只给粉丝看的小秘密") == null);

        // Like, then unlike: the server's likes and the row follow.
        int likes = Feeds.dynamic(mToken, "3").get("giveCount").getAsInt();
        assertFalse(favour(recycler).isChecked());
        int unliked = favourColor(recycler);
        favour(recycler).performClick();
        TestSupport.idleUntil(() -> favour(recycler).isChecked());
        assertNotEquals(unliked, favourColor(recycler));
        // The button text carries the like count, one more than the server's count before the
        // like.
        assertEquals(String.valueOf(likes + 1), favour(recycler).getText().toString());
        assertEquals(1, Feeds.dynamic(mToken, "3").get("is_give").getAsInt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // past the double-tap guard
        favour(recycler).performClick();
        TestSupport.idleUntil(() -> !favour(recycler).isChecked());
        assertEquals(unliked, favourColor(recycler));
        assertEquals(String.valueOf(likes), favour(recycler).getText().toString());
        // After the unlike, the server's count is back to the value read before the like.
        assertEquals(likes, Feeds.dynamic(mToken, "3").get("giveCount").getAsInt());

        // Share to WeChat: no share app here, so the share fails, the server still counts it.
        int shares = Feeds.dynamic(mToken, "3").get("share").getAsInt();
        Feeds.row(recycler, "新入手的蓝牙耳机").findViewById(R.id.tv_share).performClick();
        // Idling lets the share sheet's fragment commit before it is looked up by tag in
        // DynamicFragment's child manager.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) Feeds.fragment(main, DynamicFragment.class)
                .getChildFragmentManager().findFragmentByTag("DynamicShareDialog");
        assertNotNull(sheet);
        sheet.getDialog().findViewById(R.id.btn_share_wx).performClick();
        // String.valueOf turns the toast's CharSequence, or null before any toast, into a String
        // for the comparison.
        TestSupport.idleUntil(() -> "分享失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The server's share count is polled until it is one higher. The query's checked exception
        // is rethrown as an AssertionError, so a failed request fails the test.
        TestSupport.idleUntil(() -> {
            try {
                return Feeds.dynamic(mToken, "3").get("share").getAsInt() == shares + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void categoryTabs_hotSameCityAndVideo() throws Exception {
        MainActivity main = openFeed();
        // Called only to wait until the recommend page has its view; the list it returns is not
        // needed.
        Feeds.list(main, DynamicFragment.class, R.id.recycler);
        DynamicCategoryFragment categories = Feeds.fragment(main, DynamicCategoryFragment.class);
        TabLayout tabs = categories.requireView().findViewById(R.id.tabs);
        ViewPager pager = categories.requireView().findViewById(R.id.view_pager);
        // There are five category tabs; the test uses the pages at indices 1, 2 and 4.
        assertEquals(5, tabs.getTabCount());

        // 热门: the most liked, commented and shared first.
        tabs.getTabAt(1).select();
        RecyclerView hot = page(pager, 1);
        TestSupport.idleUntil(() -> Feeds.row(hot, "今天开出了隐藏款") != null);
        // The first laid-out child is the top of the list, so this checks order and not just
        // presence.
        assertTrue(Feeds.hasText(hot.getChildAt(0), "今天开出了隐藏款"));
        // 同城: only the user's city (上海市).
        tabs.getTabAt(2).select();
        RecyclerView city = page(pager, 2);
        TestSupport.idleUntil(() -> Feeds.row(city, "新入手的蓝牙耳机") != null);
        // Once the local row has loaded, the absence of this one shows the city filter at work.
        assertNull(Feeds.row(city, "周末去西湖走走"));
        // 视频: none here.
        tabs.getTabAt(4).select();
        RecyclerView video = page(pager, 4);
        // An empty page shows its placeholder text in the list, and Feeds.row finds it like any
        // row.
        TestSupport.idleUntil(() -> Feeds.row(video, "暂无数据") != null);
    }

    private static RecyclerView page(ViewPager pager, int index) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).requireView().findViewById(R.id.recycler);
    }

    @Test
    public void followPageShowsDynamicsOfFollowedPeopleOnly() throws Exception {
        MainActivity main = openFeed();
        TabLayout tabs = Feeds.fragment(main, DynamicHomeFragment.class).requireView()
                .findViewById(R.id.layout_tabs).findViewById(R.id.tabs);
        assertEquals("关注", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        RecyclerView recycler = Feeds.list(main, FollowDynamicFragment.class, R.id.recycler);
        // The fans-only dynamic, which the recommend list leaves out, does appear here.
        TestSupport.idleUntil(() -> Feeds.row(recycler, "只给粉丝看的小秘密") != null);
        assertNotNull(Feeds.row(recycler, "今天开出了隐藏款"));
        // Every author shown is one the user follows.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View follow = recycler.getChildAt(i).findViewById(R.id.btn_follow);
            if (follow != null) assertEquals("已关注", ((TextView) follow).getText().toString());
        }
    }
}
