// Stand-in for the HMS framework's com.huawei.hms.framework.common.ContextCompat: looks up a system service.
package com.huawei.hms.framework.common;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static Object getSystemService(Context context, String name) {
        return context == null ? null : context.getSystemService(name);
    }
}
