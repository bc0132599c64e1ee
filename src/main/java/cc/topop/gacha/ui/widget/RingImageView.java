/*
 * Shows a fixed halo image that fades in and out endlessly from construction onward.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import cc.topop.gacha.R;

/**
 * 光环显示视图
 */
public class RingImageView extends AppCompatImageView {
    public RingImageView(Context context) {
        this(context, null);
    }

    public RingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.mipmap.v4_gacha_halo);

        // Alpha goes from 0 to 1 over 1500 ms. A repeat count of -1 (INFINITE) with REVERSE mode
        // makes it fade back out and repeat forever.
        AlphaAnimation aa = new AlphaAnimation(0f, 1.0f);
        startAnimation(aa);
        aa.setFillAfter(true);
        aa.setDuration(1500);
        aa.setRepeatCount(-1);
        aa.setRepeatMode(Animation.REVERSE);
        startAnimation(aa);
    }
}
