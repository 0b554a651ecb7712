/*
 * Checks a dynamic's detail page the way a user reaches it: the test opens the main screen,
 * switches to the feed tab, waits for the row, taps it and replays the fired intent into
 * DynamicDetailsActivity. Comments are typed into the input and sent with the send view through
 * send(). Each change is checked twice, on screen and against the server's trendsCommentCount. The
 * count is read with a separate token from Feeds.token, so the app's own session is not touched.
 */
package cn.fenvomex.manghehb.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.base.dialog.AlertDialogFragment;
import cn.fenvomex.manghehb.ui.dynamic.detail.DynamicDetailsActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic.DynamicFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A dynamic's detail page, opened from the feed: reading it with its comments, commenting,
 * replying and deleting one's own comment, all on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        TestSupport.signIn("13800000002", "abc123");
    }

    /** Opens the feed and taps the row with the text, as the user does. */
    private DynamicDetailsActivity openFromFeed(String text) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_tab_encounter).performClick();
        RecyclerView feed = Feeds.list(main, DynamicFragment.class, R.id.recycler);
        // The feed fills after loading, so the row is awaited before it is tapped.
        TestSupport.idleUntil(() -> Feeds.row(feed, text) != null);
        Feeds.row(feed, text).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checking the component proves that the row tap opened the detail screen and not some
        // other one.
        assertEquals(DynamicDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DynamicDetailsActivity.class, intent).setup().get();
    }

    private static void send(DynamicDetailsActivity detail, String text) {
        ((EditText) detail.findViewById(R.id.pinglunEt)).setText(text);
        detail.findViewById(R.id.pinglunTv).performClick();
    }

    @Test
    public void readCommentReplyAndDeleteOwnComment() throws Exception {
        DynamicDetailsActivity detail = openFromFeed("第一次玩交友盲盒");
        RecyclerView comments = detail.findViewById(R.id.recycler);
        // Waiting for an existing comment makes sure the comment list has loaded before anything
        // is sent.
        TestSupport.idleUntil(() -> Feeds.row(comments, "我也想试试") != null);
        TextView name = detail.findViewById(R.id.nameTv);
        TestSupport.idleUntil(() -> name.getText().length() > 0);
        assertEquals("开盒小达人", name.getText().toString());
        assertEquals("第一次玩交友盲盒，认识了新朋友 #交友盲盒", ((TextView) detail.findViewById(R.id.content)).getText().toString());
        String token = Feeds.token("13800000002", "abc123");
        // The count is read before any change, so later checks are relative: one comment and one
        // reply make count + 2, and deleting our comment leaves count + 1.
        int count = Feeds.dynamic(token, "4").get("trendsCommentCount").getAsInt();

        // An empty comment is refused by the app.
        send(detail, "  ");
        // Whitespace alone counts as empty, which keeps the server's count unchanged for the
        // checks below.
        assertEquals("请输入评论内容或者选择图片", ShadowToast.getTextOfLatestToast());

        // A comment of our own, then a reply to 林小鹿's comment.
        send(detail, "小桃子来评论");
        TestSupport.idleUntil(() -> Feeds.row(comments, "小桃子来评论") != null);
        View own = Feeds.row(comments, "小桃子来评论");
        assertEquals("小桃子", Feeds.text(own, R.id.name));
        // Tapping the reply view on a comment turns the next send into a reply to that comment's
        // author, which the input's hint shows.
        Feeds.row(comments, "我也想试试").findViewById(R.id.huifu).performClick();
        assertEquals("回复 林小鹿", ((EditText) detail.findViewById(R.id.pinglunEt)).getHint().toString());
        send(detail, "一起来玩");
        // The reply is drawn inside the parent comment's row, so that row is searched for its
        // text.
        TestSupport.idleUntil(() -> Feeds.hasText(Feeds.row(comments, "我也想试试"), "一起来玩"));
        assertEquals(count + 2, Feeds.dynamic(token, "4").get("trendsCommentCount").getAsInt());

        // Deleting our own top-level comment after confirming.
        Feeds.row(comments, "小桃子来评论").findViewById(R.id.btnDeleteComment).performClick();
        // Idling lets the confirm dialog fragment be added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialogFragment confirm = Feeds.fragment(detail, AlertDialogFragment.class);
        // withText needs an exact match, so the button whose whole text is this word is the one
        // tapped.
        Feeds.withText(confirm.requireView(), "确认").performClick();
        TestSupport.idleUntil(() -> Feeds.row(comments, "小桃子来评论") == null);
        assertEquals(count + 1, Feeds.dynamic(token, "4").get("trendsCommentCount").getAsInt());
    }
}
