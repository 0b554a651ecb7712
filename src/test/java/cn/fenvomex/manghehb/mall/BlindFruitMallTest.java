/*
 * Walks one user through the whole blind-fruit mall in a single test, checking each screen's
 * loaded content before moving to the next. The path runs through categories and recommended
 * goods, the exchange tab and the activity-score page, a category's goods list, a two-spec goods
 * detail, and finally payment in blind fruit with the success page. Lists and pages load
 * asynchronously, so each step waits with idleUntil on the text the screen shows. mallScore reads
 * the score from the API and formats it as the pages print it, so both score checks compare
 * against the same string.
 */
package cn.fenvomex.manghehb.mall;

import static cn.fenvomex.manghehb.mall.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.databinding.*;
import cn.fenvomex.manghehb.ui.mallblindfruit.activityscore.ActivityScoreActivity;
import cn.fenvomex.manghehb.ui.mallblindfruit.detail.GoodsDetailActivity;
import cn.fenvomex.manghehb.ui.mallblindfruit.goodslist.GoodsListActivity;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.BlindFruitMallHomeActivity;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.MallHomeFragment;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.page.BlindFruitExchangeFragment;
import cn.fenvomex.manghehb.ui.mallblindfruit.home.page.RecommendGoodsFragment;
import cn.fenvomex.manghehb.ui.mallblindfruit.pay.MallPayActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * The blind-fruit mall from the home tab: categories, the two goods pages, activity score,
 * a category's goods, a goods' page, paying with blind fruit and the pay-success page.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindFruitMallTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        TestSupport.signIn("13800000001", "123456");
    }

    @Test
    public void homeEntry_categoryGoods_payWithBlindFruit_showsPaySuccess() throws Exception {
        homeTab().btnMallBlindFruit.performClick();
        MallHomeFragment mall = fragment(openNext(BlindFruitMallHomeActivity.class).getSupportFragmentManager(), MallHomeFragment.class);
        MallblindfruitHomeFragmentBinding b = binding(mall);
        // Both page fragments are taken from the mall fragment's child manager before any tab
        // change, and their root views are used directly as the lists.
        RecyclerView recommend = (RecyclerView) fragment(mall.getChildFragmentManager(), RecommendGoodsFragment.class).getView();
        RecyclerView exchange = (RecyclerView) fragment(mall.getChildFragmentManager(), BlindFruitExchangeFragment.class).getView();
        // texts() joins item texts with a trailing "|", so equals here pins the category list to
        // exactly two entries.
        TestSupport.idleUntil(() -> texts(b.recyclerCategory).equals("美食零食|个护美妆|")
                && texts(recommend).startsWith("每日坚果礼盒|"));
        b.tabs.getTabAt(1).select();
        // endsWith leaves room for any prefix the score view shows before the number.
        TestSupport.idleUntil(() -> texts(exchange).startsWith("定制帆布袋|") && score(b.scoreNumberView).endsWith(mallScore()));

        b.layoutBtnActivity.performClick();
        MallblindfruitActivityScoreBinding sb = binding(openNext(ActivityScoreActivity.class));
        TestSupport.idleUntil(() -> score(sb.scoreNumberView).endsWith(mallScore()));

        // A category lists its goods; a goods' page shows its specs and text.
        click(b.recyclerCategory, 0);
        MallGoodslistActivityBinding lb = binding(openNext(GoodsListActivity.class));
        // Each row gives name, price, original price, gift and stock before the next row's name
        // starts, so this checks the first row fully and the start of the second.
        TestSupport.idleUntil(() -> texts(lb.recycler).startsWith("每日坚果礼盒|￥89.00|￥128.00|赠送178个盲果|库存60件|挂耳咖啡|"));
        click(lb.recycler, 1);
        MallblindfruitGoodsdetailActivityBinding d = binding(openNext(GoodsDetailActivity.class));
        TestSupport.idleUntil(() -> d.specContainer.getChildCount() == 2);
        assertTrue(shadowOf(d.webviewGoodsInfo).getLastLoadDataWithBaseURL().data.contains("挂耳咖啡，品质保证"));
        // Picking the second spec updates the price and stock in place, without reloading the
        // page.
        d.specContainer.getChildAt(1).performClick();
        assertEquals("55.00", d.tvRmbPrice.getText().toString());
        assertEquals("库存40件", d.tvStockCount.getText().toString());

        // Paying with blind fruit, after the confirmation, takes the spec's 110 blind fruit.
        BigDecimal before = new BigDecimal(user("blind_fruit"));
        d.btnExchange.performClick();
        MallPayActivity pay = openNext(MallPayActivity.class);
        MallblindfruitPayActivityBinding p = binding(pay);
        TestSupport.idleUntil(() -> p.tvReceiverName.getText().toString().equals("张三"));
        assertEquals("深度烘焙", p.tvSpec.getText().toString());
        // The blind-fruit payment option is checked explicitly, and confirm() then answers the
        // dialog that paying raises.
        p.rbtnBlindFruitPay.setChecked(true);
        p.btnPay.performClick();
        confirm(pay, "确认");
        TestSupport.idleUntil(pay::isFinishing);
        // For example, a balance of 500 should drop to 390 for the 110 blind fruit this spec
        // costs.
        assertEquals(before.subtract(new BigDecimal("110")), new BigDecimal(user("blind_fruit")));

        String ok = paySuccess();
        // The whole page text is the failure message, so a mismatch shows what the page actually
        // said.
        assertTrue(ok, ok.contains("盲果消耗：|110") && ok.contains("姓　名  张三|") && ok.contains("挂耳咖啡"));
    }

    /** The blind-fruit mall's activity score as the server counts it, e.g. "1,024". */
    private static String mallScore() {
        // The type=5 agreement carries its data as a JSON string rather than an object, so that
        // string is parsed a second time to reach the mall's count.
        String json = api("common/get_agreement", "type=5").get("data").getAsString();
        String n = com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("盲果商城").getAsString();
        // %,d groups digits by the default locale, so 1024 prints "1,024" in an English locale. A
        // value that is not a plain integer, such as "1024.5", makes parseInt throw.
        return String.format("%,d", Integer.parseInt(n));
    }
}
