// Stand-in for Matisse (com.zhihu.matisse.SelectionCreator): the picker's settings, then forResult.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * 选择器设置，forResult 时交给 MatisseActivity
 */
public final class SelectionCreator {

    /** 正在打开的选择器的设置(监听和引擎不能放进 Intent) */
    static SelectionCreator sCurrent;

    private final WeakReference<Activity> mActivity;
    Set<MimeType> mimeTypes = MimeType.ofImage();
    boolean countable;
    boolean capture;
    CaptureStrategy captureStrategy;
    int maxSelectable = 1;
    int gridExpectedSize;
    int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    float thumbnailScale = 0.5f;
    ImageEngine imageEngine;
    OnSelectedListener onSelectedListener;
    boolean originalEnable;
    int maxOriginalSize = Integer.MAX_VALUE;
    OnCheckedListener onCheckedListener;

    SelectionCreator(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    /** mediaTypeExclusive 只在图片、视频混选时有意义，本选择器只列图片 */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    /** true 时已选图片显示选中序号，否则显示勾 */
    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    /** true 时显示"拍照"按钮(需同时设置 captureStrategy) */
    public SelectionCreator capture(boolean enable) {
        this.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    /**
     * Values below 1 are stored as given here; Matisse throws IllegalArgumentException for them.
     */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** 表格每格的期望宽度(像素) */
    public SelectionCreator gridExpectedSize(int size) {
        this.gridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** 缩略图相对格子宽度的比例 */
    public SelectionCreator thumbnailScale(float scale) {
        // Any scale is kept here; Matisse throws IllegalArgumentException for a scale outside (0,
        // 1].
        this.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
        return this;
    }

    /** true 时显示"原图"复选框 */
    public SelectionCreator originalEnable(boolean enable) {
        this.originalEnable = enable;
        return this;
    }

    /** 勾选"原图"时单张图片的上限(MB) */
    public SelectionCreator maxOriginalSize(int size) {
        this.maxOriginalSize = size;
        return this;
    }

    /** 本选择器没有大图预览页，没有可隐藏的工具栏 */
    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        this.onCheckedListener = listener;
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        // Matisse writes each setting into its SelectionSpec singleton as the setter runs; here
        // the settings reach the picker only at this point, as this whole object.
        sCurrent = this;
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }
}
