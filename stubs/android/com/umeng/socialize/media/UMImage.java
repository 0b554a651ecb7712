package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.social.tool.UMImageMark;

/**
 * Stand-in for the Umeng shared image (Umeng share is not served, and no share app exists here):
 * an image given as a web address, a drawable resource, a bitmap or encoded bytes (optionally
 * with a watermark).
 */
public class UMImage extends BaseMediaObject {

    /** How the image is encoded when it is handed to the share app. */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final Context context;
    private String url;
    private int resId;
    private Bitmap bitmap;
    private byte[] bytes;
    private UMImageMark mark;

    /** An image at a web address. */
    public UMImage(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** A drawable resource. */
    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    /** Encoded image bytes with a watermark to stamp on them. */
    public UMImage(Context context, byte[] bytes, UMImageMark mark) {
        this.context = context;
        this.bytes = bytes;
        this.mark = mark;
    }

    public String toUrl() {
        return url;
    }

    public UMImageMark getMark() {
        return mark;
    }
}
