package org.libpag;

import android.content.res.AssetManager;

/**
 * Stand-in for libpag's PAGFile (com.tencent.tav:libpag, whose native library can't load under
 * Robolectric): a composition that plays nothing. {@link #Load} reads no file, so no PAG file is
 * needed; the image put into an editable layer is kept so {@link PAGView} can show it still.
 */
public class PAGFile {

    private PAGImage image;

    private PAGFile() {
    }

    /** A blank composition for the named asset; the asset itself is not read. */
    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile();
    }

    /** Keeps the image of an editable layer (only one is shown, whatever the index). */
    public void replaceImage(int editableIndex, PAGImage image) {
        this.image = image;
    }

    PAGImage getImage() {
        return image;
    }
}
