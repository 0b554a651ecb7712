/*
 * Drives the complaint screen through both ways into it: a chat partner's profile, which starts
 * the screen and then finishes, and a dynamic's share sheet. In each case the intent the app fired
 * is read from the application's shadow and replayed into a freshly built ComplaintActivity, so
 * whatever extras the caller set decide which reason list the adapter holds. The first test also
 * checks that submitting with no reason only shows a toast and keeps the screen open, and that
 * choosing a reason lets the screen finish.
 */
package cn.fenvomex.manghehb.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.bean.DynamicBean;
import cn.fenvomex.manghehb.ui.common.complaint.ComplaintActivity;
import cn.fenvomex.manghehb.ui.im.FriendProfileActivity;
import cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic.DynamicShareDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The complaint screen, opened from a chat partner's profile or a dynamic's share sheet. It lists the reasons for its
 * type and, as the code does, only confirms a complaint with a chosen reason (it sends nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {
    /**
     * The application's shadow collects the activity intents started during the test, whichever
     * screen starts them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    @Test
    public void complaintFromAFriendProfile_needsAReasonThenConfirms() throws Exception {
        TestSupport.signIn("13800000002", "abc123");
        FriendProfileActivity profile = Robolectric.buildActivity(FriendProfileActivity.class).setup().get();
        // FriendProfileActivity built with no extras finishes at once; the test relies on it
        // having started the complaint screen first, whose intent is taken next.
        assertTrue(profile.isFinishing());
        Intent intent = shadowOf(app).getNextStartedActivity();
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        RecyclerView reasons = complaint.findViewById(R.id.recycler);
        // List equality checks both the reasons and their order.
        assertEquals(Arrays.asList("诈骗", "色情", "赌博", "冒充他人", "政治谣言", "暴恐血腥", "其他"),
                ((BaseQuickAdapter<?, ?>) reasons.getAdapter()).getData());

        View submit = complaint.findViewById(R.id.rightTv);
        assertEquals("提交", ((TextView) submit).getText().toString());
        submit.performClick();
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        // With no reason chosen, the submit stops at the toast and the screen stays open.
        assertFalse(complaint.isFinishing());

        // A RecyclerView has no child rows until it is measured and laid out, so without layOut
        // getChildAt(0) would be null; it is laid out again before reading the check state so a
        // rebind after the click is shown.
        layOut(reasons).getChildAt(0).performClick();
        assertTrue(((Checkable) layOut(reasons).getChildAt(0)).isChecked());
        submit.performClick();
        // The screen finishes only after the main looper runs on, so the test idles until it does
        // before reading the success toast.
        TestSupport.idleUntil(complaint::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void complaintAboutADynamic_listsItsOwnReasons() {
        FragmentActivity feed = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An empty DynamicBean is enough for the sheet's complaint button to open the screen.
        DynamicShareDialog share = DynamicShareDialog.newInstance(new DynamicBean());
        // showNow commits at once, so the sheet's view exists on the next line.
        share.showNow(feed.getSupportFragmentManager(), "DynamicShareDialog");
        share.requireView().findViewById(R.id.btn_complaint).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        RecyclerView reasons = complaint.findViewById(R.id.recycler);
        assertEquals(Arrays.asList("违法违规", "有害信息", "网络暴力", "其他"),
                ((BaseQuickAdapter<?, ?>) reasons.getAdapter()).getData());
    }

    private static RecyclerView layOut(RecyclerView list) {
        // The width is fixed at 1080 px and the height may grow to 1920 px; the list is then laid
        // out at the height it measured.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }
}
