/*
 * A nav icon that animates between 90% and 110% size and remembers which way it last went.
 * scaleView plays the grow animation and reset plays the shrink one. Each holds its end size
 * through fill-after and updates the flag read by isScaled.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaledNavImageView extends AppCompatImageView {
    private boolean mIsScaled = false;
    /**
     * The pivot (0.5, 1.0) relative to self is the horizontal centre of the bottom edge, so the
     * icon grows and shrinks upward from its base.
     */
    ScaleAnimation sa_big = new ScaleAnimation(0.900F, 1.100F, 0.900F, 1.100F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);
    ScaleAnimation sa_small = new ScaleAnimation(1.100F, 0.900F, 1.100F, 0.900F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 1.0F);

    public ScaledNavImageView(Context context) {
        this(context, null);
    }

    public ScaledNavImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaledNavImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sa_big.setDuration(100);
    }

    public boolean isScaled() {
        return mIsScaled;
    }

    public void reset() {
        sa_small.setFillAfter(true);
        this.startAnimation(sa_small);
        mIsScaled = false;
    }

    public void scaleView() {
        sa_big.setFillAfter(true);
        this.startAnimation(sa_big);
        mIsScaled = true;
    }
}
