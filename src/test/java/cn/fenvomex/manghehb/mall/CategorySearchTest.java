/*
 * Under Robolectric, drives the mall's category page and goods search through clicks and typed
 * text, checking each screen through the texts it shows. Every test starts from a new install with
 * the same account signed in. Each step goes through the Screens helpers: the test clicks a
 * control, openNext checks which activity the app started and builds it from that intent, binding
 * reads the new screen's binding, and the checks run on texts, which joins the visible TextViews
 * with "|". Lists load in the background, so each check comes after an idleUntil on what the
 * screen must show.
 */
package cn.fenvomex.manghehb.mall;

import static cn.fenvomex.manghehb.mall.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.databinding.*;
import cn.fenvomex.manghehb.ui.mall.detail.GoodsDetailActivity;
import cn.fenvomex.manghehb.ui.mallcommon.category.CategoryActivity;
import cn.fenvomex.manghehb.ui.mallcommon.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mall's category page (first level, second level, goods by section) and the goods
 * search with its history.
 */
@RunWith(RobolectricTestRunner.class)
public class CategorySearchTest {

    @Before
    public void setUp() throws Exception {
        // Everything the app stored is reset before each test, so the search history holds only
        // the words this test searches.
        TestSupport.freshInstall();
        TestSupport.signIn("13800000001", "123456");
    }

    @Test
    public void categoryPage_listsEachCategorysGoods_andOpensOne() throws Exception {
        mallTab().btnCategory.performClick();
        MallCategoryActivityBinding b = binding(openNext(CategoryActivity.class));
        // The goods list shows each section's name followed by its goods, so the wait also
        // confirms that the first first-level category is selected at the start.
        TestSupport.idleUntil(() -> texts(b.recyclerGoods).startsWith("耳机音箱|无线蓝牙音箱|"));
        assertEquals("数码电器|居家生活|", texts(b.recyclerCategoryFirstLevel));
        assertEquals("耳机音箱|手机配件|", texts(b.recyclerCategorySecondLevel));

        // The click lays the list out at 1080x4000 and then clicks the R.id.tv_category view in
        // row 1, which is the second first-level category.
        click(b.recyclerCategoryFirstLevel, 1, R.id.tv_category);
        TestSupport.idleUntil(() -> texts(b.recyclerGoods).startsWith("厨房用品|不锈钢保温杯|"));
        assertEquals("厨房用品|家居日用|", texts(b.recyclerCategorySecondLevel));
        assertTrue(texts(b.recyclerGoods).contains("家居日用|乳胶抱枕|"));
        // The goods item opens the mall's own detail activity, and openNext checks its class.
        click(b.recyclerGoods, 1);
        openNext(GoodsDetailActivity.class);
    }

    @Test
    public void search_findsGoodsByAWord_keepsHistory_andFindsNothingForAnUnknownWord() throws Exception {
        homeTab().llSearch.performClick();
        MallSearchActivityBinding b = binding(openNext(SearchActivity.class));

        b.etKey.setText("咖啡");
        // The search runs through the editor action, as the keyboard's search key would run it.
        b.etKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.idleUntil(() -> texts(b.recycler).startsWith("挂耳咖啡|") && texts(b.layoutFlexBox).startsWith("咖啡|"));
        assertFalse(texts(b.recycler).contains("坚果"));
        click(b.recycler, 0);
        // This result opens the blind-fruit module's detail page, a different class from the
        // mall's detail page, so the full class name is needed.
        openNext(cn.fenvomex.manghehb.ui.mallblindfruit.detail.GoodsDetailActivity.class);

        b.etKey.setText("火箭");
        b.etKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // For a word with no match, the list shows only its empty-state text, and the history puts
        // the newest word first.
        TestSupport.idleUntil(() -> texts(b.recycler).contains("暂无搜索结果") && texts(b.layoutFlexBox).startsWith("火箭|咖啡|"));

        // A history word searches again; clearing the history empties it.
        clickText(b.layoutFlexBox, "咖啡");
        TestSupport.idleUntil(() -> texts(b.recycler).startsWith("挂耳咖啡|"));
        // The history view is checked through its child count because an empty FlexBox shows no
        // text.
        b.ibtnClearHistory.performClick();
        TestSupport.idleUntil(() -> b.layoutFlexBox.getChildCount() == 0);
    }
}
