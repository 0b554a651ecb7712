/*
 * Starts the app from its launch intent as a signed-in user, follows the splash to MainActivity
 * and checks its four bottom tabs. It also covers the upgrade dialog for newer, equal and forced
 * server versions, the location permission flow at start and on the nearby page, and the back
 * press that has to be repeated to leave. Server data is changed in the store's version seed under
 * its lock and put back in finally blocks, so the next test meets the values the other tests
 * expect. The static helpers here are also used by HomeFragmentTest.
 */
package cn.fenvomex.manghehb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.ui.dynamic.publish.DynamicPublishActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.upgrade.UpgradeDialog;
import cn.fenvomex.manghehb.data.local.bean.PositionInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuicore.TUILocalChats;

import stubserver.Account;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen of a signed-in user, reached from the app's start: its four tabs with their
 * content from the stand-in, the publish button, the upgrade check and download, the location.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Robolectric's application; its shadow records started activities and holds granted
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Every test begins from a fresh install, and each signs in inside openMain.
        TestSupport.freshInstall();
    }

    /** Signs in, starts the app from its launcher and follows the splash to the main screen. */
    static MainActivity openMain(String mobile, String password) throws Exception {
        // The sign-in comes before the splash is built, and the assertion below requires the
        // splash to go on to MainActivity.
        TestSupport.signIn(mobile, password);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The splash is set up from the launcher's own intent. Idling the main looper for 3.1
        // seconds of virtual time lets its delayed step run before the started intent is read.
        Robolectric.buildActivity(cn.fenvomex.manghehb.ui.SplashActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the intent the splash started, so any extras it put there
        // carry over.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The texts of all shown TextViews under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Walks the tree depth first in child order. A view that is not VISIBLE is skipped
        // together with its whole subtree, so hidden or gone labels never count. Buttons and
        // EditTexts are TextView subclasses, so their texts are included too.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The number of data items of a list (an adapter's empty view is no item). */
    static int items(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // A BaseQuickAdapter's getItemCount can include header or empty views, so its data list is
        // counted instead. With that, a list showing only its empty view counts 0.
        if (adapter instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) adapter).getData().size();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The first RecyclerView under the view holding at least one item, laid out, or null. */
    static RecyclerView filledList(View view) {
        // The list is measured and laid out at exactly 1080 by 4000 pixels so that it creates its
        // child views; otherwise getChildAt could return null before a real layout pass. The
        // search is depth first and returns the first match, so an outer list with items wins over
        // any nested one.
        if (view instanceof RecyclerView && items((RecyclerView) view) > 0) {
            ((RecyclerView) view).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 4000);
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = filledList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The fragment of one of the main screen's pages. */
    static Fragment page(MainActivity main, int position) {
        // The positions follow the bottom tabs: 0 home, 1 dynamics, 2 messages, 3 mine, as
        // signedIn_fourTabsSwitchAndShowTheirContent checks.
        ViewPager pager = main.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
    }

    private UpgradeDialog upgradeDialog(MainActivity main) {
        // Searches only the activity's own fragment list for the first UpgradeDialog. Null means
        // none is attached, for instance after it has been dismissed.
        return (UpgradeDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UpgradeDialog).findFirst().orElse(null);
    }

    private void setServerVersion(String key, Object value) {
        // Edits hold the store's lock, like the other store accesses in this class. Numbers are
        // stored as JSON numbers and every other value is cast to String, so any other type throws
        // ClassCastException.
        synchronized (TestSupport.server().store()) {
            JsonObject version = TestSupport.server().store().seedObject("version");
            if (value instanceof Number) version.addProperty(key, (Number) value);
            else version.addProperty(key, (String) value);
        }
    }

    @Test
    public void signedIn_fourTabsSwitchAndShowTheirContent() throws Exception {
        MainActivity main = openMain("13800000001", "123456");
        ViewPager pager = main.findViewById(R.id.view_pager);

        // Home: the category tabs and the recommended people of the first category.
        assertEquals(0, pager.getCurrentItem());
        View home = page(main, 0).requireView();
        // The home list loads asynchronously; texts are read only once filledList finds items.
        TestSupport.idleUntil(() -> filledList(home) != null);
        TabLayout categories = home.findViewById(R.id.tabs);
        assertEquals(4, categories.getTabCount());
        assertTrue(texts(filledList(home)).contains("林小鹿"));
        // The signed-in account's own name, shown later on the mine page, must not appear among
        // the recommended people.
        assertFalse(texts(filledList(home)).contains("开盒小达人"));

        // Dynamics: the recommended feed.
        main.findViewById(R.id.bottom_tab_encounter).performClick();
        assertEquals(1, pager.getCurrentItem());
        View dynamics = page(main, 1).requireView();
        TestSupport.idleUntil(() -> filledList(dynamics) != null);
        assertTrue(texts(filledList(dynamics)).contains("林小鹿"));

        // Messages: the chats kept by the IM stand-in's server paths.
        main.findViewById(R.id.bottom_tab_im).performClick();
        assertEquals(2, pager.getCurrentItem());
        View im = page(main, 2).requireView();
        // A message is sent through the local chat store before the wait. The callbacks are left
        // empty because only the resulting row in the messages list is checked.
        TUILocalChats.send("4", "林小鹿", "明天一起开盒吗", new TUILocalChats.SendCallback() {
            @Override
            public void onSuccess(TUILocalChats.Message message) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        TestSupport.idleUntil(() -> filledList(im) != null);
        assertTrue(texts(filledList(im)).contains("明天一起开盒吗"));
        // Once a chat exists, the empty view of the messages page must be gone.
        assertEquals(View.GONE, im.findViewById(R.id.view_empty).getVisibility());

        // Mine: the user's name from the server and their own dynamics.
        main.findViewById(R.id.bottom_tab_mine).performClick();
        assertEquals(3, pager.getCurrentItem());
        View mine = page(main, 3).requireView();
        TestSupport.idleUntil(() -> filledList(mine) != null);
        assertTrue(texts(mine).contains("开盒小达人"));
        // The fans count must be exactly 3 for this account's seed data.
        assertEquals("3", ((TextView) mine.findViewById(R.id.tv_fans_count)).getText().toString());

        // And back home.
        main.findViewById(R.id.bottom_tab_home).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void userWithoutDynamics_mineShowsTheEmptyList() throws Exception {
        MainActivity main = openMain("13800000002", "abc123");
        main.findViewById(R.id.bottom_tab_mine).performClick();
        View mine = page(main, 3).requireView();
        // The test waits for the name first and then for the empty text, so the page has loaded
        // and the list is known to be empty. items() then reports 0 even though the adapter shows
        // its empty view.
        TestSupport.idleUntil(() -> texts(mine).contains("小桃子"));
        TestSupport.idleUntil(() -> texts(mine).contains("暂无数据"));
        assertEquals(0, items(mine.findViewById(R.id.recycler_dynamic)));
    }

    @Test
    public void newerVersion_upgradeDialogDownloadsThePackageAndOpensTheInstaller() throws Exception {
        MainActivity main = openMain("13800000001", "123456");
        // The dialog appears only after the version check answers, so it is polled for.
        TestSupport.idleUntil(() -> upgradeDialog(main) != null);
        View dialog = upgradeDialog(main).requireView();
        assertTrue(texts(dialog).contains("V1.0.1"));
        // With a normal release status, ads stay on.
        assertFalse(Config.adOff);

        dialog.findViewById(R.id.btn_upgrade).performClick();
        // The progress layout must be visible as soon as the download starts.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_progress).getVisibility());
        Intent[] installer = new Intent[1];
        // Started intents are drained one at a time until a VIEW intent turns up, because other
        // activities may be queued ahead of the installer. The one-element array lets the lambda
        // keep the intent it found.
        TestSupport.idleUntil(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) installer[0] = next;
            return installer[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // The dialog must be gone once the installer is opened.
        assertNull(upgradeDialog(main));
        // The downloaded file is looked up under upgrade/ in the app's external files directory,
        // by the last path segment of the installer's data URI. Its text must then name the served
        // version.
        File apk = new File(app.getExternalFilesDir(null), "upgrade/" + installer[0].getData().getLastPathSegment());
        String body = new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8);
        assertTrue(body, body.contains("version 1.0.1"));
    }

    @Test
    public void sameVersion_noUpgradeDialog_andReviewModeTurnsAdsOff() throws Exception {
        // A version_code of 1 with status 2 must produce no dialog and set Config.adOff. The
        // finally block restores 2 and 1 and clears the static flag, since it outlives this test.
        setServerVersion("version_code", 1);
        setServerVersion("status", "2");
        try {
            MainActivity main = openMain("13800000001", "123456");
            TestSupport.idleUntil(() -> Config.adOff);
            assertNull(upgradeDialog(main));
        } finally {
            setServerVersion("version_code", 2);
            setServerVersion("status", "1");
            Config.adOff = false;
        }
    }

    @Test
    public void forcedUpgrade_cannotBeDismissed_andAFailedDownloadOffersTheButtonAgain() throws Exception {
        // A coerce value of 2 makes the upgrade forced, and the download path is one whose
        // download fails, as the failure toast checked below shows.
        setServerVersion("coerce", "2");
        setServerVersion("app_download_url", "/files/missing.apk");
        try {
            MainActivity main = openMain("13800000001", "123456");
            TestSupport.idleUntil(() -> upgradeDialog(main) != null);
            UpgradeDialog upgrade = upgradeDialog(main);
            View dialog = upgrade.requireView();
            // A forced dialog can't be cancelled and hides its dismiss button.
            assertFalse(upgrade.isCancelable());
            assertEquals(View.GONE, dialog.findViewById(R.id.btn_dismiss).getVisibility());

            dialog.findViewById(R.id.btn_upgrade).performClick();
            TestSupport.idleUntil(() -> "下载失败，请检查网络后重试！".equals(ShadowToast.getTextOfLatestToast()));
            // After the failure the button row must be visible again while the dialog stays
            // forced.
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_button).getVisibility());
            assertEquals(View.GONE, dialog.findViewById(R.id.btn_dismiss).getVisibility());
            assertFalse(upgrade.isCancelable());
        } finally {
            setServerVersion("coerce", "1");
            setServerVersion("app_download_url", "/files/app.apk");
        }
    }

    /** Answers the next permission request after {@code previous} as the user would. */
    private ShadowActivity.PermissionsRequest answer(MainActivity main, ShadowActivity.PermissionsRequest previous,
                                                     int result) throws Exception {
        // Polls until the last permission request differs by reference from previous. Passing null
        // therefore waits for the first request, and passing an earlier request waits for a newer
        // one. Every requested permission gets the same result, delivered straight to
        // onRequestPermissionsResult with the request's own code.
        TestSupport.idleUntil(() -> shadowOf(main).getLastRequestedPermission() != previous);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return asked;
    }

    /** The people shown on the home tab's nearby page, once loaded. */
    private List<String> nearbyPeople(MainActivity main) throws Exception {
        View home = page(main, 0).requireView();
        TabLayout categories = home.findViewById(R.id.tabs);
        TestSupport.idleUntil(() -> categories.getTabCount() == 4);
        // Tab 1 of the categories is the nearby page. Callers answer its location request only
        // after this returns, so the list has to fill without waiting for that answer.
        categories.getTabAt(1).select();
        ViewPager pages = home.findViewById(R.id.view_pager);
        View nearby = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).requireView();
        TestSupport.idleUntil(() -> filledList(nearby) != null);
        return texts(filledList(nearby));
    }

    @Test
    public void location_fixedAtStart_keptAndSentToTheServer_nearbyListsNearestFirst() throws Exception {
        // Both location permissions are granted before start, which is what makes the main screen
        // ask for location as it starts, unlike in the refusal test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A new user whom the server knows no place of.
        Account me;
        // The new account is created in the store with no place, so its lat stays null until the
        // app sends one.
        synchronized (TestSupport.server().store()) {
            me = TestSupport.server().store().createUser("13800000111");
            me.password = "secret11";
        }
        MainActivity main = openMain("13800000111", "secret11");

        // The main screen asks for the location as it starts, keeps the place (here the one the
        // setting location_stand_in gives) and sends it to the server.
        ShadowActivity.PermissionsRequest atStart = answer(main, null, PackageManager.PERMISSION_GRANTED);
        // The account held by the server is polled until a latitude arrives. Then the area and the
        // longitude are compared, the longitude within 1e-6 of 121.4737.
        TestSupport.idleUntil(() -> me.lat != null);
        assertEquals("黄浦区", me.area);
        assertEquals(121.4737, me.lng, 1e-6);
        androidx.lifecycle.LiveData<PositionInfoBean> kept = CommonSource.getInstance().getPositionInfo();
        // The kept place is LiveData, read by polling getValue rather than by observing it.
        TestSupport.idleUntil(() -> kept.getValue() != null);
        assertEquals("南京东路街道", kept.getValue().address);

        // The nearby page lists the people nearest to that place first.
        List<String> people = nearbyPeople(main);
        // The nearby page asks again. Passing atStart as previous waits for that second request
        // instead of matching the first one.
        answer(main, atStart, PackageManager.PERMISSION_GRANTED);
        // indexOf is -1 for a missing name. The first clause rules that out for 阿杰, and a missing
        // 林小鹿 makes the order comparison fail.
        assertTrue(people.toString(), people.indexOf("阿杰") >= 0 && people.indexOf("阿杰") < people.indexOf("林小鹿"));
    }

    @Test
    public void location_refused_nearbyTellsWhyAndRemembersTheRefusal() throws Exception {
        // Nothing is granted here, so only the nearby page asks; denying it must show the toast
        // and store the refusal in CommonSource.
        MainActivity main = openMain("13800000001", "123456");
        // Without the permission nothing is asked at start.
        assertNull(shadowOf(main).getLastRequestedPermission());
        List<String> people = nearbyPeople(main);
        answer(main, null, PackageManager.PERMISSION_DENIED);
        TestSupport.idleUntil(() -> "定位权限没有打开，无法获取位置信息".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(CommonSource.getInstance().getMainLocationPermissionsForbid());
        // The nearby list had already been filled before the refusal.
        assertFalse(people.isEmpty());
    }

    @Test
    public void publishButtonOpensThePublishScreen_andBackTwiceLeaves() throws Exception {
        MainActivity main = openMain("13800000001", "123456");
        main.findViewById(R.id.bottom_publish).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DynamicPublishActivity.class.getName(), next.getComponent().getClassName());

        // The first back press only shows the toast and keeps the activity; the second one
        // finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
