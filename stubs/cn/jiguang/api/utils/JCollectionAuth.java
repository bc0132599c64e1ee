// Stand-in for the JPush client SDK (cn.jiguang.api.utils.JCollectionAuth): the privacy consent switches; nothing is collected either way.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
