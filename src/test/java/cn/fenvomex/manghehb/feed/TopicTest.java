/*
 * Drives a signed-in user from the dynamics tab of the main screen into a topic page by invoking
 * the single clickable span in a feed row's text. It then checks that the topic page lists only
 * that topic's dynamics and shows its join and browse counters. Finally it publishes from the
 * topic page and waits for the new dynamic to come first on the topic's second tab. Each step
 * reads the activity started by the click before it, so the clicks and the next() calls have to
 * alternate in that order.
 */
package cn.fenvomex.manghehb.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.ui.dynamic.publish.DynamicPublishActivity;
import cn.fenvomex.manghehb.ui.dynamic.topic.TopicActivity;
import cn.fenvomex.manghehb.ui.dynamic.topic.TopicDynamicFragment;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic.DynamicFragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A topic, opened by tapping it in a dynamic's text: its counts and dynamics, and taking part
 * in it, which puts the new dynamic first among its newest.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

    /**
     * Each test begins from a fresh install followed by a sign-in as the same account, in that
     * order.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        TestSupport.signIn("13800000002", "abc123");
    }

    /**
     * Pops the next intent the application was asked to start and fails unless its component is
     * the expected class. It then builds and sets up that activity from the same intent, so the
     * intent's extras reach it. A click that started nothing gives a null intent, and the
     * dereference then throws.
     */
    private static <T extends android.app.Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void tapTopicInFeed_showsItsDynamics_andTakingPartPutsTheNewOneFirst() throws Exception {
        // The dynamics list only exists once the encounter tab has been selected, which is why the
        // click comes before the list lookup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_tab_encounter).performClick();
        RecyclerView feed = Feeds.list(main, DynamicFragment.class, R.id.recycler);
        // The feed fills asynchronously, so the row is polled for with idleUntil before its text
        // is read.
        TestSupport.idleUntil(() -> Feeds.row(feed, "北京的秋天真美") != null);
        TextView content = Feeds.row(feed, "北京的秋天真美").findViewById(R.id.tv_content);
        // The content is a Spanned. Exactly one ClickableSpan over its whole length means the
        // row's text carries a single topic, and calling its onClick directly takes the place of a
        // touch on that span.
        ClickableSpan[] topics = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(1, topics.length);
        topics[0].onClick(content);

        // The span's click must have started TopicActivity; next() fails otherwise.
        TopicActivity topic = next(TopicActivity.class);
        assertEquals("#周末去哪儿", ((TextView) topic.findViewById(R.id.tv_topic)).getText().toString());
        RecyclerView list = Feeds.list(topic, TopicDynamicFragment.class, R.id.recycler);
        TestSupport.idleUntil(() -> Feeds.row(list, "北京的秋天真美") != null);
        // A second dynamic with the same topic must be listed and one without it must not, so the
        // list holds only this topic's dynamics.
        assertTrue(Feeds.row(list, "周末去西湖走走") != null);
        assertTrue(Feeds.row(list, "新入手的蓝牙耳机") == null);
        String joined = ((TextView) topic.findViewById(R.id.tv_join_user_count)).getText().toString();
        // Only the form of each count is checked, one or more digits followed by the suffix, so
        // any number passes.
        assertTrue(joined, joined.matches("\\d+人参与"));
        assertTrue(((TextView) topic.findViewById(R.id.tv_browse_user_count)).getText().toString().matches("\\d+次浏览"));

        // Taking part: the editor starts with the topic.
        topic.findViewById(R.id.btn_publish_dynamic).performClick();
        // The topic page's publish button must start the publish screen, whose editor holds
        // exactly the topic tag before anything is typed.
        DynamicPublishActivity publish = next(DynamicPublishActivity.class);
        EditText editor = publish.findViewById(R.id.publishEt);
        assertEquals("#周末去哪儿", editor.getText().toString());
        // append keeps the prefilled tag and adds the new words after it.
        editor.append(" 小桃子也去");
        publish.findViewById(R.id.titles).findViewById(R.id.rightBg).performClick();
        // Publishing completes asynchronously, and the publish activity finishing is the sign that
        // it succeeded.
        TestSupport.idleUntil(publish::isFinishing);

        // The newest page of the topic shows it first.
        TabLayout tabs = topic.findViewById(R.id.tabs);
        // Index 1 must be the newest tab before it is selected.
        assertEquals("最新", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        ViewPager pager = topic.findViewById(R.id.view_pager);
        // requireView() fails unless the fragment returned for position 1 already has its view, so
        // the tab has to be selected first.
        RecyclerView newest = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1)
                .requireView().findViewById(R.id.recycler);
        TestSupport.idleUntil(() -> Feeds.row(newest, "小桃子也去") != null);
        // Once the row shows up it must also be child 0, so the newest page puts the new dynamic
        // at the top.
        assertTrue(Feeds.hasText(newest.getChildAt(0), "小桃子也去"));
    }
}
