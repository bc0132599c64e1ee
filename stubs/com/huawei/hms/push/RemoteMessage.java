// Stand-in for HMS push (com.huawei.hms.push.RemoteMessage): a message delivered by HMS push.
package com.huawei.hms.push;

public class RemoteMessage {
}
