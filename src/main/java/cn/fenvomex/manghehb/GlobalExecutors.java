package cn.fenvomex.manghehb;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared executors: one thread for disk work, a pool for network work, and the main
 * thread.
 */
public class GlobalExecutors {
    private static final ExecutorService DISK_IO = Executors.newSingleThreadExecutor();
    private static final ExecutorService NETWORK_IO = Executors.newFixedThreadPool(3);
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final Executor MAIN_THREAD = MAIN_HANDLER::post;

    private GlobalExecutors() {}

    /**
     * Runs the task on the single disk thread, so disk tasks run one at a time in order.
     */
    public static void diskIO(Runnable runnable) {
        DISK_IO.execute(runnable);
    }

    public static void networkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }

    /**
     * Posts the task to the main thread, even when called from it.
     */
    public static void mainThread(Runnable runnable) {
        MAIN_THREAD.execute(runnable);
    }
}
