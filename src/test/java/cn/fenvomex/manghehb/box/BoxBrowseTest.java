package cn.fenvomex.manghehb.box;

import static cn.fenvomex.manghehb.box.Screens.follow;
import static cn.fenvomex.manghehb.box.Screens.idle;
import static cn.fenvomex.manghehb.box.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.ui.home.BoxInfoActivity;
import cn.fenvomex.manghehb.ui.home.BoxListActivity;
import cn.fenvomex.manghehb.ui.home.ConfirmExtractActivity;
import cn.fenvomex.manghehb.ui.home.MoreAllBoxActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J6: browsing boxes from the box list (its manifest entry: nothing in the app starts it), into a
 * box's goods by grade, a goods' details, and a box's draw options leading to the draw.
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
        MoreAllBoxActivity all = Screens.start(MoreAllBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MoreAllBoxActivity.class));
        Screens.until(() -> withText(all.getWindow().getDecorView(), "数码惊喜盒") != null);
        View box = withText(all.getWindow().getDecorView(), "潮玩手办盒");
        assertNotNull(box);
        ((View) box.getParent()).performClick();

        // The box's page: its price and its goods, all grades on the first tab.
        BoxListActivity boxPage = follow(BoxListActivity.class);
        assertEquals("单抽价:29.90", ((TextView) boxPage.findViewById(R.id.price)).getText().toString());
        View page = boxPage.getWindow().getDecorView();
        Screens.until(() -> withText(page, "星空系列手办") != null);
        ((View) withText(page, "星空系列手办").getParent()).performClick();

        BoxInfoActivity info = follow(BoxInfoActivity.class);
        Screens.until(() -> "星空系列手办".contentEquals(((TextView) info.findViewById(R.id.name)).getText()));
        assertEquals("129.00", ((TextView) info.findViewById(R.id.price)).getText().toString());

        // 更多盒子 leads to all boxes with this one's price; buying shows its draw options.
        boxPage.findViewById(R.id.moren).performClick();
        MoreAllBoxActivity more = follow(MoreAllBoxActivity.class);
        assertEquals("29.90", ((TextView) more.findViewById(R.id.price)).getText().toString());
        more.findViewById(R.id.payTv).performClick();
        Screens.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog options = ShadowDialog.getLatestDialog();
        idle(100);
        assertNotNull(withText(options.getWindow().getDecorView(), "¥29.90"));
        TextView three = withText(options.getWindow().getDecorView(), "¥85.00");
        assertNotNull(three);
        ((View) three.getParent()).performClick();

        ConfirmExtractActivity confirm = follow(ConfirmExtractActivity.class);
        assertEquals("潮玩手办盒", ((TextView) confirm.findViewById(R.id.name1)).getText().toString());
        assertEquals("幸运三连抽", ((TextView) confirm.findViewById(R.id.name2)).getText().toString());
    }
}
