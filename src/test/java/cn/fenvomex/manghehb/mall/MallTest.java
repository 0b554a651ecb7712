package cn.fenvomex.manghehb.mall;

import static cn.fenvomex.manghehb.mall.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;


import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.databinding.*;
import cn.fenvomex.manghehb.ui.mall.activityscore.ActivityScoreActivity;
import cn.fenvomex.manghehb.ui.mall.detail.GoodsDetailActivity;
import cn.fenvomex.manghehb.ui.mall.goodslist.GoodsListActivity;
import cn.fenvomex.manghehb.ui.mall.pay.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mall tab (MallFragment), a goods' detail page with its specs and HTML text, and the
 * pay page.
 */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        TestSupport.signIn("13800000001", "123456");
    }

    @Test
    public void mallTab_categoryGoods_detailSpecs_payMakesOrder() throws Exception {
        MainMallFragmentBinding b = mallTab();
        TestSupport.idleUntil(() -> count(b.recyclerGoods) >= 3 && count(b.recyclerCategoryFirstLevel) == 3
                && count(b.recyclerCategory) == 3);
        assertEquals("推荐|数码电器|居家生活|", texts(b.recyclerCategoryFirstLevel));
        assertEquals("耳机音箱|手机配件|厨房用品|", texts(b.recyclerCategory));
        TestSupport.idleUntil(() -> texts(b.recyclerGoods).startsWith("无线蓝牙音箱|") && score(b.scoreNumberView).equals("0,001,280"));

        // The activity score page shows the same score.
        b.layoutBtnActivity.performClick();
        MallActivityScoreBinding sb = binding(openNext(ActivityScoreActivity.class));
        TestSupport.idleUntil(() -> score(sb.scoreNumberView).endsWith("1,280"));

        // A recommended category lists its goods.
        click(b.recyclerCategory, 2);
        MallGoodslistActivityBinding lb = binding(openNext(GoodsListActivity.class));
        TestSupport.idleUntil(() -> texts(lb.recycler).startsWith("不锈钢保温杯|"));
        assertTrue(texts(lb.titles.getRoot()).contains("厨房用品"));

        // A category tab lists that category's goods.
        click(b.recyclerCategoryFirstLevel, 2);
        TestSupport.idleUntil(() -> texts(b.recyclerGoods).startsWith("不锈钢保温杯|￥69|￥99|库存120件|乳胶抱枕|"));

        // The goods' page shows its specs and HTML text; choosing a spec shows its price.
        click(b.recyclerGoods, 0);
        MallGoodsdetailActivityBinding d = binding(openNext(GoodsDetailActivity.class));
        TestSupport.idleUntil(() -> d.specContainer.getChildCount() == 2);
        assertEquals("500ml", ((RadioButton) d.specContainer.findViewById(d.specContainer.getCheckedRadioButtonId())).getText());
        assertTrue(shadowOf(d.webviewGoodsInfo).getLastLoadDataWithBaseURL().data.contains("不锈钢保温杯，品质保证"));
        d.specContainer.getChildAt(1).performClick();
        assertEquals("89.00|库存40件", d.tvRmbPrice.getText() + "|" + d.tvStockCount.getText());

        // Paying by Alipay makes the order; Alipay's app isn't here, so the payment fails.
        d.btnExchange.performClick();
        PayActivity pay = openNext(PayActivity.class);
        MallPayActivityBinding p = binding(pay);
        TestSupport.idleUntil(() -> p.tvReceiverName.getText().toString().equals("张三"));
        assertEquals("750ml", p.tvSpec.getText().toString());
        assertEquals("89.00", p.tvTotalPrice.getText().toString());
        p.rbtnAliPay.setChecked(true);
        p.btnPay.performClick();
        TestSupport.idleUntil(() -> "支付失败".equals(toast()));
    }
}
