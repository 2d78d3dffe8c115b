/*
 * A single callback, run by isLoginOk once a sign is stored.
 */
package com.rallabex.newhomemall.base;

/**
 * The action that isLoginOk runs when the user is logged in.
 */
public interface OnLoginComplete {
    void onLogin();
}
