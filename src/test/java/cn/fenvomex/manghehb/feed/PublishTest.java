package cn.fenvomex.manghehb.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.ui.common.selectlocation.SelectPoiFragment;
import cn.fenvomex.manghehb.ui.dynamic.publish.DynamicPublishActivity;
import cn.fenvomex.manghehb.ui.main.MainActivity;
import cn.fenvomex.manghehb.ui.main.dynamic.recommondynamic.DynamicFragment;

import com.amap.api.services.core.AMapException;
import com.google.gson.JsonArray;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Publishing from the main screen's publish button: text with a topic picked from the
 * server's topics, two pictures from files uploaded to the file host, and the refusal of an empty
 * dynamic.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        Feeds.freshTaps();
        TestSupport.signIn("13800000003", "888888");
    }

    /** A small PNG in the app's cache, as a picture the album offers. */
    private static LocalMedia picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return LocalMedia.generateLocalMedia(file.getPath(), "image/png");
    }

    /** The main screen's publish button. */
    private static DynamicPublishActivity openPublish(MainActivity main) {
        main.findViewById(R.id.bottom_publish).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(DynamicPublishActivity.class, intent).setup().get();
    }

    @Test
    public void privateWithoutPlace_onlyInMyOwnList() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // The app as started again with consent given: the map SDK's privacy flags are set.
        RuntimeEnvironment.getApplication().onCreate();
        DynamicPublishActivity publish = openPublish(Robolectric.buildActivity(MainActivity.class).setup().get());
        ((EditText) publish.findViewById(R.id.publishEt)).setText("只有我能看到的悄悄话");

        // The place: the fix comes (the stand-in's place), but AMap's place search can't be reached
        // here, so the app says so and offers no place; closing the sheet leaves it empty.
        publish.findViewById(R.id.layout_location).performClick();
        TestSupport.allowPermissions(publish);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("搜索兴趣点失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        DialogFragment places = (DialogFragment) publish.getSupportFragmentManager().findFragmentByTag("SelectReceivedAddressFragment");
        assertTrue(Feeds.hasText(places.requireView(), "暂无数据"));
        // A search that AMap answers with a network error, and no result, is a failed page.
        ((SelectPoiFragment) places.getChildFragmentManager().findFragmentById(R.id.select_poi_fragment))
                .onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
        assertTrue(Feeds.hasText(places.requireView(), "暂无数据"));
        places.requireView().findViewById(R.id.btn_dismiss).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", ((TextView) publish.findViewById(R.id.tv_address)).getText().toString());

        // Who may see it: only me.
        publish.findViewById(R.id.layout_authority).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment authority = (DialogFragment) publish.getSupportFragmentManager().findFragmentByTag("DynamicAuthorityDialog");
        authority.requireView().findViewById(R.id.radio_private).performClick();
        authority.requireView().findViewById(R.id.btn_select).performClick();
        assertEquals("仅自己可见", ((TextView) publish.findViewById(R.id.tv_authority)).getText().toString());

        publish.findViewById(R.id.titles).findViewById(R.id.rightBg).performClick();
        TestSupport.idleUntil(publish::isFinishing);
        String token = Feeds.token("13800000003", "888888");
        assertTrue(Feeds.api(token, "trends/trends_list", "type", "2", "topic", "")
                .getAsJsonArray("data").toString().contains("只有我能看到的悄悄话"));
        assertFalse(Feeds.api(Feeds.token("13800000001", "123456"), "trends/trends_list", "type", "1", "topic", "5")
                .getAsJsonArray("data").toString().contains("只有我能看到的悄悄话"));
    }

    @Test
    public void publishTextTopicAndTwoPictures_firstInFeed_emptyIsRefused() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DynamicPublishActivity publish = openPublish(main);
        View publishButton = publish.findViewById(R.id.titles).findViewById(R.id.rightBg);

        // Nothing written, nothing picked: the server's message, the page stays.
        publishButton.performClick();
        TestSupport.idleUntil(() -> "请输入动态内容".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(publish.isFinishing());

        // Text, then a topic chip from the server's topics.
        EditText editor = publish.findViewById(R.id.publishEt);
        editor.setText("盲果星的第一条动态 ");
        editor.setSelection(editor.length());
        View layoutTopics = publish.findViewById(R.id.layout_topics);
        TestSupport.idleUntil(() -> Feeds.withText(layoutTopics, "#开箱晒单") != null);
        Feeds.withText(layoutTopics, "#开箱晒单").performClick();
        assertEquals("盲果星的第一条动态 #开箱晒单", editor.getText().toString());

        // Two pictures from the album.
        publish.findViewById(R.id.img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) publish.getSupportFragmentManager().findFragmentByTag("UploadSelectedDialog");
        sheet.requireView().findViewById(R.id.btn_photo_album).performClick();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(picture("first.png", 0xFFFF0000));
        picked.add(picture("second.png", 0xFF00FF00));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        assertEquals(3, ((RecyclerView) publish.findViewById(R.id.photoRecycler)).getAdapter().getItemCount());

        publishButton.performClick();
        TestSupport.idleUntil(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Back on the main screen: the feed tab, with the new dynamic first and its pictures on
        // the file host.
        RecyclerView feed = Feeds.list(main, DynamicFragment.class, R.id.recycler);
        TestSupport.idleUntil(() -> Feeds.row(feed, "盲果星的第一条动态") != null);
        assertTrue(Feeds.hasText(feed.getChildAt(0), "盲果星的第一条动态"));
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.bottom_tab_encounter)).isChecked());
        JsonArray urls = Feeds.api(null, "trends/trends_list", "topic", "5", "type", "1")
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("url");
        assertEquals(2, urls.size());
        try (InputStream in = new URL(urls.get(0).getAsString()).openStream()) {
            assertNotNull(android.graphics.BitmapFactory.decodeStream(in));
        }
    }
}
