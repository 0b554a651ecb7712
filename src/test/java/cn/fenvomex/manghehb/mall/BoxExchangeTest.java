/*
 * Exercises the box exchange mall, where goods cost boxes and, per the home page's text, can be
 * exchanged only between 10:00 and 22:00. Tests set the current local hour by changing the JVM's
 * default time zone with localHour, and tearDown puts back the zone saved when the test instance
 * was built. detailPage walks from the home tab through the exchange home to one goods page,
 * checking both lists and the banner on the way. The tests then drive the confirmation sheet, the
 * pay page and the box balance, or check the refusal outside the hours. The last test opens the
 * older goods page by intent and pays through ConfirmGoodsActivity.
 */
package cn.fenvomex.manghehb.mall;

import static cn.fenvomex.manghehb.mall.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.databinding.*;
import cn.fenvomex.manghehb.ui.mallboxexchange.exchangedetail.ExchangeAckDialog;
import cn.fenvomex.manghehb.ui.mallboxexchange.exchangedetail.ExchangeGoodsDetailActivity;
import cn.fenvomex.manghehb.ui.mallboxexchange.exchangedetailold.GoodsInfoActivity;
import cn.fenvomex.manghehb.ui.mallboxexchange.home.ExchangeHomeActivity;
import cn.fenvomex.manghehb.ui.mallboxexchange.home.ExchangeHomeFragment;
import cn.fenvomex.manghehb.ui.mallboxexchange.pay.ConfirmGoodsActivity;
import cn.fenvomex.manghehb.ui.mallboxexchange.pay.ExchangePayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

