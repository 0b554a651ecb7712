/*
 * Static logger that prints to logcat and can also append to a per-day text file. init sets the
 * folder and two switches that every call reads; until it is called with isDebug true, every
 * method returns without output. Each level method, in all three forms, builds a message and
 * passes it to doLog. doLog splits the message plus any stack trace into 4000-character pieces for
 * logcat, then, when file logging is on, queues one combined line on the disk IO executor.
 */
package cn.fenvomex.manghehb.utls;

import android.util.Log;

import cn.fenvomex.manghehb.GlobalExecutors;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppLog {

    private static final String LOG_HEAD = "MangHeLog";

    /**
     * Folder for the daily log files; it stays null until init and is only read when file logging
     * is on.
     */
    private static File mDir;
    private static boolean sDebug = false;
    private static boolean sLogToFile = false;

    /**
     * Call before logging; the flags are plain static fields, so a later call simply replaces
     * them.
     */
    public static void init(File logDir, boolean isDebug, boolean isLogToFile) {
        mDir = logDir;
        sDebug = isDebug;
        sLogToFile = isLogToFile;
    }

    public static void d(String tag, Throwable tr) {
        doLog('d', tag, "", tr);
    }

    public static void v(String tag, Throwable tr) {
        doLog('v', tag, "", tr);
    }

    public static void i(String tag, Throwable tr) {
        doLog('i', tag, "", tr);
    }

    public static void e(String tag, Throwable tr) {
        doLog('e', tag, "", tr);
    }

    public static void w(String tag, Throwable tr) {
        doLog('w', tag, "", tr);
    }

    /**
     * With no args the format string is logged verbatim, so a literal % in it is not treated as a
     * conversion; with args it goes through String.format.
     */
    public static void d(String tag, String format, Object... args) {
        if (args == null || args.length == 0) {
            doLog('d', tag, format, null);
        } else {
            doLog('d', tag, String.format(format, args), null);
        }
    }

    public static void v(String tag, String format, Object... args) {
        if (args == null || args.length == 0) {
            doLog('v', tag, format, null);
        } else {
            doLog('v', tag, String.format(format, args), null);
        }
    }

    public static void i(String tag, String format, Object... args) {
        if (args == null || args.length == 0) {
            doLog('i', tag, format, null);
        } else {
            doLog('i', tag, String.format(format, args), null);
        }
    }

    public static void e(String tag, String format, Object... args) {
        if (args == null || args.length == 0) {
            doLog('e', tag, format, null);
        } else {
            doLog('e', tag, String.format(format, args), null);
        }
    }

    public static void w(String tag, String format, Object... args) {
        if (args == null || args.length == 0) {
            doLog('w', tag, format, null);
        } else {
            doLog('w', tag, String.format(format, args), null);
        }
    }

    public static void d(String tag, String message, Throwable tr) {
        doLog('d', tag, message, tr);
    }

    public static void v(String tag, String message, Throwable tr) {
        doLog('v', tag, message, tr);
    }

    public static void i(String tag, String message, Throwable tr) {
        doLog('i', tag, message, tr);
    }

    public static void e(String tag, String message, Throwable tr) {
        doLog('e', tag, message, tr);
    }

    public static void w(String tag, String message, Throwable tr) {
        doLog('w', tag, message, tr);
    }

    private static final int LINE_LIMIT = 4000;

    private static void doLog(char level, String tag, String message, Throwable tr) {
        if (!sDebug) {
            return;
        }

        // Message and stack trace are joined so that the chunking below covers both; with no
        // Throwable the tail after the newline is an empty string.
        String logInfo = message + "\n" + Log.getStackTraceString(tr);
        int logInfoLength = logInfo.length();
        int page = 0;
        int start;
        int end;
        String log;
        // Prints each full 4000-character piece that still leaves text after it. For 9000
        // characters it prints 0–4000 and 4000–8000, then breaks with start at 8000. For exactly
        // 8000 it prints only 0–4000 and exits with start at 4000.
        while (true) {
            start = page++ * LINE_LIMIT;
            if (page * LINE_LIMIT < logInfoLength) {
                end = page * LINE_LIMIT;
            } else {
                break;
            }

            log = logInfo.substring(start, end);
            printLogByLevel(level, tag, log);
        }

        // Prints the remaining piece: 8000–9000 in the first example, or 4000–8000 when the length
        // is exactly 8000.
        if (start < logInfoLength) {
            log = logInfo.substring(start);
            printLogByLevel(level, tag, log);
        }

        if (sLogToFile) {
            log2File(level, tag, logInfo, tr);
        }
    }

    /**
     * Tags become MangHeLog_ plus the caller's tag; a level character other than d, v, i, w or e
     * prints nothing.
     */
    private static void printLogByLevel(char level, String tag, String log) {
        switch (level) {
            case 'd':
                Log.d(String.format("%s_%s", LOG_HEAD, tag), log);
                break;
            case 'v':
                Log.v(String.format("%s_%s", LOG_HEAD, tag), log);
                break;
            case 'i':
                Log.i(String.format("%s_%s", LOG_HEAD, tag), log);
                break;
            case 'w':
                Log.w(String.format("%s_%s", LOG_HEAD, tag), log);
                break;
            case 'e':
                Log.e(String.format("%s_%s", LOG_HEAD, tag), log);
                break;
        }
    }

    /**
     * Synchronized so concurrent callers build their lines one at a time; the timestamp and the
     * date-based file name come from the time of the call, not the time of the write.
     */
    private static synchronized void log2File(char level, String tag, String message, Throwable tr) {
        Date currTime = new Date();
        String currDate = DateUtils.getNowFormatString("yyyy-MM-dd");
        File file = new File(mDir, currDate + ".txt");
        // If the day's file cannot be created, the entry is dropped without notice; the logcat
        // output has already happened.
        if (!FileUtil.createFile(file)) {
            return;
        }

        SimpleDateFormat dataFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());
        String timestamp = dataFormat.format(currTime);
        StringBuffer stringBuffer = new StringBuffer(timestamp);
        stringBuffer.append(":").append(level).append(":").append(tag)
                .append(":").append(message).append("\n");
        if (tr != null) {
            stringBuffer.append(Log.getStackTraceString(tr)).append("\n");
        }
        // The line is fully built before it is queued, so the disk task only writes text; IO
        // errors are printed, not passed back to the caller.
        GlobalExecutors.diskIO(() -> {
            try {
                IO.write(stringBuffer.toString(), file, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
