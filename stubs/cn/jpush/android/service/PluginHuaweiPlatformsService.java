// Stand-in for the JPush client SDK (cn.jpush.android.service.PluginHuaweiPlatformsService): JPush's handler for HMS callbacks; push is not there, so it passes nothing on.
package cn.jpush.android.service;

import com.huawei.hms.push.RemoteMessage;

public class PluginHuaweiPlatformsService {
    public void onDeletedMessages() {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onNewToken(String token) {
    }

    public void onSendError(String msgId, Exception exception) {
    }
}
