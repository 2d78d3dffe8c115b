/*
 * Loads a server picture into an ImageView through Glide, completing relative paths first.
 */
package com.rallabex.newhomemall.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads server pictures. A relative path gets {@link Content#IMG_BASE} in front; an absolute
 * http(s) URL is loaded as it is.
 */
public class MyGlideUtils {

    public static void glide(String url, ImageView imageView) {
        // IMG_BASE ends with "/", so a path such as "a/b.png" becomes IMG_BASE + "a/b.png"; null
        // goes to Glide as it is.
        if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = Content.IMG_BASE + url;
        }
        Glide.with(imageView).load(url).into(imageView);
    }
}
