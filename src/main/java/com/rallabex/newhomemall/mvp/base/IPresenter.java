/*
 * Contract for presenters: attach a view, detach it, and return it.
 */
package com.rallabex.newhomemall.mvp.base;

public interface IPresenter<V extends IView> {
    /**建立邦顶的view*/
    void attachView(V view);

    /**解除邦顶的view*/
    void detachView();

    /**获取实现的view
     * */
    IView getIView();
}
