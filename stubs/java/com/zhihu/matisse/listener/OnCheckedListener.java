// Stand-in for Matisse (com.zhihu.matisse.listener.OnCheckedListener).
package com.zhihu.matisse.listener;

/**
 * "原图"复选框状态变化
 */
public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
