// Stand-in for the NetEase IM UIKit (business.session.emoji.MoonUtil): puts message text with emoji into views. Emoji here are plain unicode characters, so no text needs images swapped in.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

public final class MoonUtil {
    private MoonUtil() {
    }

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) ((TextView) textView).setText(value);
    }

    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }
}
