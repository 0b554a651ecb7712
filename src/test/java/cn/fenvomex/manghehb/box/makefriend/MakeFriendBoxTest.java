/*
 * Drives the make-friend blind box in Robolectric against the test server through the app's own
 * screens: publishing a card in two steps or through the declaration form, drawing a card, paying,
 * opening the chat, and reading draw records and rules. setUp resets static state that outlives a
 * test (tap guards, the chat sign-in, App.user), so each test starts like a fresh install. The
 * helpers poll the main looper through TestSupport.idleUntil until the app's background answers
 * arrive, then build the next screen from the intent the app started. Tests that need a card in
 * the box call user3HasACard and then sign in as someone else; api both sets up server state and
 * checks what the screens stored.
 */
package cn.fenvomex.manghehb.box.makefriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.App;
import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.adapter.base.BasePagerAdapter;
import cn.fenvomex.manghehb.bean.BoxBean;
import cn.fenvomex.manghehb.ui.box.makefriend.home.MakeFriendHomeActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.lotteryresult.MakeFriendLotteryResultActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.pay.MakeFriendPayActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.recorddetail.ExtractRecordDetailsActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.records.ExtractRecordActivity;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.ui.box.makefriend.publish.EditUserInfoAndPublishFirstStepActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.publish.EditUserInfoAndPublishSecondStepActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.publish.PersonWeightDialog;
import cn.fenvomex.manghehb.ui.box.makefriend.publish.PublishMakeFriendBoxActivity;
import cn.fenvomex.manghehb.ui.box.makefriend.rule.MakeFriendRuleActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.utls.FastClickUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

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
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The make-friend box: publishing a card in two steps, drawing one by balance, the chat with
 * the drawn person, and the draw records, on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
public class MakeFriendBoxTest {
    /**
     * Every helper reads started activities from this application's shadow, so intents the app
     * fires from any screen queue up here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Clears the app's stored state first; the static resets below then cover what a fresh
        // install can't reach.
        TestSupport.freshInstall();
        // Granted up front so screens that need the location go ahead without stopping at a
        // permission request; the area the publish test checks comes from that location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The taps' double-click guards keep the last tap's uptime in statics, which outlive a
        // test while the clock starts anew: a phone has been up for a while.
        for (Class<?> guard : new Class<?>[]{DoubleUtils.class, FastClickUtils.class}) {
            // Each guard class keeps its last tap time in a static long; scanning the declared
            // fields finds it whatever its exact spelling.
            for (Field field : guard.getDeclaredFields()) {
                // The pattern accepts lastClickTime, LastClickTime, slastClickTime and
                // sLastClickTime.
                if (field.getName().matches("s?[lL]astClickTime")) {
                    field.setAccessible(true);
                    // A null target works because the fields are static; with the value -1000, a
                    // first tap at uptime 0 is already 1000 ms after the "last" one, so it is not
                    // swallowed as a double tap.
                    field.setLong(null, -1000);
                }
            }
        }
        // A fresh start has no chat sign-in and no loaded profile yet: an earlier test's chat
        // sign-in keeps that test's application, so TUICore would start the chat on it.
        TUILogin.logout(null);
        // TUILogin keeps the application context in a static field; clearing it lets the next chat
        // sign-in bind to this test's application instead of an earlier one.
        Field imContext = TUILogin.class.getDeclaredField("appContext");
        imContext.setAccessible(true);
        imContext.set(null, null);
        // With no cached profile, screens must load the user from the server, which the real-name
        // test waits on.
        App.user = null;
    }

    /** Waits for the app to start an activity of this class, and starts it. */
    private <T extends Activity> T next(Class<T> cls) throws InterruptedException {
        // A one-slot array lets the polling lambda hand its match back out.
        Intent[] found = new Intent[1];
        TestSupport.idleUntil(() -> {
            // getNextStartedActivity removes one intent per poll, so intents for other classes are
            // dropped one by one until the wanted class turns up.
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        });
        // setup() runs the activity through create, start and resume, as Android would after the
        // app's startActivity.
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    /** A small PNG in the app's cache, standing for a photo in the album. */
    private String photo(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        // A 64×64 solid bitmap is enough for the app to decode, crop and upload as a real photo.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.MAGENTA);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path goes to pickInAlbum, which wraps it as a LocalMedia.
        return file.getPath();
    }

    /** The album's answer when the user picks these files and confirms. */
    private void pickInAlbum(String... paths) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : paths) {
            // The MIME type is set by hand so the app treats the file as an image whatever the
            // library infers from the path.
            LocalMedia media = LocalMedia.generateLocalMedia(app, path);
            media.setMimeType("image/png");
            result.add(media);
        }
        // Calls the listener the picker holds for its result, so this must come after the tap that
        // opens the album and installs that listener.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** The view, a second later: taps closer together count as one double tap. */
    private static View later(View view) {
        // Moving the clock on a second also runs any main-looper work due in that time, and keeps
        // this tap clear of the previous one's double-tap window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return view;
    }

