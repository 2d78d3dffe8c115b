package com.xg.xroot.pic.crop.callback;

import android.graphics.Bitmap;

/** Stand-in for the xroot crop view's crop callback: gets the cropped picture. */
public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
