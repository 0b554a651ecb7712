package cn.fenvomex.manghehb.view.mediaselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import cn.fenvomex.manghehb.utls.AppLog;
import cn.fenvomex.manghehb.utls.MediaUtils;

import com.luck.picture.lib.entity.LocalMedia;

import top.zibin.luban.Luban;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Crops and compresses picked images in the app's cache, on a background thread. The crop is the
 * app's own centred cut to a fixed aspect ratio; the compression is Luban's, from the served
 * io.github.lucksiege:compress. Results go into the LocalMedia's cut and compress paths, which
 * DefaultMediaSelector.getMediaPath prefers. Videos and GIFs are left as they are.
 */
final class MediaPostProcessor {

    private static final String TAG = "MediaPostProcessor";

    private static final int CROP_QUALITY = 90;
    /**
     * Crops are decoded at most this long on their longer side, which keeps big photos in memory.
     */
    private static final int CROP_MAX_SIDE = 2560;

    private MediaPostProcessor() {
    }

    /**
     * Crops to ratioX:ratioY when both are positive, then compresses when compressIgnoreKb is not
     * negative and the image is larger than that many KB. Steps already done on this media are
     * skipped, and a step that fails leaves the media unchanged.
     */
    static void process(Context context, LocalMedia media, int ratioX, int ratioY, int compressIgnoreKb) {
        if (!isEditableImage(media)) {
            return;
        }
        if (ratioX > 0 && ratioY > 0 && !media.isCut()) {
            crop(context, media, ratioX, ratioY);
        }
        if (compressIgnoreKb >= 0 && !media.isCompressed()) {
            compress(context, media, compressIgnoreKb);
        }
    }

    private static boolean isEditableImage(LocalMedia media) {
        String mimeType = media.getMimeType();
        if (!MediaUtils.isImage(mimeType)) {
            return false;
        }
        String type = mimeType.toLowerCase(Locale.ROOT);
        return !type.contains("gif");
    }

    private static void crop(Context context, LocalMedia media, int ratioX, int ratioY) {
        String source = media.getPath();
        try {
            BitmapFactory.Options bounds = decodeBounds(context, source);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return;
            }
            int sampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > CROP_MAX_SIDE) {
                sampleSize *= 2;
            }
            Bitmap bitmap = decode(context, source, sampleSize);
            if (bitmap == null) {
                return;
            }
            // The largest centred rectangle of the wanted shape.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int cropWidth = width;
            int cropHeight = Math.round(width * (float) ratioY / ratioX);
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = Math.round(height * (float) ratioX / ratioY);
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
            File file = new File(cacheFolder(context), MediaUtils.randomFileName("jpg"));
            writeJpeg(cropped, file, CROP_QUALITY);
            media.setCutPath(file.getAbsolutePath());
            media.setCut(true);
            media.setCropImageWidth(cropWidth);
            media.setCropImageHeight(cropHeight);
            media.setCropResultAspectRatio(ratioX / (float) ratioY);
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            AppLog.e(TAG, "crop failed: " + source, e);
        }
    }

    /**
     * Luban writes a smaller copy into the cache folder, or hands back the source when it is no
     * larger than ignoreKb KB (0 compresses every image).
     */
    private static void compress(Context context, LocalMedia media, int ignoreKb) {
        String source = media.isCut() && !TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath() : media.getPath();
        try {
            File folder = cacheFolder(context);
            File file = Luban.with(context).load(toFilePath(source)).ignoreBy(ignoreKb).setTargetDir(folder.getPath()).get().get(0);
            if (folder.equals(file.getParentFile()) && !file.getPath().equals(source)) {
                media.setCompressPath(file.getAbsolutePath());
                media.setCompressed(true);
            }
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            AppLog.e(TAG, "compress failed: " + source, e);
        }
    }

    private static BitmapFactory.Options decodeBounds(Context context, String source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(context, source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        return options;
    }

    /**
     * Decodes at the given sample size and turns the picture upright as its EXIF data says.
     */
    private static Bitmap decode(Context context, String source, int sampleSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = open(context, source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        int degrees = 0;
        try (InputStream in = open(context, source)) {
            degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException | RuntimeException e) {
            // No readable EXIF data: keep the picture as decoded.
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * JPEG has no transparency, so transparent parts are painted white first.
     */
    private static void writeJpeg(Bitmap bitmap, File file, int quality) throws IOException {
        Bitmap output = bitmap;
        if (bitmap.hasAlpha()) {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!output.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("JPEG encoding failed");
            }
        }
    }

    private static File cacheFolder(Context context) throws IOException {
        File folder = new File(context.getCacheDir(), "media");
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        return folder;
    }

    private static boolean isContentUri(String path) {
        return path != null && path.startsWith("content://");
    }

    /**
     * A plain file path, also for a "file://" uri.
     */
    private static String toFilePath(String path) {
        return path != null && path.startsWith("file://") ? Uri.parse(path).getPath() : path;
    }

    private static InputStream open(Context context, String source) throws IOException {
        if (isContentUri(source)) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(source));
            if (in == null) {
                throw new IOException("cannot open " + source);
            }
            return in;
        }
        return new FileInputStream(toFilePath(source));
    }
}
