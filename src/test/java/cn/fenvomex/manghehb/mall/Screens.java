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

import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.base.dialog.AlertDialogFragment;
import cn.fenvomex.manghehb.data.local.UserSource;
import cn.fenvomex.manghehb.databinding.ActivityPaySuccessBinding;
import cn.fenvomex.manghehb.databinding.MainHomeFragmentBinding;
import cn.fenvomex.manghehb.databinding.MainMallFragmentBinding;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.home.HomeFragment;
import cn.fenvomex.manghehb.ui.main.mall.MallFragment;
import cn.fenvomex.manghehb.ui.mallblindfruit.paysuccess.PaySuccessActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Predicate;

/**
 * What the mall tests share: opening the activity the app started last, reading what a screen
 * shows, clicking, and asking the stand-in server as the signed-in user.
 */
final class Screens {

    private Screens() {
    }

    /** The main screen, signed in, and its home tab. */
    static MainHomeFragmentBinding homeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return binding(fragment(main.getSupportFragmentManager(), HomeFragment.class));
    }

    /** The mall tab (MallFragment, which needs MainActivity as its host) on the main screen. */
    static MainMallFragmentBinding mallTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MallFragment mall = new MallFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        return binding(mall);
    }

    /** What the pay-success page the app opened last shows once the order is loaded. */
    static String paySuccess() throws Exception {
        ActivityPaySuccessBinding ok = binding(openNext(PaySuccessActivity.class));
        TestSupport.idleUntil(() -> ok.tvPrice.getText().length() > 0);
        return texts(ok.getRoot());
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

    /** A screen's binding (its field mBinding or binding). */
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

    /** The texts of all shown TextViews under a view, joined by "|", after a frame is drawn. */
    static String texts(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        StringBuilder out = new StringBuilder();
        find(view, v -> {
            if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
            return false;
        });
        return out.toString();
    }

    /** The first shown view under a view that matches. */
    static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks the first shown view under root whose text is this text. */
    static void clickText(View root, String text) {
        View view = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        assertNotNull("no " + text, view);
        view.performClick();
    }

    /** The fragment of this class in a fragment manager or its fragments' managers. */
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
        clickText(dialog.getDialog().getWindow().getDecorView(), button);
    }

    static int count(RecyclerView recycler) {
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    /** Clicks the item at a position (or a view of it, for a child click), laying the list out first. */
    static void click(RecyclerView recycler, int position, int... childId) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        View item = recycler.findViewHolderForAdapterPosition(position).itemView;
        (childId.length == 0 ? item : item.findViewById(childId[0])).performClick();
    }

    /** The digits an ActivityScoreNumberView shows (its digit images' names), e.g. "0,001,280". */
    static String score(ViewGroup numberView) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < numberView.getChildCount(); i++) {
            ImageView digit = (ImageView) numberView.getChildAt(i);
            char c = RuntimeEnvironment.getApplication().getResources()
                    .getResourceEntryName(shadowOf(digit.getDrawable()).getCreatedFromResId()).charAt(3);
            out.append(c == 'c' ? ',' : c == 'd' ? '.' : c);
        }
        return out.toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Posts a form to the stand-in server with the stored token and gives back its answer. */
    static JsonObject api(String path, String form) {
        try {
            return JsonParser.parseString(TestSupport.post(UserSource.getInstance().getToken(), path, form)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A field of the signed-in user as the server has it now. */
    static String user(String field) {
        return api("user_center/user_info", "").getAsJsonObject("data").getAsJsonObject("user_info").get(field).getAsString();
    }
}
