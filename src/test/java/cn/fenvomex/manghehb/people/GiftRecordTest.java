/*
 * Checks that one gift appears in both users' gift records. User 5 is given a balance in the
 * server's store and sends gift 2 to user 6 through the API. Each user then signs in again and
 * opens the gift-record screen. A row is found by its other-party line, after waiting until that
 * line is shown, and is read through the line's parent. The sender's entries are on the pager's
 * second page, so the test switches to item 1 before looking.
 */
package cn.fenvomex.manghehb.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.ui.user.gift.record.GiftRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import stubserver.Store;

/** A gift shows in the receiver's received tab and the sender's sent tab. */
@RunWith(RobolectricTestRunner.class)
public class GiftRecordTest {

    /** The row (below root) whose other-party line reads this, once shown. */
    private static View row(View root, String party) throws Exception {
        // The list fills asynchronously, so this first polls until a matching shown line exists.
        // It then runs the same search again to get the view.
        TestSupport.idleUntil(() -> People.shown(root, v -> v.getId() == R.id.tv_target_nickname
                && party.contentEquals(((TextView) v).getText())) != null);
        return (View) People.shown(root, v -> v.getId() == R.id.tv_target_nickname
                && party.contentEquals(((TextView) v).getText())).getParent();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void giftShowsInBothUsersRecords() throws Exception {
        LoginBean sender = People.signIn("13800000005", "123456");
        Store store = TestSupport.server().store();
        synchronized (store) {
            // The balance is set under the store's lock, the same lock People.box takes. It must
            // be at least 5 so the 5-box gift can be paid.
            store.userById(5).box = new BigDecimal("100");
        }
        // 棒棒糖, 5 boxes.
        People.api(sender.userinfo.token, "gifts/givingGifts", "gift_id=2&other_id=6&num=1");

        People.signIn("13800000006", "123456");
        // The received entries are found without switching pages, so they sit on the page the
        // screen shows first.
        GiftRecordActivity received = People.start(GiftRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftRecordActivity.class));
        View row = row(received.getWindow().getDecorView(), "甜甜圈 赠送");
        assertEquals("棒棒糖", text(row, R.id.tv_gift_name));
        assertEquals("5盒子", text(row, R.id.tv_box));

        People.signIn("13800000005", "123456");
        GiftRecordActivity sent = People.start(GiftRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftRecordActivity.class));
        ((ViewPager) sent.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertNotNull(row(sent.getWindow().getDecorView(), "送给 阿杰"));
    }
}
