// Stand-in for the IM SDK's Observer: receives events of a service.
package com.netease.nimlib.sdk;

public interface Observer<T> {

    void onEvent(T t);
}
