// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.AbortableFuture): a pending result that can be called off.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    default boolean abort() {
        return false;
    }
}
