// Stand-in for InstallUtils (com.maning.updatelibrary): downloads an APK over HTTP and hands it to the
// system installer.
package com.maning.updatelibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * `InstallUtils.with(context).setApkUrl(url).setCallBack(cb).startDownload()` downloads on a background
 * thread into the app's cache dir, reporting start, progress, the file path or the failure on the main
 * thread. Installing is the device's part: [installAPK] only sends the package to the system installer.
 */
public class InstallUtils {

    /** Progress of a download, reported on the main thread. */
    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    /** Outcome of handing the APK to the installer. */
    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    /** Whether this app may install packages. */
    public interface InstallPermissionCallBack {
        void onGranted();

        void onDenied();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private String apkUrl;
    private DownloadCallBack callBack;

    private InstallUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils(context);
    }

    public InstallUtils setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** Starts the download of the APK URL. */
    public void startDownload() {
        File dir = new File(context.getCacheDir(), "update");
        dir.mkdirs();
        File apk = new File(dir, "update.apk");
        post(() -> callBack.onStart());
        new Thread(() -> {
            try {
                download(apk);
                post(() -> callBack.onComplete(apk.getAbsolutePath()));
            } catch (Exception e) {
                apk.delete();
                post(() -> callBack.onFail(e));
            }
        }, "InstallUtils-download").start();
    }

    private void download(File apk) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + apkUrl);
            }
            long total = connection.getContentLengthLong();
            long current = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    current += n;
                    long done = current;
                    post(() -> callBack.onLoading(total > 0 ? total : done, done));
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void post(Runnable runnable) {
        if (callBack != null) {
            MAIN.post(runnable);
        }
    }

    /** Reports whether this app may install packages (always on before Android 8). */
    public static void checkInstallPermission(Activity activity, InstallPermissionCallBack callBack) {
        boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || activity.getPackageManager().canRequestPackageInstalls();
        if (granted) {
            callBack.onGranted();
        } else {
            callBack.onDenied();
        }
    }

    /** Opens the system installer on the APK at [path]. */
    public static void installAPK(Activity activity, String path, InstallCallBack callBack) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
            if (callBack != null) {
                callBack.onSuccess();
            }
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(e);
            }
        }
    }
}
