package cn.fenvomex.manghehb.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.bean.User;
import cn.fenvomex.manghehb.data.local.CommonSource;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.utls.FastClickUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * What the order, address, wallet and VIP tests share: fresh users made on the stand-in server (so
 * the tests don't change the seed users' money), calls that play the server's other clients, and
 * opening screens from the mine tab.
 */
final class UserKit {
    private static int sUsers;

    private UserKit() {}

    /**
     * TestSupport's fresh install, and the app's tap clock too: FastClickUtils keeps the time of
     * the last tap in a static field while each test starts the clock anew.
     */
    static void freshInstall() throws Exception {
        TestSupport.freshInstall();
        Field last = FastClickUtils.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
    }

    /** Posts a form to the server as the signed-in user and answers the whole JSON reply. */
    static JsonObject api(String path, String form) throws Exception {
        TestSupport.server();
        return JsonParser.parseString(TestSupport.post(UserSource.getInstance().getToken(), path, form)).getAsJsonObject();
    }

    /** Data of a call that must succeed. */
    static JsonObject data(String path, String form) throws Exception {
        JsonObject reply = api(path, form);
        if (reply.get("code").getAsInt() != 1) throw new IllegalStateException(path + ": " + reply);
        return reply.has("data") && reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
    }

    /** A new account (SMS-code login of an unknown phone), signed in as the app stores it. */
    static void newUser() throws Exception {
        UserSource.getInstance().setToken(null);
        String mobile;
        do {
            mobile = String.format("1390900%04d", ++sUsers);
        } while (api("sms/send", "event=register&mobile=" + mobile).get("code").getAsInt() != 1);
        String code = TestSupport.server().lastSmsCode(mobile);
        JsonObject user = data("user/mobile_code_login", "mobile=" + mobile + "&code=" + code).getAsJsonObject("userinfo");
        CommonSource.getInstance().setAgreementPrivacyPolicy();
        UserSource.getInstance().setToken(user.get("token").getAsString());
        UserSource.getInstance().setUser(new Gson().fromJson(user, User.class));
    }

    /** Tops up the balance as a paid Alipay recharge: the order, then the platform's notify. */
    static void recharge(String amount) throws Exception {
        String sn = data("user_center/add_money_order", "price=" + amount).get("order_sn").getAsString();
        data("pay/money_pay", "order_sn=" + sn + "&pay_type=2");
        data("pay/notify", "order_sn=" + sn);
    }

    /** Adds an address through the server and answers the user's first address id. */
    static String address() throws Exception {
        data("address/add_edit_address", "name=李四&tel=13912345678&province=浙江省&city=杭州市&area=西湖区&address=文三路1号");
        return data("address/address_list", "").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** Opens one box paid by balance: a box-prize goods order waiting for shipping; answers its id. */
    static String boxOrder() throws Exception {
        recharge("29.90");
        return data("pay/box_pay", "box_id=1&type=1&pay_type=3&address_id=" + address()).get("order_id").getAsString();
    }

    /** Starts the main screen, goes to the mine tab, taps the view and answers the intent it starts. */
    static Intent fromMine(int viewId) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_tab_mine).performClick();
        // The profile answer sets App.user, which the reward videos read.
        TestSupport.idleUntil(() -> cn.fenvomex.manghehb.App.user != null);
        main.findViewById(viewId).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds and shows the activity an intent names. */
    static <T extends Activity> T open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The last shown view whose text is exactly {@code text} (a dialog's button after its title), or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        TextView found = null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView inside = text(((ViewGroup) root).getChildAt(i), text);
                if (inside != null) found = inside;
            }
        }
        return found;
    }

    /** Waits for a shown view with the text and answers it. */
    static TextView waitText(View root, String text) throws Exception {
        TestSupport.idleUntil(() -> text(root, text) != null);
        return text(root, text);
    }

    /** A showing dialog's window that shows the text, newest first, or null. */
    private static View dialogWith(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View window = dialogs.get(i).getWindow().getDecorView();
            if (dialogs.get(i).isShowing() && text(window, text) != null) return window;
        }
        return null;
    }

    /** Waits for a dialog to show the text and answers that view of it. */
    static TextView dialogText(String text) throws Exception {
        TestSupport.idleUntil(() -> dialogWith(text) != null);
        return text(dialogWith(text), text);
    }

    /** In the shown area picker, turns the wheels to these indexes (each wheel refills the next) and confirms. */
    static void pickArea(int... indexes) throws Exception {
        dialogText("选择地区");
        View picker = dialogWith("选择地区");
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, NumberPicker.class, wheels);
        for (int i = 0; i < indexes.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(indexes[i]);
            NumberPicker.OnValueChangeListener l = shadowOf(wheel).getOnValueChangeListener();
            if (l != null) l.onValueChange(wheel, old, indexes[i]);
        }
        text(picker, "确定").performClick();
    }

    private static <V> void collect(View root, Class<V> type, List<V> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), type, out);
        }
    }
}
