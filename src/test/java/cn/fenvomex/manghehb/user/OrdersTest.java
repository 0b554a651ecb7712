/*
 * Drives the order screens as a user would, reached from the main screen's mine tab through
 * UserKit, and checks each result on screen and in the server's order_detail call. The first test
 * expects status 4 after a seeded account confirms receipt of a shipped order. The second expects
 * status 5 after a new user refunds a balance-paid box order.
 */
package cn.fenvomex.manghehb.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.ui.user.order.detail.OrderDetailsActivity;
import cn.fenvomex.manghehb.ui.user.order.list.AllOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The orders from the mine tab: status tabs, an order's detail with its shipping steps, and
 * the actions on an order (confirm receipt, refund after the reward video).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Resets the app and FastClickUtils' last-tap time, so the first taps of a test are not
     * dropped as too quick after the previous test's taps.
     */
    @Before
    public void setUp() throws Exception {
        UserKit.freshInstall();
    }

    /** The list view of one status tab. */
    private static View page(AllOrderActivity orders, int tab) {
        // Takes the fragment the pager's adapter answers for the index and reads its view; in
        // these tests index 1 lists orders to ship and index 2 shipped ones.
        ViewPager pager = orders.findViewById(R.id.viewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /** The order card that holds a view. */
    private static View card(View inside) {
        // Walks up the parents until it reaches the view with id itemRl, so the view passed must
        // sit inside such a card.
        View v = inside;
        while (v.getId() != R.id.itemRl) v = (View) v.getParent();
        return v;
    }

    @Test
    public void statusTabs_detailShowsGoodsAddressAndShipping_confirmReceiptCompletesTheOrder() throws Exception {
        TestSupport.signIn("13800000003", "888888");
        AllOrderActivity orders = UserKit.open(UserKit.fromMine(R.id.btn_order_stay_receive_goods));
        // The mine tab's button opens the list already showing tab 2.
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.viewPager)).getCurrentItem());
        View shippedTab = page(orders, 2);
        View shipped = card(UserKit.waitText(shippedTab, "柴犬公仔"));
        assertNotNull(UserKit.text(shipped, "已发货"));
        // Waiting for tab 3 to load a goods, then finding that goods absent from tab 2, shows each
        // tab keeps to its own status.
        UserKit.waitText(page(orders, 3), "保温杯");
        assertNull(UserKit.text(shippedTab, "保温杯"));

        shipped.performClick();
        // The card's click starts the detail screen; the intent is kept because its order_id extra
        // names the order for the server check at the end.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrderDetailsActivity detail = UserKit.open(open);
        View screen = detail.getWindow().getDecorView();
        UserKit.waitText(screen, "柴犬公仔");
        assertNotNull(UserKit.text(screen, "姓　名  刘星"));
        assertNotNull(UserKit.text(screen, "地　址  广东省深圳市南山区科技园路1号"));
        assertNotNull(UserKit.text(screen, "【顺丰速运】快件已揽收"));

        // Confirmed on the detail: it shows the completed order and the list is told.
        UserKit.text(screen, "确认收货").performClick();
        TestSupport.idleUntil(() -> UserKit.text(screen, "确认收货") == null);
        TestSupport.idleUntil(() -> UserKit.text(shippedTab, "柴犬公仔") == null);
        // Status 4 is the value the server holds once receipt is confirmed.
        assertEquals(4, UserKit.data("order/order_detail", "order_id=" + open.getStringExtra("order_id"))
                .get("order_status").getAsInt());
    }

    @Test
    public void refundOfABoxPrize_isSentAfterTheRewardVideo() throws Exception {
        UserKit.newUser();
        String id = UserKit.boxOrder();
        AllOrderActivity orders = UserKit.open(UserKit.fromMine(R.id.btn_order_stay_deliver_goods));
        View toShipTab = page(orders, 1);
        UserKit.waitText(toShipTab, "退款").performClick();
        UserKit.dialogText("确认退货吗？");
        UserKit.dialogText("退货").performClick();
        TestSupport.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, UserKit.data("order/order_detail", "order_id=" + id).get("order_status").getAsInt());
        TestSupport.idleUntil(() -> UserKit.text(toShipTab, "退款") == null);
    }
}
