/*
 * Runs the app's start-up as one long Robolectric session with no assertions. It starts the HTTP
 * server and opens the launcher activity, then loops in 250 ms steps. Each step advances the main
 * looper and screenshots a dialog the first time it is seen showing. The same step opens an
 * activity the app queued, or else notes that the top activity finished. open builds an activity
 * through its whole lifecycle and calls shot, which draws a view into a bitmap and writes a
 * numbered PNG. mShots orders the files across both paths.
 */
package cn.fenvomex.manghehb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, under Robolectric: the manifest's Application, then its
 * launcher activity, with the stand-in API server running. It steps the main looper, follows each
 * activity the app starts, prints the activity on top and saves a screenshot of each screen and
 * dialog it reaches under target/screens/. Not a test (surefire skips the name): run it with the
 * README's start command; -Dstart.seconds sets how long it runs (default 12).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final File mDir = new File("target/screens");
    /**
     * Pre-incremented when naming a file, so the first screenshot is numbered 01.
     */
    private int mShots;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Cached and synchronized in TestSupport, so the server starts once per run.
        TestSupport.server();
        mDir.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = open(intent);
        Dialog shownDialog = null;
        // Long.getLong falls back to 12 when the property is absent or not a number.
        long seconds = Long.getLong("start.seconds", 12);
        // With the default 12 s this makes 48 steps of 250 ms.
        for (long ms = 0; ms < seconds * 1000; ms += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog keeps returning the same dialog on later steps; comparing with
            // shownDialog screenshots each one only once, and a dismissed dialog is skipped.
            if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
                shownDialog = dialog;
                System.out.println("[start] dialog on top: " + dialog.getClass().getName());
                shot(dialog.getWindow().getDecorView(), "dialog");
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            // Each call pops one queued intent, so at most one new activity opens per step;
            // intents without an explicit component cannot be built and are dropped.
            if (next != null && next.getComponent() != null) {
                top = open(next);
            } else if (top != null && top.isFinishing()) {
                System.out.println("[start] " + top.getClass().getSimpleName() + " finished");
                // Cleared so the finished message prints only once.
                top = null;
            }
        }
    }

    private Activity open(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named component is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Lets posted work such as fragment commits and dialogs run before the screenshot is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[start] activity on top: " + cls.getName());
        shot(activity.getWindow().getDecorView(), cls.getSimpleName());
        return activity;
    }

    private void shot(View view, String name) throws Exception {
        // A view not yet laid out reports 0, so 1080 by 1920 is used instead.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        // An unlaid view is measured at exactly 1080 wide and at most 1920 high, then laid out so
        // draw has bounds; its measured height, at least 1, becomes the bitmap height.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, width, view.getMeasuredHeight());
            height = Math.max(1, view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // %02d pads the counter, so the third shot of MainActivity is 03-MainActivity.png and the
        // files sort in order.
        File file = new File(mDir, String.format("%02d-%s.png", ++mShots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot " + file.getPath());
    }
}
