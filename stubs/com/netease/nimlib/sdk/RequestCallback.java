// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.RequestCallback): the outcome of an SDK call.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
