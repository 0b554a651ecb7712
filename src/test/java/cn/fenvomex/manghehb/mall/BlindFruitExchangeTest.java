/*
 * Exchanges goods for blind fruit on the blind-fruit mall's second tab and checks the user's
 * balance with the server before and after. payPage walks from the mall activity to the pay page
 * of the second listed item, asserting the detail and pay screens on the way. Each test signs in
 * with its own account first, reads the balance through user(), and then either pays for one fan
 * or raises the count to two and is refused. The balances are compared as BigDecimal values built
 * from the strings the server returns.
 */
package cn.fenvomex.manghehb.mall;

import static cn.fenvomex.manghehb.mall.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.databinding.*;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.BlindFruitMallHomeActivity;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.MallHomeFragment;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.page.BlindFruitExchangeFragment;
import cn.fenvomex.manghehb.ui.mallblindfruitexchange.detail.GoodsDetailActivity;
import cn.fenvomex.manghehb.ui.mallblindfruitexchange.pay.MallPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/**
 * Goods bought with blind fruit from the blind-fruit mall's 盲果兑换 page: the server takes
 * the points, or refuses when there are too few and the app shows its message.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindFruitExchangeTest {

    @Before
    public void setUp() throws Exception {
        // No one is signed in here; each test signs in its own account, and that has to happen
        // before payPage is called.
        TestSupport.freshInstall();
    }

    /** From the blind-fruit mall's 盲果兑换 page to the pay page of its USB fan (60 blind fruit). */
    private MallPayActivity payPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlindFruitMallHomeActivity.class);
        MallHomeFragment mall = fragment(open(BlindFruitMallHomeActivity.class, intent).getSupportFragmentManager(), MallHomeFragment.class);
        MallblindfruitHomeFragmentBinding b = binding(mall);
        b.tabs.getTabAt(1).select();
        // The page fragment is looked up in the mall fragment's child manager, and its root view
        // is the RecyclerView itself.
        RecyclerView exchange = (RecyclerView) fragment(mall.getChildFragmentManager(), BlindFruitExchangeFragment.class).getView();
        // The wait needs more than one item because position 1 is clicked next.
        TestSupport.idleUntil(() -> count(exchange) > 1);
        click(exchange, 1);

        MallblindfruitexchangeGoodsdetailActivityBinding d = binding(openNext(GoodsDetailActivity.class));
        // A single spec row shows that the detail has loaded before its texts are read.
        TestSupport.idleUntil(() -> d.specContainer.getChildCount() == 1);
        assertEquals("USB小风扇|60", d.tvGoodsBrief.getText() + "|" + d.tvBlindFruitPrice.getText());
        // The goods text reaches the WebView through loadDataWithBaseURL, so the shadow's last
        // loaded data is checked rather than a URL.
        assertTrue(shadowOf(d.webviewGoodsInfo).getLastLoadDataWithBaseURL().data.contains("USB小风扇，品质保证"));
        d.btnExchange.performClick();

        MallPayActivity pay = openNext(MallPayActivity.class);
        MallblindfruitexchangePayActivityBinding p = binding(pay);
        // The receiver address becoming visible marks the pay page as loaded, so the total read
        // after it is not an empty placeholder.
        TestSupport.idleUntil(() -> p.layoutReceiverAddress.getVisibility() == android.view.View.VISIBLE);
        assertEquals("60.00", p.tvTotalPrice.getText().toString());
        // The page shows the one way it pays.
        assertTrue(p.rbtnBlindFruitPay.isChecked() && p.rbtnWechatPay.getVisibility() == android.view.View.GONE);
        return pay;
    }

    @Test
    public void exchange_takesThePoints_andShowsPaySuccess() throws Exception {
        TestSupport.signIn("13800000001", "123456");
        BigDecimal before = new BigDecimal(user("blind_fruit"));
        MallPayActivity pay = payPage();
        MallblindfruitexchangePayActivityBinding p = binding(pay);
        p.btnPay.performClick();
        // After a successful payment the pay activity finishes, which is the signal the test waits
        // on.
        TestSupport.idleUntil(pay::isFinishing);
        // For example, a balance of 200 should fall to 140. BigDecimal.equals also compares scale,
        // so user() has to return the balance in the same form both times.
        assertEquals(before.subtract(new BigDecimal("60")), new BigDecimal(user("blind_fruit")));

        assertTrue(paySuccess().contains("盲果消耗：|60"));
    }

    @Test
    public void tooFewPoints_showsTheMessage_takesNothingAndStays() throws Exception {
        TestSupport.signIn("13800000002", "abc123");
        BigDecimal before = new BigDecimal(user("blind_fruit"));
        MallPayActivity pay = payPage();
        MallblindfruitexchangePayActivityBinding p = binding(pay);
        // User 2's 80 blind fruit (or fewer) don't pay for two fans.
        p.viewGoodsCount.findViewById(R.id.ibtn_add).performClick();
        assertEquals("120.00", p.tvTotalPrice.getText().toString());
        p.btnPay.performClick();
        // The refusal arrives as a toast only after the server answers, so the test polls for it.
        TestSupport.idleUntil(() -> "盲果数量不足".equals(toast()));
        assertFalse(pay.isFinishing());
        // The balance is unchanged, so a refused exchange takes no points.
        assertEquals(before, new BigDecimal(user("blind_fruit")));
    }
}