    /**
     * Depth-first search; the first TextView whose text matches exactly wins, so a repeated label
     * returns the earliest one in child order.
     */
    private static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Dialog latestDialog() throws InterruptedException {
        // The latest dialog is whichever showed last, so this must be called right after the tap
        // that opens the wanted dialog.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog fragment of this class once it shows on the activity. */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> cls) throws InterruptedException {
        // The fragment only counts once its view exists, so callers can find buttons inside it
        // straight away; if several match, the last in the manager's list is kept.
        Object[] found = new Object[1];
        TestSupport.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return cls.cast(found[0]);
    }

    /** Step one as a user fills it: photo, sex, nickname and a birthday from the date picker. */
    private EditUserInfoAndPublishFirstStepActivity fillStepOne() throws Exception {
        // A signed-in user with no card who taps the home tab's make-friend entry gets a toast and
        // is sent to step one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_make_friends).performClick();
        assertEquals("请先完善个人信息", ShadowToast.getTextOfLatestToast());
        EditUserInfoAndPublishFirstStepActivity one = next(EditUserInfoAndPublishFirstStepActivity.class);

        // With nothing filled in, the avatar is the first thing step one checks.
        one.findViewById(R.id.btn_next_step).performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        // later() keeps this tap from landing within a second of the previous one and being
        // ignored.
        later(one.findViewById(R.id.iv_avatar)).performClick();
        pickInAlbum(photo("avatar.png"));
        ((RadioButton) one.findViewById(R.id.radio_man)).setChecked(true);
        ((EditText) one.findViewById(R.id.et_nickname)).setText("星星");
        one.findViewById(R.id.btn_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) latestDialog();
        // DatePicker months count from zero: 4 here is May, which is why the button reads
        // 1995-05-20.
        picker.updateDate(1995, 4, 20);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // The date listener's work is posted, so the looper must run before the button text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1995-05-20", ((TextView) one.findViewById(R.id.btn_birthday)).getText().toString());
        return one;
    }

