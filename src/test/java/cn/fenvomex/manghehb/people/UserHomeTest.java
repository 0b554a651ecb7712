/*
 * Drives a user's home against the server. The first test opens a recommended user from the main
 * screen's recommendation list and checks the nickname against the store. It then toggles follow,
 * reading is_follower back through the API after each change. The second test opens a chat from a
 * home twice. After one message has been sent, the second opening shows the gift dialog. It checks
 * that a gift takes its price and posts a gift message, and that a user with no boxes is sent to
 * top up while the gift dialog stays.
 */
package cn.fenvomex.manghehb.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.home.FriendRecommendAdapter;
import cn.fenvomex.manghehb.ui.user.home.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.Store;

/** A user's home from the recommendations, follow and unfollow, and sending a gift. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeTest {

    /**
     * Returns the follow state of userId as the server reports it to me, read from the first
     * element's is_follower string. This test expects "1" while following and "2" otherwise.
     */
    private static String isFollower(LoginBean me, String userId) throws Exception {
        return People.api(me.userinfo.token, "index/principal", "user_id=" + userId)
                .getAsJsonArray().get(0).getAsJsonObject().get("is_follower").getAsString();
    }

    @Test
    public void recommendedUser_homeShowsProfile_followThenUnfollow() throws Exception {
        LoginBean me = People.signIn("13800000003", "888888");
        MainActivity main = People.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The main screen can hold other RecyclerViews, so the list is picked by its adapter's
        // type.
        RecyclerView list = (RecyclerView) People.shown(main, v -> v instanceof RecyclerView
                && ((RecyclerView) v).getAdapter() instanceof FriendRecommendAdapter);
        FriendRecommendAdapter adapter = (FriendRecommendAdapter) list.getAdapter();
        // Waits for both data and an attached child, because the click below needs a laid-out row
        // 0.
        TestSupport.idleUntil(() -> adapter.getData().size() > 0 && list.getChildCount() > 0);
        String userId = adapter.getItem(0).getUser_id();
        list.getChildAt(0).performClick();

        // The click only records an intent; startNext builds the activity that intent names.
        UserHomeActivity home = (UserHomeActivity) People.startNext(main);
        TestSupport.idleUntil(() -> ((TextView) home.findViewById(R.id.tv_username)).getText().length() > 0);
        String nickname;
        Store store = TestSupport.server().store();
        synchronized (store) {
            nickname = store.userById(Integer.parseInt(userId)).nickname;
        }
        assertEquals(nickname, ((TextView) home.findViewById(R.id.tv_username)).getText().toString());
        // The dynamics below have follow buttons of their own (hidden on a user's home).
        TextView follow = (TextView) People.shown(home, v -> v.getId() == R.id.btn_follow);
        // Before any click the server reports "2", the not-following state.
        assertEquals("2", isFollower(me, userId));

        follow.performClick();
        // The button text changes only after the server answers, so each state is awaited before
        // the API is asked again. The second click unfollows.
        TestSupport.idleUntil(() -> "已关注".contentEquals(follow.getText()));
        assertEquals("1", isFollower(me, userId));
        follow.performClick();
        TestSupport.idleUntil(() -> "关注".contentEquals(follow.getText()));
        assertEquals("2", isFollower(me, userId));
    }

    /** Opens the chat from the home; a second opening after chatting asks for a gift first. */
    private static DialogFragment giftDialogAfterChatting(String userId) throws Exception {
        Activity chat = People.chatFromHome(userId);
        // The chat counts as ready when it shows either the empty-history line or the history
        // marker, depending on whether the pair already has messages.
        TestSupport.idleUntil(() -> People.text(chat, "暂无消息") != null || People.text(chat, "以上为历史消息") != null);
        // No gift dialog appears on the first opening, before any message has been sent.
        assertNull(People.dialog(chat, "GiftDialog"));
        People.send(chat, "你好");
        TestSupport.idleUntil(() -> People.text(chat, "你好") != null);
        chat.finish();

        Activity again = People.chatFromHome(userId);
        // The fragment can be found by its tag before its Dialog exists, so both are awaited.
        TestSupport.idleUntil(() -> People.dialog(again, "GiftDialog") != null
                && People.dialog(again, "GiftDialog").getDialog() != null);
        DialogFragment dialog = People.dialog(again, "GiftDialog");
        View sheet = dialog.getDialog().getWindow().getDecorView();
        // Returns only once the gift list has loaded, which shows as the 玫瑰 entry in the sheet.
        TestSupport.idleUntil(() -> People.shown(sheet, v -> v instanceof TextView && "玫瑰".contentEquals(((TextView) v).getText())) != null);
        return dialog;
    }

    @Test
    public void giftFromHome_takesThePrice_andTooLittleBalanceShowsMessage() throws Exception {
        People.signIn("13800000006", "123456");
        BigDecimal before = People.box(6);
        // User 6 opens user 7's home, so the gift goes to 7 and is paid from 6's balance.
        DialogFragment dialog = giftDialogAfterChatting("7");
        Activity chat = dialog.requireActivity();
        // The first gift (玫瑰, 1 box) is chosen already.
        dialog.getDialog().findViewById(R.id.btn_give_gifts).performClick();
        TestSupport.idleUntil(() -> "赠送礼物成功".equals(ShadowToast.getTextOfLatestToast()));
        // compareTo is used instead of equals because BigDecimal equals also compares scale. For
        // example, 99 and 99.00 are not equal but compare as 0.
        assertEquals(0, before.subtract(BigDecimal.ONE).compareTo(People.box(6)));
        TestSupport.idleUntil(() -> People.text(chat, "阿杰给你发送了礼物（玫瑰）") != null);
        // The dialog counts as closed if it is being removed, has no Dialog, or is no longer
        // showing.
        assertTrue(dialog.isRemoving() || dialog.getDialog() == null || !dialog.getDialog().isShowing());

        // Emptied before signing in: the dialog checks the balance of the signed-in user it keeps.
        Store store = TestSupport.server().store();
        synchronized (store) {
            store.userById(7).box = BigDecimal.ZERO;
        }
        // This sign-in comes after the balance is set, so the dialog opened next loads user 7 with
        // zero boxes.
        People.signIn("13800000007", "123456");
        DialogFragment poor = giftDialogAfterChatting("6");
        poor.getDialog().findViewById(R.id.btn_give_gifts).performClick();
        TestSupport.idleUntil(() -> "盒子数量不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // The top-up dialog is a child of the gift dialog, so it is looked up in the gift dialog's
        // child fragment manager.
        TestSupport.idleUntil(() -> poor.getChildFragmentManager().findFragmentByTag("RechargeBoxDialog") != null);
        // The refused gift leaves the balance at zero and the gift dialog still attached.
        assertEquals(0, BigDecimal.ZERO.compareTo(People.box(7)));
        assertNotNull(People.dialog(poor.requireActivity(), "GiftDialog"));
    }
}
