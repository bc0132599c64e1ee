// Stand-in for the JPush client SDK (cn.jpush.android.api.JPushInterface): push is not there, so nothing registers and no id is handed out.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.data.JPushCollectControl;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setGeofenceEnable(Context context, boolean enable) {
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
    }

    /** No registration ever happens, so the id stays empty, as before the SDK has registered. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** 1 when the app may post notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }

    public static void requestRequiredPermission(Activity activity) {
    }
}
