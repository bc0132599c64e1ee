// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.ResponseCode): result codes of SDK calls.
package com.netease.nimlib.sdk;

public final class ResponseCode {
    public static final int RES_SUCCESS = 200;
    public static final int RES_ETIMEOUT = 408;
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
