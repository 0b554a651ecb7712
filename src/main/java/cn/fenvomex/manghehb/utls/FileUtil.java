package cn.fenvomex.manghehb.utls;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * File checks for media urls and log files.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * True when the url or path names a picture by its extension (jpg, png, gif, webp and the
     * like, any case, query string ignored). Anything else, including no extension, is false.
     */
    public static boolean isPic(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return MediaUtils.isImage(MediaUtils.getMimeTypeFromExtension(MediaUtils.getExtensionFromUrl(url)));
    }

    /**
     * Makes sure the file exists, creating missing parent folders first. True when the file exists
     * afterwards; false when it cannot be created or the path is a folder.
     */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile() || file.isFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
