package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Stand-in for the SVGA player's file reader (the SVGA player is not served by any registry). SVGA
 * animations can't be decoded here: an asset that exists and can be read gives a blank
 * {@link SVGAVideoEntity} (no frames) through {@link ParseCompletion#onComplete}; a missing or
 * unreadable one gives {@link ParseCompletion#onError}. Results come on the main thread.
 */
public class SVGAParser {

    private static final String TAG = "SVGAParser";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    /** Told the outcome of a read. */
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Told which audio files an animation plays; these blank animations have none. */
    public interface PlayCallback {
        void onPlay(List<String> file);
    }

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Reads the animation at {@code name} in the app's assets.
     *
     * @param playCallback may be null; never called, as blank animations have no audio
     */
    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        MAIN.post(() -> {
            int size;
            try {
                size = readSize(name);
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "can't read asset " + name + ": " + e);
                if (callback != null) {
                    callback.onError();
                }
                return;
            }
            if (callback != null) {
                callback.onComplete(new SVGAVideoEntity(name, size));
            }
        });
    }

    private int readSize(String name) throws IOException {
        if (name == null || name.isEmpty()) {
            throw new IOException("no asset name");
        }
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.size();
        }
    }
}
