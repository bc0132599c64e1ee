// Stand-in for the JPush client SDK (cn.jpush.android.ups.JPushUPSManager): turning push on or off; push is not there, so both do nothing.
package cn.jpush.android.ups;

import android.content.Context;

public final class JPushUPSManager {
    private JPushUPSManager() {
    }

    public static void turnOnPush(Context context, UPSTurnCallBack callBack) {
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callBack) {
    }
}
