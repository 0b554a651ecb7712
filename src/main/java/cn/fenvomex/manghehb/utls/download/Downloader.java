/*
 * Runs downloads on a shared pool of three threads, so at most three transfers proceed at once and
 * later ones wait in the queue. Each request becomes a DownloadTask, and the File overload passes
 * its absolute path. downloadNotify also passes a title and description and wraps the listener in
 * an adapter that forwards every callback unchanged.
 */
package cn.fenvomex.manghehb.utls.download;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Downloader {


    private static Downloader sDownloader;
    private final Executor mExecutor;

    private Downloader() {
        mExecutor = Executors.newFixedThreadPool(3);
    }

    /**
     * Creates the instance lazily on the first call and returns the same one afterwards.
     */
    public static Downloader getInstance() {
        if(sDownloader == null) sDownloader = new Downloader();
        return sDownloader;
    }

    public void download(String url, File saveFile, final OnDownloadListener listener) {
        mExecutor.execute(new DownloadTask(url, saveFile.getAbsolutePath(), listener));
    }

    public void download(final String url, final String saveFile, final OnDownloadListener listener) {
        mExecutor.execute(new DownloadTask(url, saveFile, listener));
    }

    public void downloadNotify(final String title, final String desc, final String url, final String saveFile, final OnDownloadListener listener) {
        // The adapter calls listener directly, so listener must not be null here.
        mExecutor.execute(new DownloadTask(title, desc, url, saveFile, new OnDownloadListener() {
            @Override
            public void onPrepare(long total) {
                listener.onPrepare(total);
            }

            @Override
            public void onDownloading(long current, long total) {
                listener.onDownloading(current, total);
            }

            @Override
            public void onComplete(String saveFile) {
                listener.onComplete(saveFile);
            }

            @Override
            public void onFailure() {
                listener.onFailure();
            }
        }));
    }

    public interface OnDownloadListener {
        void onPrepare(long total);
        void onDownloading(long current, long total);
        void onComplete(String saveFile);
        void onFailure();
    }

}
