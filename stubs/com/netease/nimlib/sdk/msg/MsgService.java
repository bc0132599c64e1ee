// Stand-in for the NetEase IM SDK (msg.MsgService): messages and conversations. With no IM server, sending fails (the message is marked failed) and local queries find nothing stored.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Sending, history and deletion act only when setCallback is called, and they answer inside that
 * call, whereas the SDK starts the call at once and answers later. A message sent with no callback
 * attached stays in sending status here. Unread counts, status updates and the chatting account
 * change nothing.
 */
public class MsgService {
    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;

    private String chattingAccount;

    public InvocationFuture<Void> sendMessage(final IMMessage message, boolean resend) {
        return new InvocationFuture<Void>() {
            @Override
            public void setCallback(RequestCallback<Void> callback) {
                message.setStatus(MsgStatusEnum.fail);
                if (callback != null) callback.onFailed(ResponseCode.RES_ETIMEOUT);
            }
        };
    }

    public void updateIMMessageStatus(IMMessage message) {
    }

    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return new InvocationFuture<List<IMMessage>>() {
            @Override
            public void setCallback(RequestCallback<List<IMMessage>> callback) {
                if (callback != null) callback.onSuccess(new ArrayList<IMMessage>());
            }
        };
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts(RecentContact anchor, QueryDirectionEnum direction, int limit) {
        return new InvocationFuture<List<RecentContact>>() {
            @Override
            public void setCallback(RequestCallback<List<RecentContact>> callback) {
                if (callback != null) callback.onSuccess(new ArrayList<RecentContact>());
            }
        };
    }

    public InvocationFuture<Void> deleteRecentContact(String account, SessionTypeEnum sessionType, DeleteTypeEnum deleteType, boolean sendAck) {
        return new InvocationFuture<Void>() {
            @Override
            public void setCallback(RequestCallback<Void> callback) {
                if (callback != null) callback.onFailed(ResponseCode.RES_ETIMEOUT);
            }
        };
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
    }

    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account;
    }

    /** No word list is loaded, so every text passes unchanged. */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }
}
