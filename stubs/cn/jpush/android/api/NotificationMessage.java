// Stand-in for the JPush client SDK (cn.jpush.android.api.NotificationMessage): a pushed notification.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationExtras;
}
