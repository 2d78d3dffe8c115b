/*
 * Callback contract for a file download: one call before it starts, progress updates, then either
 * the file or an error message.
 */
package com.rallabex.newhomemall.update;

import java.io.File;

public interface FileCallback {
    /***
     * 下载之前
     */
    void onBefore();

    /***
     * 文件下载进度
     * progress 当前下载进度
     * total 文件大小
     *
     * @param progress int 当前进度
     */
    void onProgress(int progress, int total);

    /***
     * 文件下载成功回调
     */
    void onResponse(File file);

    void onError(String msg);

}
