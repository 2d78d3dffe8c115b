// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api.RefreshLayout): the layout handed to the listeners.
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新布局：交给刷新、加载监听的参数
 */
public interface RefreshLayout {
}
