/*
 * Shows a button image with a RingImageView stacked above it in a FrameLayout, and spins the whole
 * view like a knob. startRotateAnim turns it from 0 to 120 degrees about its center over 500 ms,
 * then calls the optional listener.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cc.topop.gacha.R;

public class TwistEggKnobView extends FrameLayout {

    public TwistEggKnobView(Context context) {
        this(context, null);
    }

    public TwistEggKnobView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwistEggKnobView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ImageView imageview = new ImageView(context);
        imageview.setImageResource(R.mipmap.v4_button_play);

        RingImageView ringImageView = new RingImageView(context);
        addView(imageview);
        // Added second, so it draws over the image.
        addView(ringImageView);
    }
    public void startRotateAnim(OnRotateEndListener onRotateEndListener) {
        // Each call starts again from 0 degrees, so a second turn snaps back before rotating to
        // 120 again.
        RotateAnimation rootaminate  = new RotateAnimation(0, 120,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Keeps the view drawn at 120 degrees after the end; a view animation moves only the
        // drawing, not the touch area.
        rootaminate.setFillAfter(true);
        rootaminate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if(onRotateEndListener!=null){
                    onRotateEndListener.onAnimEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootaminate.setDuration(500);
        this.startAnimation(rootaminate);
    }
    public interface OnRotateEndListener{
        void onAnimEnd();
    }
}
