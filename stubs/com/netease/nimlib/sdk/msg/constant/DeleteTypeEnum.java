// Stand-in for the NetEase IM SDK (msg.constant.DeleteTypeEnum): where a deletion applies.
package com.netease.nimlib.sdk.msg.constant;

public enum DeleteTypeEnum {
    LOCAL,
    REMOTE,
    LOCAL_AND_REMOTE
}
