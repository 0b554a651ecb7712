/*
 * Shows a fixed list of remote images and videos in a swipeable pager under a title bar with a
 * back arrow. onCreate passes each path through addMediaData, which takes a MIME type from the
 * path's extension and tags the entry as a video page or an image page. It then hands the list to
 * MediaPagerAdapter. A page-change listener asks the adapter to reset the item view held in
 * mPlayingItemView whenever another page is selected, but only when that field is non-null.
 */
package cn.fenvomex.manghehb.ui.media;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import cn.fenvomex.manghehb.R;
import cn.fenvomex.manghehb.base.BaseActivity;
import cn.fenvomex.manghehb.databinding.MediaPreviewMainActivityBinding;
import cn.fenvomex.manghehb.utls.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public class MediaPreviewActivity extends BaseActivity {

    private MediaPreviewMainActivityBinding mBinding;
    private MediaPagerAdapter mPagerAdapter;
    /**
     * Item view handed to the adapter's resetPlayView when another page is selected; null means
     * there is nothing to reset.
     */
    private View mPlayingItemView;

    /**
     * Appends one entry at the end of mediaDataList, so call order is page order. Any MIME type
     * that MediaUtils.isVideo rejects, including an unknown one, yields an image page.
     */
    private void addMediaData(List<MediaData> mediaDataList, String path) {
        String fileExtension = MediaUtils.getExtensionFromFile(path);
        String mimeType = MediaUtils.getMimeTypeFromExtension(fileExtension);
        // The pager picks its page layout by itemType: a video page or an image page.
        int itemType = MediaUtils.isVideo(mimeType) ? MediaPagerAdapter.ITEM_VIDEO : MediaPagerAdapter.ITEM_IMAGE;
        mediaDataList.add(new MediaData(itemType, path, mimeType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.media_preview_main_activity);
        mBinding.titles.title.setText("预览");
        // The arrow does what the system back key does, via onBackPressed.
        mBinding.titles.backIv.setOnClickListener((v) -> {
            onBackPressed();
        });
        // Each addMediaData call appends, so this sequence is the left-to-right swipe order.
        ArrayList<MediaData> mediaDataList = new ArrayList<>();
        addMediaData(mediaDataList, "https://img2.woyaogexing.com/2023/03/04/84be400dacacc7cca7f55e5a9b6a1601.jpg");
        addMediaData(mediaDataList, "https://img2.woyaogexing.com/2023/03/01/f18f92ed724560d6836e7e2e246b13b8.jpeg");
        addMediaData(mediaDataList, "https://www.runoob.com/try/demo_source/movie.mp4");
        addMediaData(mediaDataList, "https://img2.woyaogexing.com/2023/02/21/a406f43260b08d94611d45ee116d6d9e.jpg");
        addMediaData(mediaDataList, "https://www.runoob.com/try/demo_source/mov_bbb.mp4");
        addMediaData(mediaDataList, "https://img2.woyaogexing.com/2023/02/19/62ebe08438e8657ba8b118863094142e.jpg");
        addMediaData(mediaDataList, "https://img2.woyaogexing.com/2023/02/18/dea6c33f0b85072a2ca46da0890a6f2d.jpeg");
        addMediaData(mediaDataList, "https://img2.woyaogexing.com/2023/02/16/f816b35348b7c8ed675178664a49d6f9.jpeg");
        mPagerAdapter = new MediaPagerAdapter(this, mediaDataList);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // Only onPageSelected does any work; the two scroll callbacks are required by the
        // interface and stay empty.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The guard keeps null away from resetPlayView while no item view is held.
                if (mPlayingItemView != null) {
                    mPagerAdapter.resetPlayView(mPlayingItemView);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
