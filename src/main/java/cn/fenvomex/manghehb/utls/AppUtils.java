package cn.fenvomex.manghehb.utls;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import cn.fenvomex.manghehb.App;

import java.io.File;

/**
 * Facts about the installed app and hand-offs to other apps: the package installer for a
 * downloaded upgrade and the browser for a web download page.
 */
public final class AppUtils {

    /**
     * Authority suffix of the FileProvider the manifest declares. UmInitConfig builds the same
     * authority for WeChat sharing.
     */
    private static final String FILE_PROVIDER_SUFFIX = ".fileprovider";

    private AppUtils() {
    }

    /**
     * The versionCode of this package, or 0 when the package manager cannot report it.
     */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return (int) info.getLongVersionCode();
        }
        return info.versionCode;
    }

    /**
     * The versionName of this package, or an empty string when it is unknown.
     */
    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo(App.getApp());
        if (info == null || info.versionName == null) {
            return "";
        }
        return info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens the system installer for the apk at filePath. From Android 7 the file is shared
     * through the app's FileProvider (authority: package name + ".fileprovider"), which must cover
     * the folder the apk was downloaded to. A missing file or installer does nothing.
     */
    public static void installApp(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The installer runs as its own task, and the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + FILE_PROVIDER_SUFFIX, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the url in whatever app handles web links. An empty url, or no such app, does nothing.
     */
    public static void openBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
