/*
 * Checks the home page of the main screen, page 0 of the main pager. Each entry button must start
 * the expected activity, and the make-friends button routes by whether the signed-in account
 * already has a box. The category tabs must load, the fourth listing only some of the seeded
 * people, and the poster activity must show the user's name and invite code. Main screens come
 * from MainActivityTest.openMain, and lists are found and read with that class's filledList and
 * texts helpers.
 */
package cn.fenvomex.manghehb.main;

import static cn.fenvomex.manghehb.main.MainActivityTest.filledList;
import static cn.fenvomex.manghehb.main.MainActivityTest.openMain;
import static cn.fenvomex.manghehb.main.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.ui.PosterActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.home.MakeFriendHomeActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.publish.EditUserInfoAndPublishFirstStepActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.BlindFruitMallHomeActivity;
import cn.fenvomex.manghehb.ui.mallboxexchange.home.ExchangeHomeActivity;
import cn.fenvomex.manghehb.ui.mallcommon.citypartner.CityPartnerActivity;
import cn.fenvomex.manghehb.ui.mallcommon.search.SearchActivity;
import cn.fenvomex.manghehb.ui.user.home.UserHomeActivity;
import cn.fenvomex.manghehb.ui.user.sign.SignActivity;
import cn.fenvomex.manghehb.ui.user.task.TaskActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The home tab of the main screen: its entry buttons, the category pages of recommended
 * people from the stand-in, and the poster screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Robolectric's application; its shadow records the activities that clicks start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh install, and tests that need a user sign in themselves
        // through openMain or signIn.
        TestSupport.freshInstall();
    }

    /**
     * Clicks the view with this id inside the home page and loads the next started intent's
     * component name as a Class, so it can be compared with an activity class by assertEquals. A
     * click that started nothing leaves a null intent and throws, as does a class name that cannot
     * be loaded.
     */
    private Class<?> clickAndGetStarted(View home, int id) throws Exception {
        home.findViewById(id).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void entryButtonsStartTheirScreens() throws Exception {
        MainActivity main = openMain("13800000001", "123456");
        View home = MainActivityTest.page(main, 0).requireView();
        String range = ((TextView) home.findViewById(R.id.tv_buy_time_range)).getText().toString();
        // The purchase window must read as two HH:MM times joined by a double dash; for example
        // 10:00--22:00 passes, and only the format is checked.
        assertTrue(range, range.matches("\\d\\d:\\d\\d--\\d\\d:\\d\\d"));

        // Each click pops exactly one started intent from the shadow's queue. A click that started
        // two activities would therefore shift every later comparison by one.
        assertEquals(SearchActivity.class, clickAndGetStarted(home, R.id.ll_search));
        assertEquals(BlindFruitMallHomeActivity.class, clickAndGetStarted(home, R.id.btn_mall_blind_fruit));
        assertEquals(ExchangeHomeActivity.class, clickAndGetStarted(home, R.id.btn_exchange));
        assertEquals(TaskActivity.class, clickAndGetStarted(home, R.id.btn_tasks));
        assertEquals(SignActivity.class, clickAndGetStarted(home, R.id.btn_sign_in));
        assertEquals(CityPartnerActivity.class, clickAndGetStarted(home, R.id.btn_city_partner));
        assertEquals(PosterActivity.class, clickAndGetStarted(home, R.id.btn_spokesperson_selection));
        // This user has published a make-friend box: straight to its home.
        assertEquals(MakeFriendHomeActivity.class, clickAndGetStarted(home, R.id.btn_make_friends));
    }

    @Test
    public void makeFriends_userWithoutABox_isSentToFillInTheProfileFirst() throws Exception {
        MainActivity main = openMain("13800000002", "abc123");
        View home = MainActivityTest.page(main, 0).requireView();
        // For an account without a box, the same button leads to the profile step and also shows a
        // toast.
        assertEquals(EditUserInfoAndPublishFirstStepActivity.class, clickAndGetStarted(home, R.id.btn_make_friends));
        assertEquals("请先完善个人信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryPages_showThePeopleOfEachCategory_andATapOpensTheirHome() throws Exception {
        MainActivity main = openMain("13800000001", "123456");
        View home = MainActivityTest.page(main, 0).requireView();
        TabLayout tabs = home.findViewById(R.id.tabs);
        // The category tabs are added after loading, so the test waits for all four before reading
        // their custom views, which are TextViews.
        TestSupport.idleUntil(() -> tabs.getTabCount() == 4);
        assertEquals("推荐", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("女生", ((TextView) tabs.getTabAt(3).getCustomView()).getText().toString());

        // 女生: only the women of the seed.
        tabs.getTabAt(3).select();
        ViewPager pages = home.findViewById(R.id.view_pager);
        // Selecting tab 3 must also move the inner pager to page 3.
        assertEquals(3, pages.getCurrentItem());
        View women = ((FragmentPagerAdapter) pages.getAdapter()).getItem(3).requireView();
        // filledList returns null until the list has items, so polling on it waits for the
        // category to load.
        TestSupport.idleUntil(() -> filledList(women) != null);
        List<String> shown = texts(filledList(women));
        // Both expected names must be present and both others absent.
        assertTrue(shown.toString(), shown.contains("小桃子") && shown.contains("林小鹿"));
        assertFalse(shown.toString(), shown.contains("阿杰") || shown.contains("盲果星"));

        // A tap on a person opens their home page.
        RecyclerView list = filledList(women);
        // filledList has already laid the list out at 1080 by 4000, so child 0 exists and can be
        // clicked.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void posterScreen_showsTheUserAndTheInviteCode() throws Exception {
        TestSupport.signIn("13800000001", "123456");
        // PosterActivity is built directly after a plain sign-in rather than through the home
        // button, and its whole decor view is searched for the name and the invite code line.
        Activity poster = Robolectric.buildActivity(PosterActivity.class).setup().get();
        List<String> shown = texts(poster.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("开盒小达人"));
        assertTrue(shown.toString(), shown.contains("邀请码：MH0001"));
    }
}
