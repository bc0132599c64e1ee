// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.CrashReport): crash reporting; reports go nowhere, caught exceptions are only logged.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }

    public static void setAppChannel(Context context, String channel) {
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    public static void postCatchedException(Throwable throwable) {
        Log.w("CrashReport", "caught exception (not uploaded)", throwable);
    }
}
