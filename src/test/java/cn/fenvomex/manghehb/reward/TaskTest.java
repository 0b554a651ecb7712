/*
 * Drives the task screen under Robolectric and checks box balances in the StubServer store, dialog
 * texts, toasts and list rows after each step. Each test creates a user with a set box count and
 * signs in. Rows are reached through item(), which forces a fixed layout so holders get bound.
 * Dialogs are found through the host fragment's child fragment manager. The one open TaskActivity
 * is kept in screen, and openTaskArea and tearDown idle the main looper and destroy it before
 * opening another or at the end.
 */
package cn.fenvomex.manghehb.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.ui.user.task.ReceivedTaskFragment;
import cn.fenvomex.manghehb.ui.user.task.TaskActivity;
import cn.fenvomex.manghehb.ui.user.task.TasksFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.Account;
import stubserver.StubServer;

/**
 * The task area opened from the home tab: a task is taken (its boxes paid), its reward
 * videos watched through the ad stand-in, and once done the reward is paid and the task shows
 * as done under "my tasks".
 */
@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    /**
     * Application used to build the intents that open TaskActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controller of the TaskActivity now open, or null before the first openTaskArea; both
     * openTaskArea and tearDown shut this screen down.
     */
    private ActivityController<TaskActivity> screen;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    @After
    public void tearDown() {
        // Pending main-looper work runs before the lifecycle teardown, so callbacks queued by the
        // last step do not reach a destroyed activity.
        if (screen != null) {
            shadowOf(Looper.getMainLooper()).idle();
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void takeTask_watchVideos_rewardPaidAndTaskDone() throws Exception {
        // Twenty boxes make both the take cost of the fourth task and its reward readable from the
        // balance: 20 falls to 15, so taking it costs 5, and 15 rises to 21, so the reward is 6.
        Account user = newUser("13912120001", "20");
        TaskActivity activity = openTaskArea();
        TasksFragment tasks = fragment(activity, TasksFragment.class);
        RecyclerView list = tasks.requireView().findViewById(R.id.recyclerView);
        // The adapter may first hold only the empty view; waiting for at least four items makes
        // position 3 a real row.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() >= 4);

        // Position 3 is the daily viewing task with a one-day term and the join label; confirming
        // its join dialog pays for it.
        View item = item(list, 3);
        assertEquals("每日观影任务", text(item, R.id.tv_task_name));
        assertEquals("任务天数：1天", text(item, R.id.tv_task_days));
        assertEquals("参与", text(item, R.id.btn_receive));
        item.findViewById(R.id.btn_receive).performClick();
        clickDialogButton(tasks, "确认");
        TestSupport.idleUntil(() -> "任务进度".equals(dialogTitle(tasks)));
        synchronized (server().store()) {
            // compareTo rather than equals, since BigDecimal equals also compares scale, and 15
            // and 15.00 would differ; the read is under the same store lock newUser writes under.
            assertEquals(0, new BigDecimal("15").compareTo(user.box));
        }
        // The first continue plays one video, after which the dialog reports one left for today;
        // the second continue completes the task.
        clickDialogButton(tasks, "继续");
        TestSupport.idleUntil(() -> "今天还需观看1段广告才能完成任务".equals(dialogMessage(tasks)));
        clickDialogButton(tasks, "继续");
        TestSupport.idleUntil(() -> "任务已经完成".equals(ShadowToast.getTextOfLatestToast()));
        // After completion the reward is added: 15 plus 6 gives 21.
        synchronized (server().store()) {
            assertEquals(0, new BigDecimal("21").compareTo(user.box));
        }
        // Back in the task area later, "my tasks" lists it as done.
        activity = openTaskArea();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page 1 of the pager is the received-tasks tab; its first row must turn to the done
        // label.
        RecyclerView mine = fragment(activity, ReceivedTaskFragment.class).requireView().findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> item(mine, 0) != null && "已完成".equals(text(item(mine, 0), R.id.btn_task)));
        assertEquals("每日观影任务", text(item(mine, 0), R.id.tv_task_name));
    }

    @Test
    public void stepsFromMyTasks_stopAtTheDailyLimit() throws Exception {
        // Position 0 is a three-day task, with a progress maximum of 3, that asks for two videos a
        // day; the 20 boxes cover taking it.
        newUser("13912120002", "20");
        TaskActivity activity = openTaskArea();
        TasksFragment tasks = fragment(activity, TasksFragment.class);
        RecyclerView list = tasks.requireView().findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> item(list, 0) != null);
        item(list, 0).findViewById(R.id.btn_receive).performClick();
        clickDialogButton(tasks, "确认");
        // Straight after confirming, the dialog asks for two videos today; cancelling leaves the
        // task taken but today's share unfinished.
        TestSupport.idleUntil(() -> "今天还需观看2段广告才能完成任务".equals(dialogMessage(tasks)));
        clickDialogButton(tasks, "取消");

        // Later, in "my tasks" the three-day task goes on from its second video of the day.
        activity = openTaskArea();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        ReceivedTaskFragment received = fragment(activity, ReceivedTaskFragment.class);
        RecyclerView mine = received.requireView().findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> item(mine, 0) != null);
        // The in-progress label; clicking it resumes with one video left, so a single continue
        // finishes today's share.
        assertEquals("进行中", text(item(mine, 0), R.id.btn_task));
        item(mine, 0).findViewById(R.id.btn_task).performClick();
        TestSupport.idleUntil(() -> "今天还需观看1段广告才能完成任务".equals(dialogMessage(received)));
        clickDialogButton(received, "继续");
        TestSupport.idleUntil(() -> "今天任务已经完成".equals(ShadowToast.getTextOfLatestToast()));
        // Progress counts finished days: one of three after today's videos.
        TestSupport.idleUntil(() -> ((ProgressBar) item(mine, 0).findViewById(R.id.progress_bar)).getProgress() == 1);
        assertEquals(3, ((ProgressBar) item(mine, 0).findViewById(R.id.progress_bar)).getMax());

        // No fourth video today, from either tab.
        ShadowToast.reset();
        // ShadowToast.reset above makes sure the toast comes from this second click on the same
        // day; a null from dialog(received) shows that no progress dialog opened.
        item(mine, 0).findViewById(R.id.btn_task).performClick();
        assertEquals("今天任务已经完成", ShadowToast.getTextOfLatestToast());
        assertEquals(null, dialog(received));
        activity = openTaskArea();
        // In a fresh task area, the all-tasks tab now labels the taken task with the watch label
        // instead of join.
        RecyclerView again = fragment(activity, TasksFragment.class).requireView().findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> item(again, 0) != null);
        assertEquals("去观看", text(item(again, 0), R.id.btn_receive));
    }

    @Test
    public void notEnoughBoxes_taskNotTaken() throws Exception {
        // Three boxes is below the fourth task's cost of 5 seen in the first test, so the take
        // must be refused.
        Account user = newUser("13912120003", "3");
        TasksFragment tasks = fragment(openTaskArea(), TasksFragment.class);
        RecyclerView list = tasks.requireView().findViewById(R.id.recyclerView);
        TestSupport.idleUntil(() -> item(list, 3) != null);
        item(list, 3).findViewById(R.id.btn_receive).performClick();
        clickDialogButton(tasks, "确认");
        TestSupport.idleUntil(() -> "盒子数量不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused take leaves the button on join and the balance unchanged at 3.
        assertEquals("参与", text(item(list, 3), R.id.btn_receive));
        synchronized (server().store()) {
            assertEquals(0, new BigDecimal("3").compareTo(user.box));
        }
    }

    /** Opens the task area, leaving the one open before as a user would, once it has settled. */
    private TaskActivity openTaskArea() {
        // The previous screen is idled and destroyed first, so only one TaskActivity is alive and
        // fragment lookups hit the new one.
        if (screen != null) {
            shadowOf(Looper.getMainLooper()).idle();
            screen.pause().stop().destroy();
        }
        // setup() takes the activity through create, start and resume and makes it visible, so
        // fragment views exist on return.
        screen = Robolectric.buildActivity(TaskActivity.class, new Intent(app, TaskActivity.class)).setup();
        return screen.get();
    }

    private static StubServer server() {
        return TestSupport.server();
    }

    /**
     * Writes the account under the store lock with a known password and box balance, then signs in
     * through the app; each test passes a different mobile so accounts do not clash.
     */
    private static Account newUser(String mobile, String box) throws Exception {
        StubServer server = server();
        Account a;
        synchronized (server.store()) {
            a = server.store().createUser(mobile);
            a.password = "secret1";
            a.box = new BigDecimal(box);
        }
        TestSupport.signIn(mobile, "secret1");
        return a;
    }

    private static <T extends Fragment> T fragment(TaskActivity activity, Class<T> cls) {
        // Returns the first fragment of the class among the activity's fragments, and fails the
        // test if there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static View item(RecyclerView list, int position) {
        // An unmeasured RecyclerView binds no holders under Robolectric; scrolling and a fixed 720
        // by 1280 measure and layout pass bind the row at this position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null too for the empty view shown before the list loads.
        return holder == null || holder.itemView.findViewById(R.id.tv_task_name) == null ? null : holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static DialogFragment dialog(Fragment host) {
        // Returns the first child DialogFragment whose dialog is showing, or null; callers poll on
        // it and also assert that no dialog is open.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) return (DialogFragment) f;
        }
        return null;
    }

    private static String dialogTitle(Fragment host) {
        DialogFragment d = dialog(host);
        // The title is taken as the first child of the dialog's root view and the message (below)
        // as the second, so both depend on that layout order.
        return d == null ? null : ((TextView) ((ViewGroup) d.requireView()).getChildAt(0)).getText().toString();
    }

    private static String dialogMessage(Fragment host) {
        DialogFragment d = dialog(host);
        return d == null ? null : ((TextView) ((ViewGroup) d.requireView()).getChildAt(1)).getText().toString();
    }

    /**
     * Clicks a button of the dialog the fragment shows, a moment after it shows (as a user would:
     * the lists' reloads are answered by then).
     */
    private static void clickDialogButton(Fragment host, String label) throws InterruptedException {
        TestSupport.idleUntil(() -> dialog(host) != null);
        // The deadline is fixed once, and idleUntil is polled until the wall clock passes it.
        long settled = System.currentTimeMillis() + 300;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > settled);
        View button = find(dialog(host).requireView(), label);
        // The label is the failure message, so a missing button names the text that was sought.
        assertNotNull(label, button);
        button.performClick();
    }

    private static View find(View view, String label) {
        // Depth-first search for the first TextView (buttons included) whose whole text equals
        // label; contentEquals compares the CharSequence without converting it.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
