// Stand-in for Tencent XG push (XGPushRegisterResult): the result of a registration.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private String token;

    public String getToken() {
        return token;
    }
}
