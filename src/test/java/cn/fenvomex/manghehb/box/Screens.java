package cn.fenvomex.manghehb.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.data.local.UserSource;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the box tests share: frames that follow the clock (the box screens animate without end),
 * starting and following screens, finding views by text, and asking the stand-in server directly.
 */
final class Screens {
    private Screens() {}

    /** Animation frames come every 16 ms of the looper's clock instead of at once. */
    static void pacedFrames() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /** Runs the main looper for about the given time, letting answers from the server arrive. */
    static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Like TestSupport.idleUntil, with the clock moving so that frames and layouts happen. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            idle(50);
        }
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(100);
        return activity;
    }

    /** The activity the app started last, which must be of the given class, started as Android would. */
    static <T extends Activity> T follow(Class<T> cls) throws InterruptedException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(cls, next);
    }

    /** The first view under root showing exactly this text, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Posts a form to the stand-in server as the signed-in user and answers its "data". */
    static JsonObject post(String path, String form) throws Exception {
        JsonObject answer = JsonParser.parseString(TestSupport.post(UserSource.getInstance().getToken(), path, form)).getAsJsonObject();
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
    }

    /** The signed-in user's account on the server (money, box, blind_fruit...). */
    static JsonObject account() throws Exception {
        return post("user_center/user_info", "").getAsJsonObject("user_info");
    }
}
