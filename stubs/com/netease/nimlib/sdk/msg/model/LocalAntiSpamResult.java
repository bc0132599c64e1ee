// Stand-in for the NetEase IM SDK (msg.model.LocalAntiSpamResult): the local word-filter verdict (0 = pass, 1 = replaced, 2 = blocked) and the text to send.
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {
    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
