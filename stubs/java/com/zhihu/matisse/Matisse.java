// Stand-in for Matisse (com.zhihu.matisse.Matisse): starts the plain picker and reads its result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

/**
 * 图片选择入口
 */
public final class Matisse {

    static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";

    private Matisse() {
    }

    /**
     * Unlike Matisse, whose from returns a Matisse and whose choose(...) gives this creator.
     */
    public static SelectionCreator from(Activity activity) {
        return new SelectionCreator(activity);
    }

    /** 选中图片的文件路径 */
    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
    }

    /** 是否勾选了"原图" */
    public static boolean obtainOriginalState(Intent data) {
        return data.getBooleanExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
    }
}
