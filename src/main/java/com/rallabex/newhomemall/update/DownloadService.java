/*
 * Runs an app-update download as a started and bound Android service, showing its progress in a
 * notification. A client calls bindService, which starts and binds the service, then calls
 * DownloadBinder.start with an UpdateBean; startDownload picks a target directory and hands the
 * URL to downLoadApk. downLoadApk works on a new thread: it fires onBefore to post the first
 * notification and streams the file through getFileFromServer while reporting progress. It then
 * waits a second and calls onResponse, or calls onError on any exception. FileDownloadCallBack
 * turns these events into notification updates, installs the package or offers to install it, and
 * stops the service through close, which also clears the shared isRunning flag.
 */
package com.rallabex.newhomemall.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.UpdateBean;
import com.xg.xroot.utils.LogCat;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends Service {


    private static final String TAG = "DownloadService";
    /**
     * 通知id值
     */
    private static final int NOTIFY_ID = 0;
    /**
     * Set in onCreate and nulled in onDestroy, yet the callbacks use it from the download thread.
     */
    private NotificationManager mNotificationManager;

    /**
     * Built only by setUpNotification; onProgress, onResponse and stop check it for null and skip
     * their notification updates when it was never built.
     */
    private NotificationCompat.Builder mBuilder;

    /**
     * Only ever false in this class, so setUpNotification never returns early.
     */
    private boolean mDismissNotificationProgress = false;

    /**
     * service在运行
     */
    public static boolean isRunning = false;

    /**
     * The one binder that onBind returns to every client.
     */
    private DownloadBinder binder = new DownloadBinder();

    public DownloadService() {
    }



    /**
     * Starting the service before binding keeps it alive after the client unbinds, until close
     * calls stopSelf; isRunning is set here, not in onCreate.
     */
    public static void bindService(Context context, ServiceConnection connect) {
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);
        context.bindService(intent, connect, Context.BIND_AUTO_CREATE);
        isRunning = true;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * start runs startDownload on the caller's thread, which only prepares arguments before the
     * network work moves to a new thread.
     */
    public class DownloadBinder extends Binder {

        public void start(UpdateBean updateEntity) {
            startDownload(updateEntity);
        }
    }

    @Override
    public void onDestroy() {
        mNotificationManager = null;
        super.onDestroy();
    }


    /**
     * 创建通知
     **/
    private void setUpNotification() {
        if (mDismissNotificationProgress) {
            return;
        }
        mBuilder = new NotificationCompat.Builder(this,"default");
        mBuilder.setContentTitle("开始下载")
                .setContentText("正在连接服务器")
                .setSmallIcon(R.mipmap.lib_update_app_update_icon)
                .setLargeIcon(AppUpdateUtils.drawableToBitmap(AppUpdateUtils.getAppIcon(this)))
                .setOngoing(true)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE)
                .setVibrate(new long[]{0L})  // 通知栏没有震动
                .setSound(null)   //通知栏没有铃声
                .setWhen(System.currentTimeMillis());

        //在android8.0之后如果不设置channelId，状态栏不会显示通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists is allowed, so a repeated download can
            // run this again; vibration and sound are turned off to match the builder settings.
            NotificationChannel channel = new NotificationChannel("1", "mine",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0L});
            channel.setSound(null, null);
            mNotificationManager.createNotificationChannel(channel);
            mBuilder.setChannelId("1");
        }
        // Posting under NOTIFY_ID lets the later progress, completion and error updates replace
        // this same notification.
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    /**
     * 开始下载
     */
    private void startDownload(UpdateBean updateApp) {
        String downLoadUrl = updateApp.getDown_url();
        // An empty or null URL stops the service; mBuilder is null unless an earlier download
        // built it, so stop then only calls close.
        if (TextUtils.isEmpty(downLoadUrl)) {
            stop("新版本下载路径错误");
            return;
        }

        //7.0起经FileProvider安装，包放在应用私有的缓存目录，别的应用改不了；7.0以下安装器只能读外部存储
        File dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getCacheDir() : Environment.getExternalStorageDirectory();
        // The size from the UpdateBean becomes the progress total, and getFileFromServer reports
        // downloaded kilobytes against it, so the percentage lines up only when the size is in KB.
        downLoadApk(downLoadUrl, dir, new FileDownloadCallBack(), updateApp.getSize());
    }

    class FileDownloadCallBack implements FileCallback {


        /**
         * Last percentage shown; the notification is rebuilt only when the whole percent changes,
         * so a 10 MB file read in 1 KB chunks gets at most one update per percent rather than one
         * per chunk.
         */
        int oldRate = 0;

        FileDownloadCallBack() {

        }

        @Override
        public void onBefore() {
            LogCat.e("======初始化通知栏=====");
            setUpNotification();
        }


        @Override
        public void onProgress(int progress, int total) {

            LogCat.e("======外面" + "  ==" + "进度回调" + "   progress=====" + progress + "=======总共total======" + total);
            int rate = 0;
            // Example: progress 512 of total 2048 gives 51200 / 2048 = 25.0, shown as 25%. A zero
            // in either value leaves rate at 0 and avoids dividing by zero.
            if(progress!=0&&total!=0){
                Double jindu = (double) (progress * 100) / total;
                rate = jindu.intValue();
                LogCat.e("======进度值%%%%%=====" + jindu + "======进度值%%%%%=====" + rate);
            }
            if (oldRate != rate) {
                LogCat.e("======" + "进度回调" + "   progress=====" + progress + "=======总共total======" + total);
                LogCat.e("======" + "进度回调" + " 里面的" + "=====");
                if (mBuilder != null){
                    mBuilder.setContentTitle("正在下载：" + AppUpdateUtils.getAppName(DownloadService.this))
                            .setContentText(rate + "%")
                            .setProgress(total,  progress, false)
                            .setWhen(System.currentTimeMillis());
                    Notification mNotification = mBuilder.build();
                    // Assigning flags replaces every builder flag, including ongoing, with
                    // auto-cancel alone, so the user can swipe the notification away.
                    mNotification.flags = Notification.FLAG_AUTO_CANCEL;
                    mNotificationManager.notify(NOTIFY_ID, mNotification);
                }
                oldRate = rate;
            }
        }

        @Override
        public void onError(final String msg) {
            // 回调可能来自下载线程，Toast 需在主线程显示
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(DownloadService.this, "更新新版本出错，" + msg, Toast.LENGTH_SHORT).show();
                }
            });
            // Any exception here, such as mNotificationManager already nulled by onDestroy, is
            // only printed.
            try {
                mNotificationManager.cancel(NOTIFY_ID);
                close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onResponse(File file) {
            LogCat.e("======下载完毕=============----------=====");
            try {
                // In the background the finished notification becomes a tap-to-install entry. In
                // the foreground, or when no notification was built, the notification is removed
                // and installation starts at once.
                if (!AppUpdateUtils.isAppOnForeground(DownloadService.this) && mBuilder != null) {
                    Intent intent = AppUpdateUtils.getInstallAppIntent(DownloadService.this, file);
                    PendingIntent pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder.setContentIntent(pendingIntent)
                    .setContentTitle(AppUpdateUtils.getAppName(DownloadService.this))
                    .setContentText("下载完成，请点击安装")
                    .setProgress(0, 0, false)
                    .setDefaults(NotificationCompat.DEFAULT_ALL);
                    Notification mNotification = mBuilder.build();
                    mNotification.flags = Notification.FLAG_AUTO_CANCEL;
                    mNotificationManager.notify(NOTIFY_ID, mNotification);
                } else {
                    //自动安装
                    mNotificationManager.cancel(NOTIFY_ID);
                    AppUpdateUtils.installApp(DownloadService.this, file);
                }
                close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close();
            }

        }
    }

    /***
     * 下载文件，通过参数对象传递
     */
    public static void downLoadApk(final String path, final File dir, final FileCallback callBack, final int maxSize) {
        // The callbacks run on this worker thread, so the notification work and the AppUpdateUtils
        // calls happen off the main thread; only the error Toast is posted back.
        new Thread() {
            @Override
            public void run() {
                try {
                    callBack.onBefore();
                    File file = getFileFromServer(path, dir, callBack, maxSize);
                    sleep(1000);
                    callBack.onResponse(file);//回调
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, including a connect timeout or an I/O error, reaches onError
                    // with the exception text.
                    callBack.onError(e.toString());
                    LogCat.e("======错误问题=====" + e.toString());
                }
            }
        }.start();
    }

    /***
     * 获取文件路径
     */
    private static File getFileFromServer(String path, File dir, FileCallback callBack, final int maxSize) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Requesting identity encoding keeps the body uncompressed, so the bytes counted match
            // the stored file.
            conn.setRequestProperty("Accept-Encoding", "identity");
            // Only the connect phase is limited, to 5 seconds; no read timeout is set here.
            conn.setConnectTimeout(5000);
            conn.connect();
            callBack.onProgress(0, maxSize);
            InputStream is = conn.getInputStream();
            // The file name is fixed, so each download overwrites the previous package in dir.
            File file = new File(dir, "newhome.apk");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                // Progress is counted in whole kilobytes; for example 1536 bytes gives 1, so up to
                // 1023 trailing bytes never show.
                int currentProgress = (total / 1024);
                LogCat.e("===========当前下载量===========" + currentProgress);
                callBack.onProgress(currentProgress, maxSize);
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        } else {
            // This branch is taken whenever external storage is not mounted, even when dir is the
            // app cache.
            callBack.onError("没有权限");
            return null;
        }
    }

    /**
     * Puts the message into the existing notification, if there is one, then stops the service.
     */
    private void stop(String message) {
        if (mBuilder != null) {
            mBuilder.setContentTitle(AppUpdateUtils.getAppName(DownloadService.this))
                    .setContentText(message);
            Notification mNotification = mBuilder.build();
            mNotification.flags = Notification.FLAG_AUTO_CANCEL;
            mNotificationManager.notify(NOTIFY_ID, mNotification);
        }
        close();
    }

    /**
     * Stops the service and clears isRunning; the notification stays as it was last posted.
     */
    private void close() {
        stopSelf();
        isRunning = false;
    }
}
