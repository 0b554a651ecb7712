/*
 * Under Robolectric, follows one account's actions and checks how they show in the contacts pages
 * and on the server. The first account collects a goods item through the API and follows another
 * user from that user's home page. It then checks the follows tab, the search over follows, and
 * the collects tab. A second account then follows back from its fans tab, and the test confirms
 * the mutual follow through the API. contacts opens the page on a given tab through PARAM_INDEX,
 * where 0 is fans, 1 is follows and 2 is collects. rowButton finds the button of the row that
 * shows a nickname.
 */
package cn.fenvomex.manghehb.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.bean.LoginBean;
import cn.fenvomex.manghehb.ui.user.contact.ContactActivity;
import cn.fenvomex.manghehb.ui.user.contact.follow.FollowListSearchFragment;
import cn.fenvomex.manghehb.ui.user.home.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fans, follows and collects, and searching the follows by name. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /** The contacts page on a tab, as the mine tab's counts open it. */
    private static ContactActivity contacts(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class);
        intent.putExtra("PARAM_INDEX", tab);
        return People.start(ContactActivity.class, intent);
    }

    /** The row button of the list row showing this nickname, once it is shown below root. */
    private static TextView rowButton(View root, String nickname) throws Exception {
        // The lambda can only report whether the nickname is there, so the view is looked up again
        // once the wait ends.
        TestSupport.idleUntil(() -> People.shown(root, v -> v.getId() == R.id.tv_nickname
                && nickname.contentEquals(((TextView) v).getText())) != null);
        View name = People.shown(root, v -> v.getId() == R.id.tv_nickname && nickname.contentEquals(((TextView) v).getText()));
        View row = (View) name.getParent();
        while (row.findViewById(R.id.button) == null) row = (View) row.getParent();
        return row.findViewById(R.id.button);
    }

    @Test
    public void followShowsInBothLists_searchFindsByName_andBackFollowMakesItMutual() throws Exception {
        LoginBean me = People.signIn("13800000007", "123456");
        // This collect is made before the pages open, so the collects tab has a goods item to show
        // later.
        People.api(me.userinfo.token, "index/collect", "type=4&goods_id=402");
        UserHomeActivity home = People.userHome("5");
        TextView follow = (TextView) People.shown(home, v -> v.getId() == R.id.btn_follow);
        follow.performClick();
        // The label changes only after the server answers the follow.
        TestSupport.idleUntil(() -> "已关注".contentEquals(follow.getText()));

        ContactActivity page = contacts(1);
        Fragment follows = page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FollowListSearchFragment).findFirst().get();
        View root = follows.requireView();
        assertEquals("已关注", rowButton(root, "甜甜圈").getText().toString());

        EditText search = root.findViewById(R.id.et_search);
        View results = root.findViewById(R.id.fragment_container_search);
        // Typed on before the first answer: only the last search's answer stands.
        search.setText("甜");
        search.setText("不存在的人");
        // The empty text proves the answer to the second search won.
        TestSupport.idleUntil(() -> People.shown(results, v -> v instanceof TextView
                && "暂无关注".contentEquals(((TextView) v).getText())) != null);
        search.setText("甜");
        // rowButton waits, so the later answer to the search is enough.
        assertNotNull(rowButton(results, "甜甜圈"));
        search.setText("");
        // Clearing the text hides the results container right away, with no waiting.
        assertEquals(View.GONE, results.getVisibility());
        // Swiped to the collects tab: the goods collected.
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(2);
        TestSupport.idleUntil(() -> People.text(page, "降噪蓝牙耳机") != null);

        // The followed account now sees the follower on its fans tab, which offers to follow back.
        LoginBean other = People.signIn("13800000005", "123456");
        // The window's decor view is used as root, so the search covers every shown tab.
        View fans = contacts(0).getWindow().getDecorView();
        TextView back = rowButton(fans, "雨桐");
        assertEquals("回关", back.getText().toString());
        back.performClick();
        // The changed row is drawn anew (beside the old one while the change animates).
        TestSupport.idleUntil(() -> People.shown(fans, v -> v.getId() == R.id.button
                && "相互关注".contentEquals(((TextView) v).getText())
                && "雨桐".contentEquals(((TextView) ((View) v.getParent()).findViewById(R.id.tv_nickname)).getText())) != null);
        // The server confirms the follow: for user 7, index/principal answers an array whose first
        // entry has is_follower "1".
        assertEquals("1", People.api(other.userinfo.token, "index/principal", "user_id=7")
                .getAsJsonArray().get(0).getAsJsonObject().get("is_follower").getAsString());
    }
}
