// Stand-in for the NetEase IM SDK (msg.constant.MsgStatusEnum): a message's delivery state.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    draft,
    sending,
    success,
    fail,
    read,
    unread
}
