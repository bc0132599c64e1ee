/*
 * Wraps the Android NotificationChannel constructor in a static method that passes the id, name
 * and importance through unchanged.
 */
package cc.topop.gacha.common.utils;

import android.app.NotificationChannel;

/**
 * 通知頻道工廠方法
 */
public final class NotificationChannelFactory {
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }
}
