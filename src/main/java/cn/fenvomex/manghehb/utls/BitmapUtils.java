/*
 * Bitmap helpers that draw a laid-out view into a half-size copy, save bitmaps as PNG into the
 * shared Pictures collection or plain files, and render text into a black-and-white QR code bitmap
 * with ZXing. saveBitmapToSystem chooses between a MediaStore insert and a direct file write
 * followed by a media scan. The first path returns a content Uri and the second a file Uri.
 */
package cn.fenvomex.manghehb.utls;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import cn.fenvomex.manghehb.App;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;

public class BitmapUtils {

    /**
     * 将指定的view绘制为bitmap并缩小为一半
     */
    public static Bitmap getView(View v) {
        // The view must already have a non-zero size, and RGB_565 keeps no alpha channel. A
        // 1080×1920 view yields a 540×960 result after the 0.5 scale.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(b);
        v.draw(c);
        Matrix matrix = new Matrix();
        matrix.setScale(0.5f, 0.5f);
        return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
    }

    private static Uri saveBitmapToPublicPictures(Bitmap bitmap, String bitmapName) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, bitmapName);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, bitmapName);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver cr = App.getApp().getContentResolver();
        // The insert creates the MediaStore row under Pictures first; a null Uri means the row
        // could not be created, and then nothing is written.
        Uri url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (url == null) {
            return null;
        }
        // Try-with-resources closes the stream even if compress throws; PNG ignores the quality
        // argument.
        try (OutputStream outputStream = cr.openOutputStream(url)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        }
        return url;
    }

    public static Uri saveBitmapToSystem(Bitmap bitmap, String bitmapName) throws IOException {
        // When Utils.hasQ() is true the MediaStore path is used; otherwise the file is written
        // into the public Pictures directory and the scanner is asked to index it.
        if (Utils.hasQ()) {
            return saveBitmapToPublicPictures(bitmap, bitmapName);
        }
        File file = saveBitmapToPictures(bitmap, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), bitmapName);
        MediaScannerConnection.scanFile(App.getApp(), new String[]{file.getAbsolutePath()}, null, null);
        return Uri.fromFile(file);
    }

    public static File saveBitmapToPictures(Bitmap bitmap, File picturesFile, String bitmapName) throws IOException {
        File fileImage = new File(picturesFile, bitmapName);
        FileUtils.createFile(fileImage);
        saveBitmap(bitmap, Bitmap.CompressFormat.PNG, fileImage);
        return fileImage;
    }

    public static void saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, File outputFile) throws IOException {
        saveBitmap(bitmap, format, 100, outputFile);
    }

    /**
     * The stream is closed in finally even when compress or flush throws.
     */
    public static void saveBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File outputFile) throws IOException {
        BufferedOutputStream bos = IO.createOutputStream(outputFile, false);
        try {
            bitmap.compress(format, quality, bos);
            bos.flush();
        } finally {
            IO.close(bos);
        }
    }

    public static Bitmap createQRCodeBitmap(String content, int widthAndHeight) throws WriterException {
        // UTF-8 lets non-ASCII content encode, level H gives the most error correction, and margin
        // 0 removes the quiet-zone border so modules reach the edges.
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < width; y++) {
            for (int x = 0; x < height; x++) {
                // Set modules become opaque black and the rest opaque white, stored row by row; in
                // a 200-pixel code, x=3 and y=2 land at index 2*200+3=403.
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
