package cn.fenvomex.manghehb.utls;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers for reading, copying and writing files.
 */
public class IO {

    /**
     * Reports a copy's progress: onProgress with the bytes copied so far, onSuccess at the end.
     */
    public interface Progress {
        void onProgress(long percents);

        void onSuccess();
    }

    private IO() {}

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String readAsString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(inputStream, out, null);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Copies the stream into the output and closes both. The progress, when given, receives the
     * bytes copied so far after each block, and onSuccess once everything is written.
     */
    public static void copy(InputStream in, OutputStream out, Progress progress) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            long total = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
                if (progress != null) progress.onProgress(total);
            }
            out.flush();
            if (progress != null) progress.onSuccess();
        } finally {
            close(in);
            close(out);
        }
    }

    public static BufferedOutputStream createOutputStream(File file) throws FileNotFoundException {
        return createOutputStream(file, false);
    }

    public static BufferedOutputStream createOutputStream(File file, boolean append) throws FileNotFoundException {
        return new BufferedOutputStream(new FileOutputStream(file, append));
    }

    /**
     * Writes the text as UTF-8, appending when append is true.
     */
    public static void write(String text, File file, boolean append) throws IOException {
        BufferedOutputStream out = createOutputStream(file, append);
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.flush();
        } finally {
            close(out);
        }
    }

    /**
     * Closes quietly; a null stream is skipped.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
