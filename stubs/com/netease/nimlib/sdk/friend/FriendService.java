// Stand-in for the NetEase IM SDK (friend.FriendService): black list and mute settings. With no IM server nothing is stored: no one is blocked, everyone notifies, and changes fail.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

import java.util.ArrayList;
import java.util.List;

public class FriendService {
    public boolean isInBlackList(String account) {
        return false;
    }

    public boolean isNeedMessageNotify(String account) {
        return true;
    }

    public List<String> getBlackList() {
        return new ArrayList<>();
    }

    public InvocationFuture<Void> addToBlackList(String account) {
        return failed();
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        return failed();
    }

    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        return failed();
    }

    private static InvocationFuture<Void> failed() {
        return new InvocationFuture<Void>() {
            @Override
            public void setCallback(RequestCallback<Void> callback) {
                if (callback != null) callback.onFailed(ResponseCode.RES_ETIMEOUT);
            }
        };
    }
}
