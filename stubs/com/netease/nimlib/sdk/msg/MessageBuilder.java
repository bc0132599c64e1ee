// Stand-in for the NetEase IM SDK (msg.MessageBuilder): makes outgoing messages, held in memory.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.Map;
import java.util.UUID;

/**
 * Every message built here reports a null sender and the outgoing direction, whereas the SDK sets
 * the sender of a new message to the signed-in account; the message exists only in this object.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        Message message = new Message(sessionId, sessionType, MsgTypeEnum.text, System.currentTimeMillis());
        message.content = text;
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        Message message = new Message(sessionId, sessionType, MsgTypeEnum.image, System.currentTimeMillis());
        message.attachment = new FileAttachment(file, displayName);
        return message;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        Message message = new Message(sessionId, sessionType, MsgTypeEnum.custom, System.currentTimeMillis());
        message.content = content;
        message.attachment = attachment;
        return message;
    }

    /** An empty message at the given time, used as the anchor of a history query. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new Message(sessionId, sessionType, MsgTypeEnum.undef, time);
    }

    private static final class Message implements IMMessage {
        private final String uuid = UUID.randomUUID().toString().replace("-", "");
        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final MsgTypeEnum msgType;
        private final long time;
        private String content;
        private MsgStatusEnum status = MsgStatusEnum.sending;
        private MsgAttachment attachment;
        private String pushContent;
        private Map<String, Object> remoteExtension;

        Message(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, long time) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.msgType = msgType;
            this.time = time;
        }

        @Override public String getUuid() { return uuid; }

        @Override public String getSessionId() { return sessionId; }

        @Override public SessionTypeEnum getSessionType() { return sessionType; }

        @Override public String getFromAccount() { return null; }

        @Override public MsgTypeEnum getMsgType() { return msgType; }

        @Override public MsgDirectionEnum getDirect() { return MsgDirectionEnum.Out; }

        @Override public String getContent() { return content; }

        @Override public void setContent(String content) { this.content = content; }

        @Override public long getTime() { return time; }

        @Override public MsgStatusEnum getStatus() { return status; }

        @Override public void setStatus(MsgStatusEnum status) { this.status = status; }

        @Override public MsgAttachment getAttachment() { return attachment; }

        @Override public String getAttachStr() { return attachment == null ? null : attachment.toJson(false); }

        @Override public String getPushContent() { return pushContent; }

        @Override public void setPushContent(String pushContent) { this.pushContent = pushContent; }

        @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }

        @Override public void setRemoteExtension(Map<String, Object> remoteExtension) { this.remoteExtension = remoteExtension; }

        @Override public String getCallbackExtension() { return null; }

        @Override public Boolean isInBlackList() { return false; }

        @Override
        public String toString() {
            return "IMMessage{" + uuid + ", " + sessionId + ", " + msgType + ", " + status + "}";
        }
    }
}
