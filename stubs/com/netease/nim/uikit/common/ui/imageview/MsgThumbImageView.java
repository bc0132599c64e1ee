// Stand-in for the NetEase IM UIKit (common.ui.imageview.MsgThumbImageView): a message's picture, loaded with Glide at the bubble size over the bubble background.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class MsgThumbImageView extends AppCompatImageView {
    public MsgThumbImageView(Context context) {
        super(context);
    }

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAsUrl(String url, int maxWidth, int maxHeight, int maskId, String ext) {
        if (maskId != 0) setBackgroundResource(maskId);
        Glide.with(this).load(url).override(maxWidth, maxHeight).fitCenter().into(this);
    }

    public void loadAsResource(int resId, int maskId) {
        if (maskId != 0) setBackgroundResource(maskId);
        setImageResource(resId);
    }
}
