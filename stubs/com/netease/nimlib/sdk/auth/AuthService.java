// Stand-in for the NetEase IM SDK (auth.AuthService): sign-in. The IM server is not there, so a login always ends in a timeout failure.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public class AuthService {
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        return new AbortableFuture<LoginInfo>() {
            @Override
            public void setCallback(RequestCallback<LoginInfo> callback) {
                if (callback != null) callback.onFailed(ResponseCode.RES_ETIMEOUT);
            }
        };
    }

    public void logout() {
    }
}
