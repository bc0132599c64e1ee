// Stand-in for RxPay (com.cuieney:rxpay-api) (com.cuieney.sdk.rxpay.wechatpay.WXPayWay): reads the WeChat settings from the manifest's meta-data.
package com.cuieney.sdk.rxpay.wechatpay;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class WXPayWay {
    public static final WXPayWay INSTANCE = new WXPayWay();

    private WXPayWay() {
    }

    /** The manifest meta-data value under this key; throws when the key is missing. */
    public String getMetaData(Activity context, String metaData) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object data = info.metaData == null ? null : info.metaData.get(metaData);
            if (data == null) throw new NullPointerException(metaData + "  FIELD CANNOT BE EMPTY");
            return data.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
