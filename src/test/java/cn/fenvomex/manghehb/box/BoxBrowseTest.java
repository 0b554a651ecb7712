/*
 * Walks browsing screens under Robolectric. Each step finds a row by its text, clicks the row's
 * clickable ancestor and builds the started screen through Screens.follow. The first test goes
 * from MoreAllBoxActivity to a box page's grade tab, then to a goods page, then back to the box
 * page's more-boxes button, and through the draw-options dialog to ConfirmExtractActivity. The
 * second goes from ClassifyBoxActivity to GoodsInfoActivity and its spec sheet. Screens.until
 * waits for server data to reach the views. setUp signs in one fixed user and calls
 * Screens.pacedFrames before each test.
 */
package cn.fenvomex.manghehb.box;

import static cn.fenvomex.manghehb.box.Screens.follow;
import static cn.fenvomex.manghehb.box.Screens.idle;
import static cn.fenvomex.manghehb.box.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.bean.MerchantListBean;
import cn.fenvomex.manghehb.ui.home.BoxInfoActivity;
import cn.fenvomex.manghehb.ui.home.BoxListActivity;
import cn.fenvomex.manghehb.ui.home.ClassifyBoxActivity;
import cn.fenvomex.manghehb.ui.home.ConfirmExtractActivity;
import cn.fenvomex.manghehb.ui.home.MoreAllBoxActivity;
import cn.fenvomex.manghehb.ui.mallboxexchange.exchangedetailold.GoodsInfoActivity;
import cn.fenvomex.manghehb.ui.mallboxexchange.pay.ConfirmGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Browsing boxes from the box list (its manifest entry: nothing in the app starts it), into a
 * box's goods by grade, a goods' details, and a box's draw options leading to the draw; and the
 * old box-exchange category screen (nothing starts it either; its caller would pass the category).
 */
@RunWith(RobolectricTestRunner.class)
public class BoxBrowseTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        TestSupport.signIn("13800000001", "123456");
        Screens.pacedFrames();
    }

    @Test
    public void boxList_boxGoods_goodsDetails_drawOptions() throws Exception {
        // The list is started with a plain intent. The test waits for one box name before looking
        // up another, so that the list has loaded.
        MoreAllBoxActivity all = Screens.start(MoreAllBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreAllBoxActivity.class));
        Screens.until(() -> withText(all.getWindow().getDecorView(), "数码惊喜盒") != null);
        // The text view sits inside the clickable row, so the click goes to its parent.
        View box = withText(all.getWindow().getDecorView(), "潮玩手办盒");
        assertNotNull(box);
        ((View) box.getParent()).performClick();

        // The box's page: its price, and each grade's tab its own goods (稀有款 the third).
        BoxListActivity boxPage = follow(BoxListActivity.class);
        assertEquals("单抽价:29.90", ((TextView) boxPage.findViewById(R.id.price)).getText().toString());
        ViewPager tabs = boxPage.findViewById(R.id.viewpager);
        // Selects the third tab and reaches its fragment's view through the adapter, because the
        // tab's goods list lives inside that fragment.
        tabs.setCurrentItem(2);
        View page = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(2).requireView();
        Screens.until(() -> withText(page, "星空系列手办") != null);
        // Goods of another grade must not appear on this tab.
        assertNull(withText(page, "限定隐藏款手办"));
        ((View) withText(page, "星空系列手办").getParent()).performClick();

        BoxInfoActivity info = follow(BoxInfoActivity.class);
        // The name is filled in after a server reply, so the test waits for it before checking the
        // price.
        Screens.until(() -> "星空系列手办".contentEquals(((TextView) info.findViewById(R.id.name)).getText()));
        assertEquals("129.00", ((TextView) info.findViewById(R.id.price)).getText().toString());

        // 更多盒子 leads to all boxes with this one's price; buying shows its draw options.
        boxPage.findViewById(R.id.moren).performClick();
        MoreAllBoxActivity more = follow(MoreAllBoxActivity.class);
        // The more-boxes screen gets the box page's price but drops the label shown before it on
        // that page.
        assertEquals("29.90", ((TextView) more.findViewById(R.id.price)).getText().toString());
        more.findViewById(R.id.payTv).performClick();
        // The test waits for a dialog that exists and is showing, instead of reading the latest
        // dialog right after the click.
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog options = ShadowDialog.getLatestDialog();
        idle(100);
        assertNotNull(withText(options.getWindow().getDecorView(), "¥29.90"));
        // The three-draw option costs three single draws: 29.90 × 3 = 89.70.
        TextView three = withText(options.getWindow().getDecorView(), "¥89.70");
        assertNotNull(three);
        ((View) three.getParent()).performClick();

        ConfirmExtractActivity confirm = follow(ConfirmExtractActivity.class);
        // The confirm screen receives both the box name and the name of the chosen draw option.
        assertEquals("潮玩手办盒", ((TextView) confirm.findViewById(R.id.name1)).getText().toString());
        assertEquals("幸运三连抽", ((TextView) confirm.findViewById(R.id.name2)).getText().toString());
    }

    /** The old box-exchange browsing: a category's goods by sub-category, a goods' details and its spec sheet. */
    @Test
    public void categoryGoods_goodsDetails_specSheet() throws Exception {
        // The category id and the title go in as extras, and the title is shown exactly as given.
        ClassifyBoxActivity category = Screens.start(ClassifyBoxActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ClassifyBoxActivity.class).putExtra("id", "71").putExtra("title", "热门兑换"));
        View root = category.getWindow().getDecorView();
        // The test waits for both a sub-category and a goods name, so both the tabs and the list
        // have loaded.
        Screens.until(() -> withText(root, "生活日用") != null && withText(root, "卡通马克杯") != null);
        assertEquals("热门兑换", ((TextView) category.findViewById(R.id.title)).getText().toString());
        ((View) withText(root, "卡通马克杯").getParent().getParent().getParent()).performClick();

        // The click went to the item view three levels above the goods name's text view, and
        // follow builds the screen it started.
        GoodsInfoActivity info = follow(GoodsInfoActivity.class);
        Screens.until(() -> "卡通马克杯".contentEquals(((TextView) info.findViewById(R.id.name)).getText()));
        // The details show the price with a currency sign, and in moenyHezi a second figure
        // without one.
        assertEquals("¥39.00", ((TextView) info.findViewById(R.id.price)).getText().toString());
        assertEquals("20", ((TextView) info.findViewById(R.id.moenyHezi)).getText().toString());
        info.findViewById(R.id.payTv).performClick();
        // The spec sheet is the latest dialog, and picking a spec in its flow layout copies that
        // spec's text into nameNew.
        Dialog sheet = ShadowDialog.getLatestDialog();
        withText(sheet.findViewById(R.id.flowLayout), "粉色").performClick();
        assertEquals("粉色", ((TextView) sheet.findViewById(R.id.nameNew)).getText().toString());
        sheet.findViewById(R.id.ok).performClick();

        // The sheet's OK starts ConfirmGoodsActivity. The test only reads the intent, to check
        // that the chosen spec travels inside the serialized specBean extra.
        Intent confirm = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmGoodsActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("粉色", ((MerchantListBean) confirm.getSerializableExtra("specBean")).spec);
    }
}
