/*
 * Empty marker type that bounds the view parameter of presenters.
 */
package com.rallabex.newhomemall.mvp.base;

public interface IView {
}
