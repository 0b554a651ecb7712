package cn.fenvomex.manghehb.view.banner;

import android.content.Context;

import cn.fenvomex.manghehb.bean.BannerBean;
import cn.fenvomex.manghehb.ui.media.ImagePagerActivity;
import cn.fenvomex.manghehb.view.viewpager.ZoomPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets a {@link ComplexImageBannerView} up from a list of banners. The list is kept, not copied:
 * screens refill the same list and call {@link #initBranner()} again to show the new banners.
 */
public class BannersUtils {

    /**
     * Pages shrink to this scale as they slide out, see {@link #setSelectAnim()}.
     */
    private static final float SELECT_SCALE = 0.85f;

    private final Context mContext;
    private final ComplexImageBannerView mBannerView;
    private final List<BannerBean> mBanners;

    public BannersUtils(Context context, ComplexImageBannerView bannerView, List<BannerBean> banners) {
        mContext = context;
        mBannerView = bannerView;
        mBanners = banners;
    }

    /**
     * Shows the banners' pictures as the list holds them now, from the first, and starts turning
     * the pages automatically.
     */
    public void initBranner() {
        mBannerView.setImageUrls(getUrls());
        mBannerView.startAutoPlay();
    }

    /**
     * Animates page changes: the page leaving shrinks while the one arriving grows to full size.
     */
    public void setSelectAnim() {
        mBannerView.setPageTransformer(new ZoomPageTransformer(SELECT_SCALE));
    }

    /**
     * Tapping a banner opens all current banner pictures full screen at the tapped one.
     */
    public void setOnItemClick() {
        mBannerView.setOnBannerClickListener(position -> {
            List<String> urls = getUrls();
            if (position >= 0 && position < urls.size()) {
                ImagePagerActivity.openActivity(mContext, urls, position);
            }
        });
    }

    private List<String> getUrls() {
        List<String> urls = new ArrayList<>();
        if (mBanners != null) {
            for (BannerBean banner : mBanners) {
                urls.add(banner.url);
            }
        }
        return urls;
    }
}
