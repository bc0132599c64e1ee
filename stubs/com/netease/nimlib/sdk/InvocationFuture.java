// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.InvocationFuture): the pending result of a call; the callback gets it.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
