// Stand-in for the NetEase IM SDK (msg.MsgServiceObserve): incoming-message and status events; no IM server, so none come.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgServiceObserve {
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
    }
}
