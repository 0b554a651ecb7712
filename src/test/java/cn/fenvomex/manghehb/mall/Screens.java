package cn.fenvomex.manghehb.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.base.dialog.AlertDialogFragment;
import cn.fenvomex.manghehb.data.local.UserSource;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * What the mall tests share: opening the activity the app started last, reading what a screen
 * shows, clicking list items, and asking the stand-in server as the signed-in user.
 */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the activity the app started last, which must be of this class. */
    static <T extends Activity> T openNext(Class<T> cls) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** The texts of all shown TextViews under a view, joined by "|", after a frame is drawn. */
    static String texts(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** A screen's binding (its private mBinding field). */
    @SuppressWarnings("unchecked")
    static <T> T binding(Object screen) throws Exception {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getName().equals("mBinding") || f.getName().equals("binding")) {
                    f.setAccessible(true);
                    return (T) f.get(screen);
                }
            }
        }
        throw new AssertionError("no binding in " + screen);
    }

    /** Clicks the first shown view under root whose text is this text. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of this class under a view. */
    static View find(View view, Class<? extends View> cls) {
        if (cls.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The fragment of this class in a fragment manager (searched in child managers too). */
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T child = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Clicks a button of the AlertDialogFragment shown over an activity. */
    static void confirm(FragmentActivity activity, String button) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialogFragment dialog = fragment(activity.getSupportFragmentManager(), AlertDialogFragment.class);
        assertNotNull("no dialog", dialog);
        clickText(dialog.getDialog().getWindow().getDecorView(), button);
    }

    static int count(RecyclerView recycler) {
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    /** Clicks the item at a position, laying the list out first. */
    static void click(RecyclerView recycler, int position) {
        item(recycler, position).performClick();
    }

    /** Clicks a view of the item at a position (an adapter's child click). */
    static void click(RecyclerView recycler, int position, int childId) {
        item(recycler, position).findViewById(childId).performClick();
    }

    private static View item(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The digits an ActivityScoreNumberView shows (its digit images' names), e.g. "0,001,280". */
    static String score(ViewGroup numberView) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < numberView.getChildCount(); i++) {
            ImageView digit = (ImageView) numberView.getChildAt(i);
            String name = RuntimeEnvironment.getApplication().getResources()
                    .getResourceEntryName(shadowOf(digit.getDrawable()).getCreatedFromResId());
            char c = name.charAt(3);
            out.append(c == 'c' ? ',' : c == 'd' ? '.' : c);
        }
        return out.toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Posts a form to the stand-in server with the stored token and gives back its data. */
    static JsonObject api(String path, String form) {
        try {
            return post(path, form);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject post(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(Config.getBaseApiUrl() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("token", UserSource.getInstance().getToken());
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** A field of the signed-in user as the server has it now. */
    static String user(String field) {
        return api("user_center/user_info", "").getAsJsonObject("data").getAsJsonObject("user_info").get(field).getAsString();
    }
}
