package cn.fenvomex.manghehb.feed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.utls.FastClickUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.utils.DoubleUtils;

import java.lang.reflect.Field;
import java.net.URLEncoder;

/**
 * What the feed tests share: finding fragments and rows on screen, and asking the stand-in server
 * directly (as some user) what its state is now.
 */
final class Feeds {
    private Feeds() {}

    /**
     * The app's and the picture selector's guards against double taps keep the last tap's time in
     * statics, while each test starts the clock anew: they are set back as on a fresh start.
     */
    static void freshTaps() throws Exception {
        setStatic(FastClickUtils.class, "sLastClickTime", -1000L);
        setStatic(DoubleUtils.class, "lastClickTime", -1000L);
    }

    private static void setStatic(Class<?> type, String name, long value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.setLong(null, value);
    }

    /** The first fragment of the class anywhere under the activity, or null. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The list of the page (a fragment of the class) once the page has its view. */
    static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> page, int id) throws Exception {
        TestSupport.idleUntil(() -> fragment(activity, page) != null && fragment(activity, page).getView() != null);
        return fragment(activity, page).requireView().findViewById(id);
    }

    /** The row of the list whose text contains the given text, or null. */
    static View row(RecyclerView recycler, String text) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View child = recycler.getChildAt(i);
            if (hasText(child, text)) return child;
        }
        return null;
    }

    static boolean hasText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The visible view under root whose own text is exactly the text, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A token for the seed user, signed in on the server only (the app's session is untouched). */
    static String token(String mobile, String password) throws Exception {
        return api(null, "user/mobile_login", "mobile", mobile, "password", password)
                .getAsJsonObject("data").getAsJsonObject("userinfo").get("token").getAsString();
    }

    /** Posts form fields to the API as the token's user and returns the answer, which must succeed. */
    static JsonObject api(String token, String path, String... fields) throws Exception {
        TestSupport.server();
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        JsonObject answer = JsonParser.parseString(TestSupport.post(token, path, body.toString())).getAsJsonObject();
        assertEquals(answer.toString(), 1, answer.get("code").getAsInt());
        return answer;
    }

    /** The dynamic as the server now shows it to the token's user. */
    static JsonObject dynamic(String token, String id) throws Exception {
        return api(token, "trends/trends_detail", "trends_id", id).getAsJsonObject("data");
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
