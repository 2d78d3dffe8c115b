/*
 * Downloads a file from a URL into external storage on a new thread, reporting progress in
 * kilobytes through a FileCallback. Only onProgress and onResponse are ever called here. onBefore
 * and onError are never invoked, and exceptions are only logged.
 */
package com.rallabex.newhomemall.update;

import android.os.Environment;

import com.xg.xroot.utils.LogCat;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileUtils {


    /***
     * 下载文件，通过参数对象传递
     */
    public static void downLoadApk(final String path, final FileCallback callBack) {
        // One new thread per call. onResponse runs on that thread after a one-second pause.
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = getFileFromServer(path, callBack);
                    sleep(1000);
                    callBack.onResponse(file);//回调
                } catch (Exception e) {
                    e.printStackTrace();
                    LogCat.e("======错误问题=====" + e.toString());
                }
            }
        }.start();
    }

    /***
     * 获取文件路径
     */
    private static File getFileFromServer(String path, FileCallback callBack) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            URL url = new URL(path);
            HttpURLConnection conn =  (HttpURLConnection) url.openConnection();
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.setConnectTimeout(5000);
            conn.connect();
            // The total comes from the response's Content-Length in whole kilobytes. For example,
            // 2,500,000 bytes gives 2441. When the length is unknown, getContentLength returns -1,
            // and -1 / 1024 gives 0.
            callBack.onProgress(0, conn.getContentLength()/1024);
            InputStream is = conn.getInputStream();
            // Always written to the same name in the external storage root, so a new download
            // overwrites the previous file.
            File file = new File(Environment.getExternalStorageDirectory(), "douyan.apk");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len ;
            int total=0;
            while((len =bis.read(buffer))!=-1){
                fos.write(buffer, 0, len);
                total+= len;
                callBack.onProgress((total/1024), conn.getContentLength()/1024);
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        }
        else{
            // With storage not mounted, no request is made and null goes on to onResponse.
            return null;
        }
    }
}
