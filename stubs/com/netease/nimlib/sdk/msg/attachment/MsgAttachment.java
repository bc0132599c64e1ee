// Stand-in for the NetEase IM SDK (msg.attachment.MsgAttachment): a message's attached content, sent as JSON.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
