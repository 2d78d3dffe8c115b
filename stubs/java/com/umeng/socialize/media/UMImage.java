// Stand-in for Umeng Share (com.umeng.socialize.media.UMImage): a thumbnail picture, which the text-only share leaves out.
package com.umeng.socialize.media;

import android.content.Context;

import androidx.annotation.DrawableRes;

/**
 * 分享缩略图(纯文本分享不带图片)
 */
public class UMImage {

    public UMImage(Context context, @DrawableRes int resId) {
    }
}
