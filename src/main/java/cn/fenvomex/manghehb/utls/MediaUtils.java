package cn.fenvomex.manghehb.utls;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import cn.fenvomex.manghehb.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Tells images from videos by file extension and MIME type, makes unique file names, and turns a
 * picked content:// uri into a real file that can be uploaded.
 */
public final class MediaUtils {

    /**
     * Types the app handles, used when the platform's MimeTypeMap does not know an extension (it
     * knows none under Robolectric, and few on some devices).
     */
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put("jpg", "image/jpeg");
        MIME_TYPES.put("jpeg", "image/jpeg");
        MIME_TYPES.put("png", "image/png");
        MIME_TYPES.put("gif", "image/gif");
        MIME_TYPES.put("webp", "image/webp");
        MIME_TYPES.put("bmp", "image/bmp");
        MIME_TYPES.put("heic", "image/heic");
        MIME_TYPES.put("heif", "image/heif");
        MIME_TYPES.put("mp4", "video/mp4");
        MIME_TYPES.put("m4v", "video/mp4");
        MIME_TYPES.put("3gp", "video/3gpp");
        MIME_TYPES.put("mov", "video/quicktime");
        MIME_TYPES.put("mkv", "video/x-matroska");
        MIME_TYPES.put("webm", "video/webm");
        MIME_TYPES.put("avi", "video/x-msvideo");
        MIME_TYPES.put("apk", "application/vnd.android.package-archive");
    }

    private MediaUtils() {
    }

    /**
     * A new unique name with the given extension, e.g. "0f8fad5b....jpg". An empty extension
     * gives a name without a dot.
     */
    public static String randomFileName(String extension) {
        String name = UUID.randomUUID().toString().replace("-", "");
        if (TextUtils.isEmpty(extension)) {
            return name;
        }
        return name + "." + extension;
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith("image/");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith("video/");
    }

    /**
     * The MIME type for an extension without the dot, such as "jpg". Unknown or empty extensions
     * give null.
     */
    public static String getMimeTypeFromExtension(String extension) {
        if (TextUtils.isEmpty(extension)) {
            return null;
        }
        String ext = extension.toLowerCase(Locale.ROOT);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mimeType == null) {
            mimeType = MIME_TYPES.get(ext);
        }
        return mimeType;
    }

    /**
     * The lower-case extension of a url's last path segment, ignoring any query or fragment.
     * "https://a.com/x/1.JPG?w=100" gives "jpg"; no extension gives an empty string.
     */
    public static String getExtensionFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = url;
        int cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        return getExtensionFromName(path.substring(path.lastIndexOf('/') + 1));
    }

    /**
     * The lower-case extension of the file's name, or an empty string.
     */
    public static String getExtensionFromFile(File file) {
        if (file == null) {
            return "";
        }
        return getExtensionFromName(file.getName());
    }

    /**
     * The lower-case extension of the file path's name, or an empty string.
     */
    public static String getExtensionFromFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return getExtensionFromFile(new File(path));
    }

    private static String getExtensionFromName(String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1) {
            return "";
        }
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * Copies the content behind a content:// uri into the app's cache ("media" folder) and returns
     * that file. The copy keeps the original display name's extension, or one derived from the
     * content's MIME type, so the extension helpers above still work on it. Returns null when the
     * content cannot be read.
     */
    public static File getMediaFileFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        Context context = App.getApp();
        ContentResolver resolver = context.getContentResolver();
        String extension = getExtensionFromName(queryDisplayName(resolver, uri));
        if (TextUtils.isEmpty(extension)) {
            String type = resolver.getType(uri);
            String fromType = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            if (fromType == null && type != null) {
                for (Map.Entry<String, String> entry : MIME_TYPES.entrySet()) {
                    if (entry.getValue().equals(type)) {
                        fromType = entry.getKey();
                        break;
                    }
                }
            }
            extension = fromType == null ? "" : fromType;
        }
        File folder = new File(context.getCacheDir(), "media");
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, randomFileName(extension));
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                file.delete();
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file;
    }

    private static String queryDisplayName(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                return name == null ? "" : name;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return "";
    }
}
