package org.libpag;

import android.graphics.Bitmap;

/**
 * Stand-in for libpag's PAGImage (com.tencent.tav:libpag, whose native library can't load under
 * Robolectric): holds the bitmap it was made from.
 */
public class PAGImage {

    final Bitmap bitmap;

    private PAGImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        return new PAGImage(bitmap);
    }
}
