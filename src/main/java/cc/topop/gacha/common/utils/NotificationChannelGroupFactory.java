/*
 * Wraps the Android NotificationChannelGroup constructor in a static method that passes the group
 * id and display name through unchanged.
 */
package cc.topop.gacha.common.utils;

import android.app.NotificationChannelGroup;

/**
 * 通知頻道群組工廠方法
 */
public final class NotificationChannelGroupFactory {
    public static NotificationChannelGroup createNotificationChannelGroup(String channelGroupId, CharSequence channelGroupName) {
        return new NotificationChannelGroup(channelGroupId, channelGroupName);
    }
}
