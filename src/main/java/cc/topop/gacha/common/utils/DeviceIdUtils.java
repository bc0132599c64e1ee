package cc.topop.gacha.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * Device identifiers that need no phone-state permission: the Android id, or else an id made once
 * and kept in the app's settings. The advertising id (OAID) comes from a vendor service the app
 * does not carry, so it stays null until something sets it.
 */
public class DeviceIdUtils {

    private static final String SP_DEVICE_ID = "SP_DEVICE_ID";

    public static String mOaid;

    @Nullable
    public static String getMOaid() {
        return mOaid;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String saved = SPUtils.getInstance().getString(context, SP_DEVICE_ID, "");
        if (TextUtils.isEmpty(saved)) {
            saved = UUID.randomUUID().toString();
            SPUtils.getInstance().putString(context, SP_DEVICE_ID, saved);
        }
        return saved;
    }
}
