// Stand-in for the IM SDK's AbortableFuture: the pending result of a request.
package com.netease.nimlib.sdk;

/**
 * No abort() here, unlike the SDK's AbortableFuture.
 */
public interface AbortableFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
