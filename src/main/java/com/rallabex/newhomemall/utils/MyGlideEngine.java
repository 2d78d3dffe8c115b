/*
 * Lets the picture picker draw its grid thumbnails through Glide, the one ImageEngine method shown
 * being loadThumbnail.
 */
package com.rallabex.newhomemall.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picture picker's thumbnails, loaded with Glide.
 */
public class MyGlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // override(resize, resize) decodes at the square size the picker asks for, and centerCrop
        // fills that square by cutting the longer side.
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }
}
