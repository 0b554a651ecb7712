package cn.fenvomex.manghehb.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.ui.user.home.UserHomeActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.im.IMApp;
import com.tencent.qcloud.tuicore.TUILogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.function.Predicate;

import stubserver.Store;

/** What the people tests share: signing in as the app does (with IM), opening screens, finding views. */
final class People {
    private People() {}

    /** A fresh install signed in as the login page leaves it: the session and the IM login. */
    static LoginBean signIn(String mobile, String password) throws Exception {
        TestSupport.freshInstall();
        LoginBean login = TestSupport.signIn(mobile, password);
        IMApp.imLogin(RuntimeEnvironment.getApplication(), login.userinfo.id, login.user_sig);
        TestSupport.idleUntil(() -> login.userinfo.id.equals(TUILogin.getLoginUser()));
        return login;
    }

    /** Calls the stand-in server's API as the user with this token; returns the answer's data. */
    static JsonElement api(String token, String path, String form) throws Exception {
        JsonObject answer = JsonParser.parseString(TestSupport.post(token, path, form)).getAsJsonObject();
        assertEquals(answer.toString(), 1, answer.get("code").getAsInt());
        return answer.get("data");
    }

    /** A user's box balance on the server. */
    static BigDecimal box(int userId) {
        Store store = TestSupport.server().store();
        synchronized (store) {
            return store.userById(userId).box;
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that {@code from} (or the app) started last. */
    static Activity startNext(Activity from) throws Exception {
        Intent next = from == null ? null : shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** A user's home, opened as the feed and the contact lists open it. */
    static UserHomeActivity userHome(String userId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserHomeActivity.class);
        intent.putExtra("PARAM_USER_ID", userId);
        UserHomeActivity home = start(UserHomeActivity.class, intent);
        TestSupport.idleUntil(() -> ((TextView) home.findViewById(R.id.tv_username)).getText().length() > 0);
        return home;
    }

    /** The chat from a user's home: its "私聊" button. */
    static Activity chatFromHome(String userId) throws Exception {
        UserHomeActivity home = userHome(userId);
        shown(home, v -> v.getId() == R.id.btn_private_chat).performClick();
        TestSupport.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        return startNext(home);
    }

    /** Types a message in a chat page and sends it. */
    static void send(Activity chat, String text) {
        EditText input = (EditText) shown(chat, v -> v instanceof EditText);
        input.setText(text);
        shown(chat, v -> v instanceof TextView && "发送".contentEquals(((TextView) v).getText())).performClick();
    }

    static DialogFragment dialog(Activity activity, String tag) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** A shown text view with exactly this text on the activity's window, or null. */
    static TextView text(Activity activity, String text) {
        return (TextView) shown(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    static View shown(Activity activity, Predicate<View> test) {
        return shown(activity.getWindow().getDecorView(), test);
    }

    /** The first view below root that is shown and passes the test, or null. */
    static View shown(View root, Predicate<View> test) {
        if (!root.isShown()) return null;
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }
}