    @Test
    public void publish_stepOneThenStepTwo_putsTheCardInTheBox() throws Exception {
        TestSupport.signIn("13800000003", "888888");
        EditUserInfoAndPublishFirstStepActivity one = fillStepOne();
        // The photo is cut and compressed in the background; till then the step asks for it.
        TestSupport.idleUntil(() -> {
            one.findViewById(R.id.btn_next_step).performClick();
            // peek leaves the intent queued, so the get on the next line can still take it.
            return shadowOf(one).peekNextStartedActivityForResult() != null;
        });
        Intent toTwo = shadowOf(one).getNextStartedActivityForResult().intent;
        EditUserInfoAndPublishSecondStepActivity two =
                Robolectric.buildActivity(EditUserInfoAndPublishSecondStepActivity.class, toTwo).setup().get();
        // Step two asks for location permissions through the activity;
        // TestSupport.allowPermissions answers that request.
        TestSupport.allowPermissions(two);
        // Once the place is found (the one the setting location_stand_in gives), the form's checks run.
        TestSupport.idleUntil(() -> {
            // The job toast only appears once the location is filled, and the job is the first
            // missing field after that, so seeing it means the form is ready.
            two.findViewById(R.id.btn_confirm).performClick();
            return "请选择职业".equals(ShadowToast.getTextOfLatestToast());
        });

        // Job from the two-level picker, height, weight, phone and a photo.
        two.findViewById(R.id.tv_job).performClick();
        // Confirming the job picker at its default choice gives the job that is asserted below.
        withText(latestDialog().getWindow().getDecorView(), "确定").performClick();
        two.findViewById(R.id.btn_person_height).performClick();
        ((AlertDialog) latestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The chosen height is written back through posted work, so the looper runs before the
        // weight button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        two.findViewById(R.id.btn_person_weight).performClick();
        shown(two, PersonWeightDialog.class).getView().findViewById(R.id.btn_confirm).performClick();
        ((EditText) two.findViewById(R.id.et_phone)).setText("13900000003");
        later(two.findViewById(R.id.ibtn_add)).performClick();
        pickInAlbum(photo("me.png"));
        RecyclerView media = two.findViewById(R.id.recycler_images);
        // The picked photo is added to the grid asynchronously; two items means it has arrived.
        TestSupport.idleUntil(() -> media.getAdapter().getItemCount() == 2);
        assertEquals("程序员", ((TextView) two.findViewById(R.id.tv_job)).getText().toString());
        assertEquals("175cm", ((TextView) two.findViewById(R.id.btn_person_height)).getText().toString());
        assertEquals("60kg", ((TextView) two.findViewById(R.id.btn_person_weight)).getText().toString());

        two.findViewById(R.id.btn_confirm).performClick();
        TestSupport.idleUntil(two::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Handing step two's result code back to step one mirrors Android's return and is what
        // makes step one finish.
        shadowOf(one).receiveResult(toTwo, shadowOf(two).getResultCode(), null);
        assertTrue(one.isFinishing());

        // The card holds the uploaded photos, and the home tab's entry now opens the box.
        JsonObject card = JsonParser.parseString(api("friends_blind_box/submit_friends_blind_box", "type=2"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("userInfo");
        assertEquals("星星", card.get("nickname").getAsString());
        assertEquals("1995-05-20", card.get("birthday").getAsString());
        // No area is typed in the form; this district comes from the location the app looked up.
        assertEquals("黄浦区", card.get("area").getAsString());
        // Opening the stored avatar URL shows the server received the upload and serves it with an
        // image content type.
        HttpURLConnection avatar = (HttpURLConnection) new URL(card.get("avatar").getAsString()).openConnection();
        assertTrue(avatar.getContentType().startsWith("image/"));
        // Photos are stored as full URLs under the Qiniu base returned by Config.getQiNiuFullUrl.
        assertTrue(card.get("images").getAsString().startsWith(Config.getQiNiuFullUrl("")));
        // Once the profile marks the card as published, the home tab's entry opens the make-friend
        // home instead of step one.
        TestSupport.idleUntil(() -> UserSource.getInstance().getUser().isPublishMakeFriendBox());
        openHome();
    }

    /** Posts to the stand-in as the signed-in user (a JSON body, or a form) and answers the JSON. */
    private static String api(String path, String body) throws Exception {
        // The token is the one saved by the last signIn, so calls act as whoever signed in most
        // recently.
        return TestSupport.post(UserSource.getInstance().getToken(), path, body);
    }

    /** User 3's card (星星, a man) in the box, as the two steps publish it. */
    private static void user3HasACard() throws Exception {
        TestSupport.signIn("13800000003", "888888");
        // A JSON body puts the card in directly, skipping both publish screens; the area here is
        // set in the body rather than found by location.
        api("friends_blind_box/submit_friends_blind_box", "{\"gender\":1,\"nickname\":\"星星\","
                + "\"birthday\":\"1995-05-20\",\"job\":\"程序员\",\"stature\":\"175\",\"weight\":\"60\","
                + "\"mobile\":\"13900000003\",\"images\":\"friend/u3.png\",\"province\":\"上海市\","
                + "\"city\":\"上海市\",\"area\":\"静安区\",\"address\":\"南京西路\"}");
    }

    /** The make-friend home, opened from the home tab's entry by a user who has a card. */
    private MakeFriendHomeActivity openHome() throws Exception {
        // Which screen the entry opens depends on whether the signed-in user has a card; this
        // helper expects the home, so the user must already have one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_make_friends).performClick();
        return next(MakeFriendHomeActivity.class);
    }

    /** Draws men on the home page; the result page comes after the 2 s matching animation. */
    private MakeFriendLotteryResultActivity drawMen(MakeFriendHomeActivity home) throws Exception {
        View matching = home.findViewById(R.id.view_matching);
        // Taps before the user's profile has arrived count as not logged in.
        TestSupport.idleUntil(() -> {
            home.findViewById(R.id.btn_lottery_man).performClick();
            return matching.getVisibility() == View.VISIBLE;
        });
        // While matching runs, the other sex's button is disabled so no second draw can start.
        assertFalse(home.findViewById(R.id.btn_lottery_woman).isEnabled());
        // The result page opens 2 s after the answer; other screens the app starts meanwhile
        // (such as the permission request) are passed over.
        Intent[] found = new Intent[1];
        TestSupport.idleUntil(() -> {
            // Each poll moves the clock 100 ms so the 2 s matching delay can pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The loop drains every queued start in one poll, keeping the result page's intent and
            // discarding others such as a permission screen.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(MakeFriendLotteryResultActivity.class.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        // The result page is built from the app's own intent so it receives the drawn cards as
        // extras.
        return Robolectric.buildActivity(MakeFriendLotteryResultActivity.class, found[0]).setup().get();
    }

    /** The result page turned to the card of this nickname. */
    @SuppressWarnings("unchecked")
    private static BoxBean turnTo(MakeFriendLotteryResultActivity result, String nickname) throws Exception {
        ViewPager pager = result.findViewById(R.id.view_pager);
        // The card adapter is set once the page's data has loaded.
        TestSupport.idleUntil(() -> pager.getAdapter() != null);
        BasePagerAdapter<BoxBean> cards = (BasePagerAdapter<BoxBean>) pager.getAdapter();
        for (int i = 0; i < cards.getCount(); i++) {
            if (nickname.equals(cards.getItem(i).nickname)) {
                // Switching without animation and idling the looper lets the page bind before the
                // test reads the card.
                pager.setCurrentItem(i, false);
                shadowOf(Looper.getMainLooper()).idle();
                return cards.getItem(i);
            }
        }
        // Failing here means the draw did not include the wanted card, such as when user 3's card
        // was never submitted.
        throw new AssertionError("no card of " + nickname);
    }

    /** The pay page that the result page's confirm button opens for a result. */
    private static MakeFriendPayActivity openPay(MakeFriendLotteryResultActivity result) {
        result.findViewById(R.id.btn_confirm).performClick();
        // peek keeps the intent queued so the test can later take it and pass the pay page's
        // result back to the result page.
        Intent toPay = shadowOf(result).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(MakeFriendPayActivity.class, toPay).setup().get();
    }

    private static void payWith(MakeFriendPayActivity pay, String method) {
        // The 100 ms lets the list of payment methods load before a row is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((View) withText(pay.findViewById(R.id.recyclerView), method).getParent()).performClick();
        pay.findViewById(R.id.submit).performClick();
    }

    @Test
    public void draw_payByBalance_seesThePersonAndChatsWithThem() throws Exception {
        user3HasACard();
        TestSupport.signIn("13800000005", "123456");
        MakeFriendLotteryResultActivity result = drawMen(openHome());
        BoxBean card = turnTo(result, "星星");
        // The drawn card carries its owner's id, which later becomes the chat partner's id.
        assertEquals("3", card.user_id);
        assertNotNull(withText(result.findViewById(R.id.view_pager), "|  程序员"));

        MakeFriendPayActivity pay = openPay(result);
        // The make-friend draw costs 9.90; the balance checked at the end is what is left after
        // paying this by balance.
        assertEquals("¥9.90", ((TextView) pay.findViewById(R.id.price)).getText().toString());
        payWith(pay, "余额支付");
        TestSupport.idleUntil(pay::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // Returning RESULT_OK with the pay page's result intent is what makes the result page open
        // the chat and finish.
        shadowOf(result).receiveResult(shadowOf(result).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(pay).getResultIntent());

        TUIC2CChatActivity chat = next(TUIC2CChatActivity.class);
        // The chat is opened with the drawn card's user id, 3, and its title is the card's
        // nickname.
        assertEquals("3", chat.getIntent().getStringExtra("chatId"));
        assertEquals("星星", chat.getTitle().toString());
        assertTrue(result.isFinishing());
        assertTrue(api("user_center/user_info", "").contains("\"money\":\"2.10\""));
    }

    /** The records page from the make-friend home, and the row of the newest draw. */
    private View newestRecord() throws Exception {
        openHome().findViewById(R.id.btn_record).performClick();
        // The record button starts the records page, built here from the intent the home fired.
        ExtractRecordActivity records = next(ExtractRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The first child row is taken as the newest draw.
        TestSupport.idleUntil(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    @Test
    public void records_showTheDrawToTheDrawerWithThePhoneAndToThePickedOwner() throws Exception {
        user3HasACard();
        // User 6 draws men, pays with boxes and picks user 3's card.
        TestSupport.signIn("13800000006", "123456");
        // sex=1 draws men; box_pay true means this user has enough boxes to pay with them.
        JsonObject order = JsonParser.parseString(api("friends_blind_box/extract_friends_blind_box", "sex=1"))
                .getAsJsonObject().getAsJsonObject("data");
        assertTrue(order.get("box_pay").getAsBoolean());
        String sn = order.get("order_sn").getAsString(), id = order.get("order_id").getAsString();
        // pay_type=4 pays with boxes, which is why the record row names box payment.
        api("pay/pay_friends_blind_box", "order_sn=" + sn + "&pay_type=4");
        // Picking card 3 on this order unlocks its owner's phone number for the drawer.
        api("friends_blind_box/show_friends_mobile", "order_id=" + id + "&friends_blind_box_id=3");

        View row = newestRecord();
        assertEquals("盒子支付", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.time)).getText().toString().endsWith("抽取"));
        row.findViewById(R.id.item).performClick();
        ExtractRecordDetailsActivity details = next(ExtractRecordDetailsActivity.class);
        assertEquals(id, details.getIntent().getStringExtra("order_id"));
        TestSupport.idleUntil(() -> details.findViewById(R.id.tv_phone) != null);
        assertEquals("星星", ((TextView) details.findViewById(R.id.nameTv)).getText().toString());
        // The drawer's details show the picked owner's nickname and phone.
        assertEquals("13900000003", ((TextView) details.findViewById(R.id.tv_phone)).getText().toString());

        // User 3 sees the same draw, and who drew them, without their phone.
        TestSupport.signIn("13800000003", "888888");
        newestRecord().findViewById(R.id.item).performClick();
        ExtractRecordDetailsActivity drawnBy = next(ExtractRecordDetailsActivity.class);
        assertEquals(id, drawnBy.getIntent().getStringExtra("order_id"));
        TestSupport.idleUntil(() -> drawnBy.findViewById(R.id.nameTv) != null);
        // The picked owner sees the drawer's name instead, and the phone field is empty for them.
        assertEquals("阿杰", ((TextView) drawnBy.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("", ((TextView) drawnBy.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void records_showTheFirstPageOfTen() throws Exception {
        TestSupport.signIn("13800000006", "123456");
        // Eleven paid draws, one more than a page, so the list holding ten shows that only the
        // first page loads.
        for (int i = 0; i < 11; i++) {
            String sn = JsonParser.parseString(api("friends_blind_box/extract_friends_blind_box", "sex=2"))
                    .getAsJsonObject().getAsJsonObject("data").get("order_sn").getAsString();
            // pay_type=3 pays each order directly through the API, with no pay screen.
            api("pay/pay_friends_blind_box", "order_sn=" + sn + "&pay_type=3");
        }
        openHome().findViewById(R.id.btn_record).performClick();
        RecyclerView list = next(ExtractRecordActivity.class).findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void rule_fromTheHomeShowsTheBoxRules() throws Exception {
        TestSupport.signIn("13800000001", "123456");
        openHome().findViewById(R.id.btn_rule).performClick();
        MakeFriendRuleActivity rule = next(MakeFriendRuleActivity.class);
        TextView text = rule.findViewById(R.id.tv_rule);
        // The rule text arrives from the server, so the test waits for its heading before checking
        // the body.
        TestSupport.idleUntil(() -> text.getText().toString().contains("交友盲盒规则"));
        assertTrue(text.getText().toString().contains("查看其手机号"));
    }

    @Test
    public void payByWeChat_endsUnpaidAndStaysOnThePayPage() throws Exception {
        TestSupport.signIn("13800000007", "123456");
        MakeFriendLotteryResultActivity result = drawMen(openHome());
        MakeFriendPayActivity pay = openPay(result);
        // Submitting before any payment method is chosen only gives a toast.
        pay.findViewById(R.id.submit).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        payWith(pay, "微信支付");
        // WeChat payment can't complete under Robolectric, so it ends in the failure toast and
        // both pages stay open.
        TestSupport.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertFalse(result.isFinishing());
    }

    @Test
    public void publishForm_needsRealNameThenPublishesTheDeclaration() throws Exception {
        // The returned id is kept so the test can wait for this user's profile answer.
        String user2 = TestSupport.signIn("13800000002", "abc123").userinfo.id;
        PublishMakeFriendBoxActivity unverified = Robolectric.buildActivity(PublishMakeFriendBoxActivity.class).setup().get();
        // User 2 has no real-name verification, so publishing is refused before any field is
        // checked.
        unverified.findViewById(R.id.rightBg).performClick();
        assertEquals("您还未进行实名认证", ShadowToast.getTextOfLatestToast());
        // The screen's profile request stores its user when it answers: user 2 must land before
        // the switch (answers to the test before, for another user, may land first).
        TestSupport.idleUntil(() -> App.user != null && user2.equals(App.user.id));

        TestSupport.signIn("13800000001", "123456");
        PublishMakeFriendBoxActivity form = Robolectric.buildActivity(PublishMakeFriendBoxActivity.class).setup().get();
        // The phone field is filled in advance from the signed-in account.
        assertEquals("13800000001", ((TextView) form.findViewById(R.id.et_phone)).getText().toString());
        form.findViewById(R.id.rightBg).performClick();
        // The declaration is checked before the area, so each tap here shows the next missing
        // field.
        assertEquals("请填写交友宣言", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_content)).setText("周末一起看展");
        form.findViewById(R.id.rightBg).performClick();
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tv_area).performClick();
        // Confirming the area picker at its default; its text must later equal province, city and
        // area joined from the stored card.
        withText(latestDialog().getWindow().getDecorView(), "确定").performClick();
        ((EditText) form.findViewById(R.id.et_address)).setText("张江");
        later(form.findViewById(R.id.img)).performClick();
        pickInAlbum(photo("walk.png"));
        // With text, area, address and a photo all set, this tap uploads and submits, and the form
        // finishes on success.
        form.findViewById(R.id.rightBg).performClick();
        TestSupport.idleUntil(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        JsonObject card = JsonParser.parseString(api("friends_blind_box/submit_friends_blind_box", "type=2"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("userInfo");
        assertEquals("周末一起看展", card.get("friendship_declaration").getAsString());
        assertEquals(((TextView) form.findViewById(R.id.tv_area)).getText().toString(),
                card.get("province").getAsString() + card.get("city").getAsString() + card.get("area").getAsString());
        assertTrue(card.get("images").getAsString().startsWith(Config.getQiNiuFullUrl("")));
    }

    @Test
    public void retry_watchesTheRewardVideoAndLeavesTheResult() throws Exception {
        TestSupport.signIn("13800000004", "123456");
        MakeFriendLotteryResultActivity result = drawMen(openHome());
        // After retry the result page finishes with RESULT_OK, which hands control back to the
        // home page.
        result.findViewById(R.id.btn_retry).performClick();
        TestSupport.idleUntil(result::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
    }
}
