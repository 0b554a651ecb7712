/*
 * Downloads one URL with an HTTP GET into a new file and reports progress through a weakly held
 * Downloader.OnDownloadListener. run is meant for a worker thread: it connects, hands the body to
 * IO.copy, and posts most listener calls to the main thread through GlobalExecutors. Once the
 * listener has been collected, callbacks are silently skipped, so callers must hold their own
 * reference to it.
 */
package cn.fenvomex.manghehb.utls.download;

import cn.fenvomex.manghehb.GlobalExecutors;
import cn.fenvomex.manghehb.utls.IO;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class DownloadTask implements Runnable {

    private String title;
    private String desc;

    private WeakReference<Downloader.OnDownloadListener> downloadListener;
    private String urlString;
    private String savedFile;

    private static OkHttpClient mHttpClient;

    public DownloadTask(String urlString, String savedFile, Downloader.OnDownloadListener downloadListener) {
        this.urlString = urlString;
        this.savedFile = savedFile;
        this.downloadListener = new WeakReference<>(downloadListener);
    }

    public DownloadTask(String title, String desc, String urlString, String savedFile, Downloader.OnDownloadListener downloadListener) {
        this.title = title;
        this.desc = desc;
        this.urlString = urlString;
        this.savedFile = savedFile;
        this.downloadListener = new WeakReference<>(downloadListener);
    }

    @Override
    public void run() {

        final File file = new File(savedFile);

        // 目标文件已存在时直接回调失败
        if (file.exists()) {
            // This early failure is delivered on the calling thread, not posted to the main thread
            // like the other callbacks.
            Downloader.OnDownloadListener listener = downloadListener.get();
            if (listener != null) listener.onFailure();
            return;
        }

        HttpURLConnection connection = null;
        try {
            // Parent folders and an empty target file are created before connecting, so each
            // failure path below deletes the file.
            file.getParentFile().mkdirs();
            file.createNewFile();
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            // Connecting and reading each time out after 30 seconds, which ends in the catch
            // block.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setDoInput(true);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Connection", "keep-alive");
            connection.connect();
            // Only status 200 counts as success. Any other code, including other 2xx answers,
            // deletes the file and reports failure.
            if (connection.getResponseCode() == 200) {
                // An unknown length comes back as -1 and is raised to 1, so listeners never get a
                // zero or negative total.
                final int length = Math.max(1, connection.getContentLength());
                GlobalExecutors.mainThread(() -> {
                    Downloader.OnDownloadListener listener = downloadListener.get();
                    if (listener != null) listener.onPrepare(length);
                });
                // IO.copy writes the body into the file and reports through Progress. Each report
                // is forwarded together with the total from above, and onSuccess passes the saved
                // path on.
                IO.copy(connection.getInputStream(), IO.createOutputStream(file), new IO.Progress() {
                    @Override
                    public void onProgress(long percents) {
                        GlobalExecutors.mainThread(() -> {
                            Downloader.OnDownloadListener listener = downloadListener.get();
                            if (listener != null) listener.onDownloading(percents, length);
                        });
                    }

                    @Override
                    public void onSuccess() {
                        GlobalExecutors.mainThread(() -> {
                            Downloader.OnDownloadListener listener = downloadListener.get();
                            if (listener != null) listener.onComplete(savedFile);
                        });
                    }
                });
            } else {
                file.delete();
                GlobalExecutors.mainThread(() -> {
                    Downloader.OnDownloadListener listener = downloadListener.get();
                    if (listener != null) listener.onFailure();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a timeout or a bad URL, removes the partial file before
            // reporting failure.
            file.delete();
            GlobalExecutors.mainThread(() -> {
                Downloader.OnDownloadListener listener = downloadListener.get();
                if (listener != null) listener.onFailure();
            });
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Builds one shared OkHttpClient lazily, with the same 30-second timeouts. The method is
     * synchronized so that concurrent first calls cannot create two clients.
     */
    private static synchronized OkHttpClient getHttpClient() {
        if (mHttpClient == null) {
            mHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).build();
        }
        return mHttpClient;
    }

}
