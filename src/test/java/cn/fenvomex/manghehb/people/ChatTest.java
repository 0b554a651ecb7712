/*
 * Under Robolectric, tests chat between accounts by switching the signed-in user between steps
 * through People's helpers. One account sends a message from home. The other account then finds it
 * in the messages tab of a newly started main screen and opens the conversation from there.
 * Another test gives a gift through the API before the receiver opens a chat page, then waits for
 * the SVGA player to show. The last test follows the chat title to the friend's profile, which
 * goes straight on to the complaint page. messagesTab selects the bottom tab and gives back the
 * ImMessageFragment's view.
 */
package cn.fenvomex.manghehb.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.ui.common.complaint.ComplaintActivity;
import cn.fenvomex.manghehb.ui.im.CommonC2CChatActivity;
import cn.fenvomex.manghehb.ui.im.FriendProfileActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.im.ImMessageFragment;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat between two users through the IM stand-ins, the chat's unread gifts, the chat's profile page. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** The main screen on its messages tab; answers the tab's view. */
    private static View messagesTab(MainActivity main) {
        // Clicking the bottom tab brings up the fragment, which the stream then finds; get()
        // throws if no ImMessageFragment is in the manager.
        main.findViewById(R.id.bottom_tab_im).performClick();
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ImMessageFragment).findFirst().get().requireView();
    }

    @Test
    public void messageSentFromHome_showsInTheOthersConversationListAndChat() throws Exception {
        People.signIn("13800000005", "123456");
        View tab = messagesTab(People.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
        View empty = tab.findViewById(R.id.view_empty);
        // With no conversations yet, the receiver's list shows its empty view.
        TestSupport.idleUntil(() -> empty.getVisibility() == View.VISIBLE);

        People.signIn("13800000004", "123456");
        Activity chat = People.chatFromHome("5");
        People.send(chat, "周末一起拆盒吗");
        // The sent message first shows in the sender's own chat.
        TestSupport.idleUntil(() -> People.text(chat, "周末一起拆盒吗") != null);

        People.signIn("13800000005", "123456");
        // A new main screen is started after switching back, so the list loads for the receiver.
        MainActivity main = People.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View list = messagesTab(main);
        TestSupport.idleUntil(() -> People.shown(list, v -> v instanceof TextView
                && "周末一起拆盒吗".contentEquals(((TextView) v).getText())) != null);
        // The empty view is hidden once a conversation exists.
        assertEquals(View.GONE, list.findViewById(R.id.view_empty).getVisibility());
        View message = People.shown(list, v -> v instanceof TextView && "周末一起拆盒吗".contentEquals(((TextView) v).getText()));
        // The message TextView's grandparent is the conversation row, and the sender's nickname is
        // shown in that same row.
        assertNotNull(People.shown((View) message.getParent().getParent(), v -> v instanceof TextView
                && "林小鹿".contentEquals(((TextView) v).getText())));

        ((View) message.getParent().getParent()).performClick();
        // startNext builds the activity that main started last, here the conversation the row
        // opened.
        Activity opened = People.startNext(main);
        assertEquals(TUIC2CChatActivity.class, opened.getClass());
        TestSupport.idleUntil(() -> People.text(opened, "周末一起拆盒吗") != null);
        assertNotNull(People.text(opened, "林小鹿"));
    }

    @Test
    public void chatPage_playsTheUnreadGifts() throws Exception {
        // The gift is given with the sender's token before the receiver signs in, so it is still
        // unread when the receiver opens the chat.
        LoginBean sender = People.signIn("13800000003", "888888");
        People.api(sender.userinfo.token, "gifts/givingGifts", "gift_id=1&other_id=4&num=1");
        People.signIn("13800000004", "123456");
        // A page started from its manifest entry (nothing in the app starts it).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonC2CChatActivity.class);
        intent.putExtra("chatId", "3");
        // The player only needs to be laid over the page.
        Activity chat = People.start(CommonC2CChatActivity.class, intent);
        // The player is laid over the page for the gift (the assets hold no animation to show).
        TestSupport.idleUntil(() -> People.shown(chat, v -> v instanceof SVGAImageView) != null);
    }

    @Test
    public void chatTitle_opensTheFriendProfile_whichOpensTheComplaintPage() throws Exception {
        People.signIn("13800000004", "123456");
        Activity chat = People.chatFromHome("5");
        People.text(chat, "甜甜圈").performClick();
        // Tapping the nickname in the chat's title opens the friend profile.
        Activity profile = People.startNext(chat);
        assertEquals(FriendProfileActivity.class, profile.getClass());
        // The profile starts the complaint page and finishes itself while it starts up, so both
        // are checked right after it is built.
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ComplaintActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }
}
