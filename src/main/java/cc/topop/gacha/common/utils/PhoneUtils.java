/*
 * Checks phone-number input by length alone and masks its middle digits for display.
 */
package cc.topop.gacha.common.utils;

import android.text.TextUtils;

public class PhoneUtils {

    public static boolean judgePhoneNumber(String phone) {
        if(TextUtils.isEmpty(phone)){
            return false;
        }
        // Any 11-character string passes, since its content is not checked.
        return phone.length() == 11;
    }

    public static String replacePhoneNumWithStar(String phone) {
        StringBuilder mStringBuilder = new StringBuilder(phone);
        // Replaces indexes 3 to 6 with four stars, so 12345678901 becomes 123****8901. The input
        // needs at least 7 characters.
        mStringBuilder.replace(3, 7, "****");
        return mStringBuilder.toString();
    }

}
