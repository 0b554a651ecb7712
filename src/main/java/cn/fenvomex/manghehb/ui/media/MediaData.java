/*
 * Single media entry for a paged preview: a path or URL, its MIME type, and an item type that
 * MediaPagerAdapter uses to choose between the image and video layouts.
 */
package cn.fenvomex.manghehb.ui.media;

import cn.fenvomex.manghehb.Config;
import cn.fenvomex.manghehb.utls.MediaUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MediaData implements MultiItemEntity {

    public int itemType;
    public String mimeType;
    public String path;

    public MediaData(int itemType, String url) {
        this.itemType = itemType;
        this.path = url;
        // The MIME type is inferred from the URL's file extension.
        this.mimeType = MediaUtils.getMimeTypeFromExtension(MediaUtils.getExtensionFromUrl(url));
    }

    /**
     * Leaves itemType at 0, which is neither MediaPagerAdapter.ITEM_IMAGE nor ITEM_VIDEO.
     */
    public MediaData(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public MediaData(int itemType, String path, String mimeType) {
        this.itemType = itemType;
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return this.path;
    }

    public boolean isRemoteMediaPath() {
        return Config.isEnableUrl(path);
    }

    public boolean isVideo() {
        return MediaUtils.isVideo(mimeType);
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
