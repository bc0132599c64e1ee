// Stand-in for the NetEase IM UIKit (common.ui.imageview.HeadImageView): an avatar view. No IM profiles are known offline, so it keeps the picture it already shows.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class HeadImageView extends AppCompatImageView {
    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBuddyAvatar(String account) {
    }

    public void loadBuddyAvatar(IMMessage message) {
        loadBuddyAvatar(message == null ? null : message.getFromAccount());
    }
}
