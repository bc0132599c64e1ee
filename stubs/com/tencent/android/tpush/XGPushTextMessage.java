// Stand-in for Tencent XG push (XGPushTextMessage): a pass-through text message.
package com.tencent.android.tpush;

public class XGPushTextMessage {
    private String customContent;

    public String getCustomContent() {
        return customContent;
    }
}
