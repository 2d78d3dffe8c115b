/*
 * Shows an app update prompt built from an UpdateBean, then downloads the package and hands it to
 * the system installer. newInstance puts the bean in the fragment arguments, onCreate reads it
 * back, and convertView fills the labels and wires the two buttons. The update button starts a
 * worker thread that runs getFileFromServer, then installApk, then dismisses the dialog. If any
 * step throws, the thread hides the progress bar and brings back the buttons on the UI thread. The
 * views are held in fields so the worker thread can reach them.
 */
package com.rallabex.newhomemall.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.UpdateBean;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadDialog extends BaseNiceDialog {

    private UpdateBean bodyBean;
    private TextView mNumberTv;
    private TextView mSizeTv;
    private TextView mTipsTv;
    private ProgressBar mBarPb;
    private LinearLayout mChooseLl;


    /**
     * Creates the dialog with the bean stored under the key "bean", which onCreate reads back, so
     * the bean lives in the fragment arguments rather than in a constructor.
     */
    public static DownloadDialog newInstance(UpdateBean bodyBean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", bodyBean);
        DownloadDialog fragment = new DownloadDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments bodyBean stays null, and convertView then leaves the three labels
        // unset.
        if (arguments==null)
            return;
        bodyBean = (UpdateBean) arguments.getSerializable("bean");
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_download;
    }


    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mNumberTv = holder.getView(R.id.number_tv);
        mSizeTv = holder.getView(R.id.size_tv);
        mTipsTv = holder.getView(R.id.tips_tv);
        mBarPb = holder.getView(R.id.bar_pb);
        mChooseLl = holder.getView(R.id.choose_ll);

        if (bodyBean!=null){
            mNumberTv.setText("版本号："+bodyBean.getVersion());
            // Integer division truncates, so a size of 20480 shows as 20M and a size of 2000 shows
            // as 1M.
            mSizeTv.setText("版本大小："+bodyBean.getSize() / 1024 +"M");
            mTipsTv.setText(bodyBean.getDescriptions());
        }


        holder.setOnClickListener(R.id.cancel_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        holder.setOnClickListener(R.id.update_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download starts only when external storage is mounted, but the next two
                // lines swap the buttons for the progress bar in either case.
                if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                    //下载
                    downLoadApk(bodyBean.getDown_url());
                }
                mBarPb.setVisibility(View.VISIBLE);
                mChooseLl.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 下载文件
     */
    protected void downLoadApk(final String url) {
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = getFileFromServer(url, mBarPb);
                    sleep(1000);
                    installApk(file);

                    // Closes the prompt once the installer intent has been sent.
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("-->", "===========" + e.toString());
                    //下载失败，收起进度条，重新显示取消和更新按钮
                    mChooseLl.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.toastSystemInfo("更新新版本出错");
                            mBarPb.setVisibility(View.GONE);
                            mChooseLl.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        }.start();
    }


    /**
     * 下载apk到应用私有的缓存目录（7.0以下为外部存储），并更新进度条
     * @param path 文件的地址
     * @param pd  显示的进度条
     * @return 下载的文件，外部存储不可用时为null
     */
    public File getFileFromServer(String path, ProgressBar pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            //获取到文件的大小
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.connect();
            // The maximum comes from the bean, while progress is counted in kilobytes
            // (total/1024), so the bar only fills if getSize is in kilobytes. For example, after
            // three full 1024-byte reads, progress is 3.
            pd.setMax(bodyBean.getSize());
            LogCat.e("============总共==========="+conn.getContentLength()/1024);

            InputStream is = conn.getInputStream();
            //7.0起经FileProvider安装，包放在应用私有的缓存目录，别的应用改不了；7.0以下安装器只能读外部存储
            File dir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getContext().getCacheDir() : Environment.getExternalStorageDirectory();
            // The file name is fixed, so each download overwrites the last one in that directory.
            File file = new File(dir, "newhome.apk");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                //获取当前下载量
                pd.setProgress(total/1024);
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        } else {
            return null;
        }
    }


    /**
     * 下载完成之后安装包
     */
    protected void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data;
        // 判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 生成文件的content url
            String authority = "com.rallabex.newhomemall.provider";
            data = FileProvider.getUriForFile(getContext(), authority, file);
            // Lets the installer read the content URI, which it could not otherwise open.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Below Android 7.0 a plain file URI is passed, which is why the package is written to
            // external storage on those versions.
            data = Uri.fromFile(file);
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        getContext().startActivity(intent);
    }

}