/**
 * The box exchange mall (开心抢兑) from the home tab: goods exchanged for boxes within the
 * daily exchange hours, and the older goods page with ConfirmGoodsActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxExchangeTest {
    /**
     * JUnit builds a new instance for each test, so this holds the default zone as it was before
     * that test changed it.
     */
    private final TimeZone mZone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        TestSupport.signIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        // TimeZone.setDefault changes the zone for the whole JVM, so without this restore a
        // shifted zone would carry over into later tests.
        TimeZone.setDefault(mZone);
    }

    /** Puts the phone in a time zone where it is now this hour of the day. */
    private static void localHour(int hour) {
        // For example, at 03:00 UTC a request for hour 12 gives floorMod(9, 24) = 9, so UTC+9. At
        // 20:00 UTC it gives floorMod(-8, 24) = 16.
        int offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).getHour(), 24);
        // Offsets above 12 become negative, so 16 turns into UTC-8. The result always lies between
        // -11 and +12, well within the range ZoneOffset accepts.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset > 12 ? offset - 24 : offset)));
    }

    /** From the home tab's 开心抢兑 button to the page of the goods at this position. */
    private ExchangeGoodsDetailActivity detailPage(int position) throws Exception {
        MainHomeFragmentBinding home = homeTab();
        // The home tab states the exchange hours the tests rely on: 12 lies inside them and 23
        // outside.
        assertEquals("10:00--22:00", home.tvBuyTimeRange.getText().toString());
        home.btnExchange.performClick();
        ExchangeHomeActivity exchange = openNext(ExchangeHomeActivity.class);
        MallexchangeHomeFragmentBinding b = binding(fragment(exchange.getSupportFragmentManager(), ExchangeHomeFragment.class));
        // The test waits until categories, goods and banner have all loaded, so the click below
        // lands on a loaded list.
        TestSupport.idleUntil(() -> texts(b.recyclerCategory).equals("热门兑换|数码好物|")
                && texts(b.recyclerGoods).startsWith("潮玩盲盒公仔|") && b.layoutBanner.getVisibility() == View.VISIBLE);
        assertTrue(texts(b.recyclerGoods).contains("|卡通马克杯|消耗20个盒子|"));
        click(b.recyclerGoods, position);
        return openNext(ExchangeGoodsDetailActivity.class);
    }

    @Test
    public void exchangeForBoxes_takesTheBoxes_andShowsPaySuccess() throws Exception {
        // At noon the page is inside the exchange hours, so the exchange button opens the
        // confirmation sheet.
        localHour(12);
        ExchangeGoodsDetailActivity detail = detailPage(1);
        MallexchangeGoodsdetailActivityBinding d = binding(detail);
        TestSupport.idleUntil(() -> d.specContainer.getChildCount() == 2);
        assertEquals("20个盒子/次", d.tvBoxPrice.getText().toString());
        // From the sale's start to its end a month later (not the start twice).
        assertTrue(d.tvShelfTimeRange.getText().toString().matches("出售时间：\\d{4}/(\\d\\d)/\\d\\d-(?!\\1)\\d\\d/\\d\\d"));

        // The confirmation sheet: the chosen spec, two of them, 40 boxes.
        d.specContainer.getChildAt(1).performClick();
        d.btnExchange.performClick();
        // The sheet is a fragment dialog, so the looper is idled before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        MallexchangeGoodsdetailDialogExchangeAckBinding a = binding(fragment(detail.getSupportFragmentManager(), ExchangeAckDialog.class));
        // The add button raises the count from 1 to 2, so the price becomes 2 × 20 = 40 boxes.
        a.viewGoodsCount.findViewById(R.id.ibtn_add).performClick();
        assertEquals("40个", a.tvBoxPrice.getText().toString());
        a.btnAck.performClick();

        // The balance is read only after the sheet is acknowledged, which shows that the sheet
        // itself takes no boxes.
        BigDecimal before = new BigDecimal(user("box"));
        ExchangePayActivity pay = openNext(ExchangePayActivity.class);
        MallexchangePayActivityBinding p = binding(pay);
        TestSupport.idleUntil(() -> p.tvReceiverName.getText().toString().equals("张三"));
        assertEquals("粉色", p.tvSpec.getText().toString());
        assertEquals("40", p.tvTotalPrice.getText().toString());
        p.btnPay.performClick();
        confirm(pay, "确认");
        TestSupport.idleUntil(pay::isFinishing);
        // For example, 100 boxes should drop to 60 after paying 40.
        assertEquals(before.subtract(new BigDecimal("40")), new BigDecimal(user("box")));

        assertTrue(paySuccess().contains("盒子消耗：|40"));
    }

    @Test
    public void ackSheet_aSpecWithLessStockLowersTheCount() throws Exception {
        localHour(12);
        ExchangeGoodsDetailActivity detail = detailPage(1);
        MallexchangeGoodsdetailActivityBinding d = binding(detail);
        TestSupport.idleUntil(() -> d.specContainer.getChildCount() == 2);
        d.specContainer.getChildAt(1).performClick();
        d.btnExchange.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MallexchangeGoodsdetailDialogExchangeAckBinding a = binding(fragment(detail.getSupportFragmentManager(), ExchangeAckDialog.class));
        a.viewGoodsCount.findViewById(R.id.ibtn_add).performClick();
        // Two presses raise the count from 1 to 3, so the price is 3 × 20 = 60.
        a.viewGoodsCount.findViewById(R.id.ibtn_add).performClick();
        assertEquals("60个", a.tvBoxPrice.getText().toString());
        // 蓝色 has two left: three come down to two.
        a.specContainer.getChildAt(0).performClick();
        assertEquals(2, a.viewGoodsCount.getCount());
        assertEquals("40个", a.tvBoxPrice.getText().toString());
    }

    @Test
    public void outsideExchangeHours_showsTheHoursInsteadOfTheSheet() throws Exception {
        // Hour 23 is past the 22:00 close, so the exchange is refused.
        localHour(23);
        ExchangeGoodsDetailActivity detail = detailPage(0);
        MallexchangeGoodsdetailActivityBinding d = binding(detail);
        TestSupport.idleUntil(() -> d.specContainer.getChildCount() == 1);
        d.btnExchange.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // fragment() gives null when no sheet was added, which shows the click showed the tips
        // instead of the sheet.
        assertNull(fragment(detail.getSupportFragmentManager(), ExchangeAckDialog.class));
        assertEquals("抢兑时间10:00--22:00", d.tipsView.tipsText.getText().toString());
    }

    @Test
    public void olderGoodsPage_confirmGoods_paysInBoxes() throws Exception {
        // The balance is read before the page opens, so the difference covers only this exchange.
        BigDecimal before = new BigDecimal(user("box"));
        // As the box home's goods list opens it.
        ActivityGoodsInfoBinding g = binding(open(GoodsInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity.class).putExtra("id", "703")));
        TestSupport.idleUntil(() -> g.name.getText().toString().equals("手机支架"));
        assertEquals("15个盒子/次", g.boxNum.getText().toString());
        g.payTv.performClick();
        // getLatestDialog finds the dialog that the pay click just showed, and its ok button leads
        // on to ConfirmGoodsActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();

        ConfirmGoodsActivity confirm = openNext(ConfirmGoodsActivity.class);
        ActivityConfirmGoodsBinding c = binding(confirm);
        TestSupport.idleUntil(() -> c.phone.getText().toString().startsWith("张三"));
        assertEquals("15个", c.num.getText().toString());
        c.submit.performClick();
        // Submitting raises a second dialog, and the payment only happens after its button is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestSupport.idleUntil(confirm::isFinishing);
        assertEquals(before.subtract(new BigDecimal("15")), new BigDecimal(user("box")));
        assertTrue(paySuccess().contains("盒子消耗：|15"));
    }
}
