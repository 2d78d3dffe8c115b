// Stand-in for Umeng Share (com.umeng.socialize.media.UMImage): a thumbnail picture from a drawable.
package com.umeng.socialize.media;

import android.content.Context;

import androidx.annotation.DrawableRes;

/**
 * 分享缩略图(纯文本分享不带图片)
 */
public class UMImage {
    private final int mResId;

    public UMImage(Context context, @DrawableRes int resId) {
        mResId = resId;
    }
}
