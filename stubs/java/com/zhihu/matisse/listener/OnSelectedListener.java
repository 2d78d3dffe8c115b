// Stand-in for Matisse (com.zhihu.matisse.listener.OnSelectedListener).
package com.zhihu.matisse.listener;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 选中或取消选中一张图片后回调当前已选的全部图片
 */
public interface OnSelectedListener {
    void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList);
}
