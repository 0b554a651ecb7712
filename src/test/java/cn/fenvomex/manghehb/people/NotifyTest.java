package cn.fenvomex.manghehb.people;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import cn.fenvomex.manghehb.ui.user.notify.NotifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notifications page, opened from its manifest entry (nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {

    @Test
    public void opensWithItsTitleAndEmptyList() throws Exception {
        People.signIn("13800000001", "123456");
        NotifyActivity page = People.start(NotifyActivity.class, new Intent(RuntimeEnvironment.getApplication(), NotifyActivity.class));
        assertNotNull(People.text(page, "消息通知"));
        // The page loads nothing (its loadMore is empty and NotifyBean has no fields).
        assertNotNull(People.text(page, "暂无消息通知"));
    }
}
