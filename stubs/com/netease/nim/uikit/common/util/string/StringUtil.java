// Stand-in for the NetEase IM UIKit (common.util.string.StringUtil): text length as the input limit counts it (an ASCII character 1, any other 2).
package com.netease.nim.uikit.common.util.string;

public final class StringUtil {
    private StringUtil() {
    }

    public static int counterChars(String str) {
        if (str == null) return 0;
        int count = 0;
        for (int i = 0; i < str.length(); i++) count += str.charAt(i) < 0x80 ? 1 : 2;
        return count;
    }
}
