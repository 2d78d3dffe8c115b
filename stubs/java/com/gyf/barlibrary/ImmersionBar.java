// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar): sets status/navigation bar colours and flags on the Window directly.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 沉浸式状态栏：未设置 statusBarColor 时状态栏透明、内容延伸到状态栏下(标题栏用 setTitleBar 让出状态栏高度)；
 * 设置了颜色时状态栏着色、内容在其下方。
 */
public class ImmersionBar {

    /** 已经加过状态栏高度的标题栏，避免重复增加 */
    private static final Set<View> PADDED = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private final Activity mActivity;
    private Integer mStatusBarColor;
    private Integer mNavigationBarColor;
    private boolean mDarkFont;
    private float mDarkAlpha;
    private boolean mKeyboardEnable;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        // A new builder on each call, while ImmersionBar 2.x keeps one per activity in a static
        // map until destroy() removes it.
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    public ImmersionBar statusBarColor(@ColorRes int color) {
        mStatusBarColor = ContextCompat.getColor(mActivity, color);
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        mStatusBarColor = null;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /** alpha：系统不支持深色字体(6.0 以下)时，状态栏叠加的黑色透明度 */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        mDarkFont = isDarkFont;
        mDarkAlpha = alpha;
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int color) {
        mNavigationBarColor = ContextCompat.getColor(mActivity, color);
        return this;
    }

    /** true 时软键盘弹出会压缩窗口内容 */
    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        // Always relies on the API 21 status bar colour; ImmersionBar 2.x also serves API 19 by
        // making the status bar translucent and adding a coloured view beneath it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = mStatusBarColor == null ? Color.TRANSPARENT : mStatusBarColor;
        if (mDarkFont && Build.VERSION.SDK_INT < 23) {
            color = ColorUtils.blendARGB(color, Color.BLACK, mDarkAlpha);
        }
        window.setStatusBarColor(color);
        if (mNavigationBarColor != null) {
            window.setNavigationBarColor(mNavigationBarColor);
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (mStatusBarColor == null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (mDarkFont && Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (mKeyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /** 不持有任何监听或缓存，无需释放 */
    public void destroy() {
    }

    /** 标题栏顶部加上状态栏高度(固定高度的同时加高)，每个 View 只加一次 */
    public static void setTitleBar(Activity activity, View... views) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        for (View view : views) {
            if (view == null || !PADDED.add(view)) {
                continue;
            }
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += height;
                view.setLayoutParams(lp);
            }
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
