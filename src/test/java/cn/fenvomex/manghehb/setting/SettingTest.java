/*
 * Exercises the profile, avatar, cover and settings screens under Robolectric, checking both the
 * views and the accounts held in the StubServer store. Users are created directly in the store
 * with one shared password and then signed in through TestSupport. Screens the app starts are
 * taken from the shadow application's started-activity queue by start and built with their intent.
 * Picture choices skip the selector's page: tap resets its double-click guard by reflection, and
 * pickPicture writes a PNG and hands it to the selector config's result listener. Uploaded
 * pictures are then fetched by URL to show the server holds their bytes.
 */
package cn.fenvomex.manghehb.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.user.setting.BackgroundCoverActivity;
import cn.fenvomex.manghehb.ui.user.setting.PersonActivity;
import cn.fenvomex.manghehb.ui.user.setting.SettingActivity;
import cn.fenvomex.manghehb.ui.user.setting.SettingAvatarActivity;
import cn.fenvomex.manghehb.ui.user.setting.SettingAvatarMoreDialog;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import stubserver.Account;
import stubserver.StubServer;

/**
 * The profile, avatar and cover edits, reached from the mine tab and the settings screen,
 * upload their pictures to the stand-in and show; clearing the cache; the invite code.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Password given to every user newUser creates; openMine and the invite test sign in with it.
     */
    private static final String PASSWORD = "secret13";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    @Test
    public void profileEdit_fromTheMineTab_uploadsTheAvatarAndShowsTheNewName() throws Exception {
        // A real-named user who has published no make-friend box: the page starts from the profile.
        Account user = newUser("13987651301");
        synchronized (TestSupport.server().store()) {
            user.realname_status = "2";
            user.sex = 1;
            user.birthday = "1995-06-01";
            user.nickname = "盒友小新";
        }
        // try/finally flags the account as deleted even when an assertion fails.
        try {
            View mine = openMine("13987651301");
            mine.findViewById(R.id.tv_username).performClick();
            PersonActivity person = start(PersonActivity.class);
            // With no box there is no place yet: the position is allowed and located.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            TestSupport.allowPermissions(person);
            // The nickname field fills asynchronously, so the test waits for the stored nickname
            // before typing over it.
            EditText nickname = person.findViewById(R.id.et_nickname);
            TestSupport.idleUntil(() -> "盒友小新".equals(nickname.getText().toString()));

            nickname.setText("新昵称");
            // Height, job and weight are each confirmed with their dialogs' preselected values;
            // the height saved this way reads back as 175cm below.
            person.findViewById(R.id.layout_person_height).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            person.findViewById(R.id.layout_job).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            person.findViewById(R.id.layout_person_weight).performClick();
            dialog(person, "PersonWeightDialog").findViewById(R.id.btn_confirm).performClick();
            // Both ibtn_add and the avatar row open the media selector, so each goes through tap
            // and is followed by its own pick.
            tap(person.findViewById(R.id.ibtn_add));
            pickPicture(60, 40);
            tap(person.findViewById(R.id.layout_avatar));
            pickPicture(60, 40);
            // The picture is cropped and compressed behind the loading dialog.
            TestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            // rightBg saves the profile; the page finishes once the update succeeds.
            person.findViewById(R.id.rightBg).performClick();
            TestSupport.idleUntil(person::isFinishing);
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

            // The mine tab's name updates without being reopened, and the store holds the new
            // nickname and an avatar URL under the server host's files/ path.
            assertEquals("新昵称", ((TextView) mine.findViewById(R.id.tv_username)).getText().toString());
            String avatar = account("13987651301").avatar;
            assertEquals("新昵称", account("13987651301").nickname);
            assertTrue(avatar, avatar.startsWith(app.getString(R.string.server_host) + "files/"));
            assertTrue(download(avatar) > 0);
            // The locally kept user updates asynchronously; the test waits on its nickname before
            // comparing the avatar.
            TestSupport.idleUntil(() -> "新昵称".equals(UserSource.getInstance().getUser().nickname));
            assertEquals(avatar, UserSource.getInstance().getUser().avatar);

            // Opened again, the page shows what the server keeps.
            mine.findViewById(R.id.tv_username).performClick();
            // start checks the started class again, and this second page loads the saved profile.
            PersonActivity again = start(PersonActivity.class);
            TestSupport.idleUntil(() -> "新昵称".equals(((EditText) again.findViewById(R.id.et_nickname)).getText().toString()));
            assertEquals("175cm", ((TextView) again.findViewById(R.id.tv_person_height)).getText().toString());
        } finally {
            // Its box would otherwise be drawn in other tests' make-friend draws.
            synchronized (TestSupport.server().store()) {
                user.deleted = true;
            }
        }
    }

    @Test
    public void avatarFromTheMineTab_andCoverFromItsScreen_uploadAndShow() throws Exception {
        newUser("13987651302");
        View mine = openMine("13987651302");
        mine.findViewById(R.id.iv_avatar).performClick();
        SettingAvatarActivity avatarScreen = start(SettingAvatarActivity.class);
        // The more button opens the SettingAvatarMoreDialog sheet; its album button starts the
        // selector through tap.
        avatarScreen.findViewById(R.id.btn_more).performClick();
        tap(moreDialog(avatarScreen).findViewById(R.id.btn_photo_album));
        // The album is PictureSelector's own page, which the manifest declares.
        assertNotNull(app.getPackageManager().resolveActivity(shadowOf(avatarScreen).getNextStartedActivity(), 0));
        // An 1800 square stays 1800 when cut to 1:1, and compression halves it to the 900 asserted
        // below.
        pickPicture(1800, 1800);
        TestSupport.idleUntil(avatarScreen::isFinishing);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        String avatar = account("13987651302").avatar;
        // Cut to 1:1, then past 300 KB compressed by Luban: to half its side.
        try (InputStream in = new URL(avatar).openStream()) {
            assertEquals(900, BitmapFactory.decodeStream(in).getWidth());
        }
        assertEquals(avatar, UserSource.getInstance().getUser().avatar);
        // The nickname is unchanged by the avatar update and still ends in the mobile's last four
        // digits.
        assertEquals("盲盒用户1302", account("13987651302").nickname);

        // The cover screen (nothing in the app opens it: from its manifest entry).
        BackgroundCoverActivity cover = Robolectric.buildActivity(BackgroundCoverActivity.class).setup().get();
        cover.findViewById(R.id.btn_more).performClick();
        tap(moreDialog(cover).findViewById(R.id.btn_photo_album));
        pickPicture(60, 40);
        TestSupport.idleUntil(cover::isFinishing);
        // The server keeps the cover as back_img, while the local user exposes it as
        // background_cover_url; both must hold the same URL.
        String backImg = account("13987651302").back_img;
        assertTrue(backImg, download(backImg) > 0);
        assertEquals(backImg, UserSource.getInstance().getUser().background_cover_url);
    }

    @Test
    public void settingRows_clearTheCache_switchPush_openAgreements() throws Exception {
        // A 3 KB file in Glide's default disk-cache folder gives the cache size a nonzero KB
        // figure.
        File cached = new File(app.getCacheDir(), "image_manager_disk_cache/cached.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[3 * 1024]);
        // A seed user is enough, since nothing here changes the account.
        TestSupport.signIn("13800000002", "abc123");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = setting.findViewById(R.id.totalCacheSize);
        // Before clearing, the size reads as digits and points followed by KB; after clearing it
        // reads 0K and the file is gone.
        assertTrue(size.getText().toString(), size.getText().toString().matches("[0-9.]+KB"));

        setting.findViewById(R.id.clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The clear row opens an AlertDialogFragment, and its confirm button does the deletion.
        click(dialog(setting, "AlertDialogFragment"), "确认");
        assertEquals("0K", size.getText().toString());
        assertFalse(cached.exists());

        CompoundButton push = setting.findViewById(R.id.cb_push_individuation);
        // Personalised push starts on; one click turns the stored preference in CommonSource off.
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(CommonSource.getInstance().getPushIndividuation());

        setting.findViewById(R.id.yonghu).performClick();
        // Each agreement row starts a page whose PARAM_TYPE picks the text: 1 for the user
        // agreement row, 4 for the privacy policy row.
        assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("PARAM_TYPE", 0));
        setting.findViewById(R.id.btn_privacy_policy).performClick();
        assertEquals(4, shadowOf(app).getNextStartedActivity().getIntExtra("PARAM_TYPE", 0));
    }

    @Test
    public void inviteCode_wrongOneStaysOpen_rightOneBindsTheInviter() throws Exception {
        // The inviter's code is read from its store account; the invitee is created separately and
        // signs in.
        String inviterCode = newUser("13987651303").invite_code;
        newUser("13987651304");
        TestSupport.signIn("13987651304", PASSWORD);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.btn_invite_code).performClick();
        View dialog = dialog(setting, "SettingInviteCodeDialog");
        EditText code = dialog.findViewById(R.id.et_invite_code);

        // An unknown code gives the not-found toast and leaves the dialog attached, so the user
        // can retry.
        code.setText("NOPE99");
        dialog.findViewById(R.id.btn_positive).performClick();
        TestSupport.idleUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isAttachedToWindow());

        // The right code padded with spaces must still be accepted.
        code.setText(" " + inviterCode + " ");
        dialog.findViewById(R.id.btn_positive).performClick();
        TestSupport.idleUntil(() -> "邀请码设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The invitee's superior_id in the store becomes the inviter's id.
        assertEquals(account("13987651303").id, account("13987651304").superior_id);
        // The user is fetched again, so the row now says the code is in.
        TestSupport.idleUntil(() -> UserSource.getInstance().getUser().hasInviter());
        setting.findViewById(R.id.btn_invite_code).performClick();
        // Once an inviter is set, clicking the row only toasts that the code is already filled.
        assertEquals("邀请码已填写", ShadowToast.getTextOfLatestToast());
    }

    /** The view of the dialog fragment that the screen shows under the tag. */
    private static View dialog(FragmentActivity screen, String tag) {
        // Idles first so the dialog fragment's transaction has run; a missing tag or view ends the
        // test with an exception.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    /** Clicks the view under root that shows the text. */
    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches substrings regardless of case, so views whose full text
        // differs are dropped; get(0) fails the test if no exact match remains.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text.equals(((TextView) view).getText().toString()));
        found.get(0).performClick();
    }

    /** The camera/album/save sheet that the screen's more button opened. */
    private static View moreDialog(FragmentActivity screen) {
        return dialog(screen, "SettingAvatarMoreDialog");
    }

    private static Account account(String mobile) {
        StubServer server = TestSupport.server();
        synchronized (server.store()) {
            // Reads the account under the store lock.
            return server.store().userByMobile(mobile);
        }
    }

    /** A new user (tests that change a user leave the seed users as they are). */
    private static Account newUser(String mobile) {
        StubServer server = TestSupport.server();
        synchronized (server.store()) {
            // Created with the shared password but not signed in; callers sign in themselves.
            Account a = server.store().createUser(mobile);
            a.password = PASSWORD;
            return a;
        }
    }

    /** Signs in, opens the main screen on the mine tab and waits for the user's name there. */
    private View openMine(String mobile) throws Exception {
        // signIn's reply carries the nickname the mine tab should show, which is the value waited
        // for.
        String name = TestSupport.signIn(mobile, PASSWORD).userinfo.nickname;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_tab_mine).performClick();
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Page 3 of the main pager is the mine tab, after its bottom tab has been clicked.
        View mine = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).requireView();
        TestSupport.idleUntil(() -> name.equals(((TextView) mine.findViewById(R.id.tv_username)).getText().toString()));
        return mine;
    }

    /** Builds the activity that was started last, with its intent. */
    private <T extends Activity> T start(Class<T> cls) {
        // Takes the next started activity from the queue, so each call consumes one start; the
        // class check makes a wrong screen fail here.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Clicks a view that opens the media selector, which ignores an open within 600 ms of its last
     * one (a time it keeps across tests, while each test's clock starts anew).
     */
    static void tap(View view) throws Exception {
        // lastClickTime is static, so setting it 1000 ms before the current clock puts the last
        // open outside the 600 ms window.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, SystemClock.elapsedRealtime() - 1000);
        view.performClick();
    }

    /** The user picks a new PNG of random pixels in the media selector that the app opened last. */
    private File pickPicture(int width, int height) throws Exception {
        // nanoTime keeps file names distinct within a run.
        File file = new File(app.getFilesDir(), "picked-" + System.nanoTime() + ".png");
        // Seeding Random with the width makes the pixels repeat for a given width; random colours
        // with random alpha keep the 1800 square PNG large, well past 300 KB.
        int[] pixels = new Random(width).ints(width * height).toArray();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        // Delivers the pick straight to the result listener on the selector config, so the app
        // must have opened the selector just before this call.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(media)));
        return file;
    }

    private static int download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Returns the downloaded byte count; callers only need it to be above zero.
            return in.readAllBytes().length;
        }
    }
}
