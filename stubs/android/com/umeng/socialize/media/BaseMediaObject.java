package com.umeng.socialize.media;

/**
 * Stand-in for the Umeng shared content base (Umeng share is not served, and no share app exists
 * here): what all shared content has, a thumbnail.
 */
public abstract class BaseMediaObject {

    private UMImage thumb;

    /** The small picture shown with the content. */
    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public UMImage getThumbImage() {
        return thumb;
    }
}
