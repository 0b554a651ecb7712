/*
 * Under Robolectric, checks the picture and video screens. The first test replaces the system
 * media store with Gallery and registers an in-memory stream for the first image URI, so the test
 * can see both the inserted row and the bytes the app writes. It then goes from a dynamic's
 * picture grid to the full-screen pager, turns to the second picture, long-presses it, and saves
 * it through SaveImageDialog. The second test builds the preview and video screens directly. page
 * finds a laid-out page by its left edge, because a ViewPager's child order does not follow page
 * positions.
 */
package cn.fenvomex.manghehb.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.TestSupport;
import cn.fenvomex.manghehb.ui.dynamic.detail.DynamicDetailsActivity;
import cn.fenvomex.manghehb.ui.media.ImagePagerActivity;
import cn.fenvomex.manghehb.ui.media.MediaPreviewActivity;
import cn.fenvomex.manghehb.ui.media.SaveImageDialog;
import cn.fenvomex.manghehb.ui.media.VideoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dynamic's picture opens full screen, pages to the next and is saved to the gallery.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaViewTest {
    /**
     * Used to read the activities the app started and to reach the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    @Test
    public void dynamicPicture_opensFullScreen_pagesAndSavesToTheGallery() throws Exception {
        // setupContentProvider registers Gallery under the media store's authority, so an insert
        // into MediaStore.Images from the app reaches Gallery.insert.
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // The stream is registered for image id 1, the URI Gallery returns for its first insert. A
        // picture the app saves is written there, but a second insert would get id 2, and no
        // stream is registered for it.
        shadowOf(app.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        TestSupport.signIn("13800000002", "abc123");
        // A dynamic of another user with two pictures, opened as DynamicDetailsActivity.openActivity does.
        DynamicDetailsActivity details = Robolectric.buildActivity(DynamicDetailsActivity.class,
                new Intent(app, DynamicDetailsActivity.class).putExtra("id", "1")).setup().get();
        ViewGroup grid = details.findViewById(R.id.grid_layout);
        // The grid fills only after the dynamic has loaded, with one child for each of its two
        // pictures.
        TestSupport.idleUntil(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).performClick();

        // The pager is built from the exact intent the grid click started, so it gets the same
        // extras.
        Intent open = shadowOf(app).getNextStartedActivity();
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, open).setup().get();
        TextView title = pager.findViewById(R.id.title);
        assertEquals("1/2", title.getText().toString());
        ViewPager pages = pager.findViewById(R.id.pager);
        // The title changes as soon as the page changes, so the check needs no idling.
        pages.setCurrentItem(1);
        assertEquals("2/2", title.getText().toString());

        // page lays the pager out first, so that page 1 has its position before it is
        // long-pressed.
        page(pages, 1).findViewById(R.id.image).performLongClick();
        // The long press shows the dialog asynchronously, so the test waits until the fragment
        // with the tag "SaveImageDialog" is present.
        TestSupport.idleUntil(() -> pager.getSupportFragmentManager().findFragmentByTag("SaveImageDialog") != null);
        SaveImageDialog save = (SaveImageDialog) pager.getSupportFragmentManager().findFragmentByTag("SaveImageDialog");
        save.requireView().findViewById(R.id.btn_save_image).performClick();
        TestSupport.idleUntil(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one insert was made, with the PNG MIME type, and bytes reached the registered
        // stream.
        assertEquals(Collections.singletonList("image/png"), gallery.types);
        assertTrue(picture.size() > 0);
    }

    @Test
    public void previewShowsImageAndVideoPages_videoPlaysItsUrl() {
        // Neither screen is started by the app: from their manifest entries.
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class).setup().get();
        ViewPager pages = preview.findViewById(R.id.view_pager);
        // The activity is built with no extras, so the eight pages come from what it shows by
        // default.
        assertEquals(8, pages.getAdapter().getCount());
        assertNotNull(page(pages, 0).findViewById(R.id.photo_view));
        // A ViewPager keeps only one page on each side of the current one by default, so page 2
        // exists only after the pager moves toward it.
        pages.setCurrentItem(2);
        assertNotNull(page(pages, 2).findViewById(R.id.iv_play));

        String url = app.getString(R.string.server_host) + "files/feed/v1.mp4";
        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent(app, VideoPlayActivity.class).putExtra("url", url)).setup().get();
        // The shadow records the path given to the VideoView, so the check confirms the "url"
        // extra is used as it was passed.
        assertEquals(url, shadowOf((VideoView) video.findViewById(R.id.videoView)).getVideoPath());
    }

    /** The pager's page at the position, laid out. */
    private static View page(ViewPager pages, int position) {
        // Measuring and laying out at 1080x1920 gives each child its left edge; with no page
        // margin, page i sits at i times the pager's width.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 1920);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            if (page.getLeft() == position * pages.getWidth()) {
                return page;
            }
        }
        // This fails for any page outside the range the pager has created.
        throw new AssertionError("no page " + position);
    }

    /** Stands in for the system's media store: numbers the pictures inserted, from 1. */
    public static class Gallery extends ContentProvider {
        /**
         * MIME types in the order they were inserted; the list's size is the id of the latest
         * insert.
         */
        final List<String> types = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            types.add(values.getAsString(MediaStore.Images.ImageColumns.MIME_TYPE));
            // For example, the first insert gets back the URI ending in /1, which matches the
            // stream registered in the test.
            return ContentUris.withAppendedId(uri, types.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The remaining overrides only satisfy ContentProvider's abstract methods: query and
            // getType answer null, and delete and update report zero rows.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
