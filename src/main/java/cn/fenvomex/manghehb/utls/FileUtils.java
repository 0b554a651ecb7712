package cn.fenvomex.manghehb.utls;

import java.io.File;

/**
 * File creation for BitmapUtils. The work is FileUtil's; this name is the one BitmapUtils uses.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Makes sure the file exists, creating missing parent folders first. True when the file exists
     * afterwards.
     */
    public static boolean createFile(File file) {
        return FileUtil.createFile(file);
    }
}
