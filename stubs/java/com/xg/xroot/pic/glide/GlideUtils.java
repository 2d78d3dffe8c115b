package com.xg.xroot.pic.glide;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Stand-in for the xroot picture loader: hands each load on to Glide.
 */
public class GlideUtils {

    public static void glide(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void glide(@DrawableRes int resId, ImageView imageView) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void glide(File file, ImageView imageView) {
        Glide.with(imageView).load(file).into(imageView);
    }
}
