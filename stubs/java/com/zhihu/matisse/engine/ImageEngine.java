// Stand-in for Matisse (com.zhihu.matisse.engine.ImageEngine): how the picker loads its thumbnails.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * 图片加载引擎
 */
public interface ImageEngine {

    /**
     * 把 uri 的图片按 resize x resize 像素缩略加载到 imageView，加载完成前显示 placeholder
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
