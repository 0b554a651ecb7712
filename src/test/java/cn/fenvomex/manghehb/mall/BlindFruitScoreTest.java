/*
 * Checks the mine tab's blind-fruit page against the user record the server holds, then follows it
 * to the valuation chart page. The test first places an order through the API so the available
 * list has a known record. It then builds MainActivity, walks to the page and compares the totals
 * with user() values formatted the way the page prints them. Next it reads the lists of both pager
 * pages, and finally checks that the chart activity loads Config's URL and that the page behind
 * that URL is a plain table.
 */
package cn.fenvomex.manghehb.mall;

import static cn.fenvomex.manghehb.mall.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.adapter.base.SimpleFragmentStatePagerAdapter;
import cn.fenvomex.manghehb.databinding.*;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.mine.MineFragment;
import cn.fenvomex.manghehb.ui.user.score.blindfruit.BlindFruitScoreActivity;
import cn.fenvomex.manghehb.ui.user.score.blindfruitkline.BlindFruitKlineActivity;
import cn.fenvomex.manghehb.utls.DataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The blind-fruit page from the mine tab (totals, available and frozen records) and the
 * valuation chart page the stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindFruitScoreTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        TestSupport.signIn("13800000002", "abc123");
    }

    @Test
    public void mineTab_blindFruitPage_showsTotalsRecords_andTheChart() throws Exception {
        // An exchange of 20 blind fruit gives the user a record.
        api("blind_fruit/order_pay", "good_id=604&num=1&address_id=3&spec=" + URLEncoder.encode("随机款", "UTF-8"));

        // setup() takes the activity through create, start and resume, so its tabs exist before
        // they are clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) binding(main)).bottomTabMine.performClick();
        ((MainMineFragmentBinding) binding(fragment(main.getSupportFragmentManager(), MineFragment.class)))
                .topPartLayout.ibtnBlindFruitScore.performClick();
        ActivityMyblindboxRecordBinding b = binding(openNext(BlindFruitScoreActivity.class));
        // The "#.##" pattern drops trailing zeros, so 80.00 prints "80" and 12.50 prints "12.5".
        // The expected values go through the same formatting as the page.
        String total = DataUtils.getFormatValue(Double.parseDouble(user("blind_fruit")), "#.##");
        String frozen = DataUtils.getFormatValue(Double.parseDouble(user("freeze_blind_fruit")), "#.##");
        TestSupport.idleUntil(() -> b.num.getText().toString().equals(total) && b.num1.getText().toString().equals(frozen));

        SimpleFragmentStatePagerAdapter pages = (SimpleFragmentStatePagerAdapter) b.viewPager.getAdapter();
        RecyclerView records = ((CommonListFragmentBinding) binding(pages.getItem(0))).recycler;
        // The pattern expects the record name, a timestamp made of digits, hyphens, colons and
        // spaces, the minus-20 amount, and then anything that follows.
        TestSupport.idleUntil(() -> texts(records).matches("盲果兑换-公仔钥匙扣\\|[-0-9: ]+\\|-20.00个盲果\\|.*"));

        b.tabs.getTabAt(1).select();
        RecyclerView frozenRecords = ((CommonListFragmentBinding) binding(pages.getItem(1))).recycler;
        // The frozen list has no records for this account, so it shows its empty-state text.
        TestSupport.idleUntil(() -> texts(frozenRecords).contains("暂无明细"));

        // The valuation chart is the stand-in's page: its figures as a plain table.
        b.btnBlindFruitStock.performClick();
        View stock = openNext(BlindFruitKlineActivity.class).getWindow().getDecorView();
        // find() returns the first view in the tree that matches, here the page's WebView.
        WebView web = (WebView) find(stock, v -> v instanceof WebView);
        // Its white title stands on the page's dark background, not on a white bar.
        assertEquals(0, find(stock, v -> v.getId() == R.id.titles).getBackground().getAlpha());
        assertEquals(Config.getBlindFruitStockUrl(), shadowOf(web).getLastLoadedUrl());
        // Under Robolectric a WebView only records the URL it was given, so the page content is
        // fetched separately over HTTP from the same URL.
        try (InputStream in = new URL(Config.getBlindFruitStockUrl()).openStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The chart has to come back as an HTML table with no SVG, and the assertion message
            // is the page itself.
            assertTrue(html, html.contains("盲果积分估值") && html.contains("<table") && !html.contains("<svg"));
        }
    }
}
