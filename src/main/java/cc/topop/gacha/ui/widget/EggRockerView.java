/*
 * Image view that tilts like a rocker handle. startRotateAnim turns it from 0 to 60 degrees over
 * 500 ms and then calls an optional listener; stopRotateAnim removes the animation.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

public class EggRockerView extends AppCompatImageView {


    public EggRockerView(Context context) {
        this(context, null);
    }

    public EggRockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EggRockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startRotateAnim(OnRotateEndListener onRotateEndListener) {
        // The pivot is at the left edge and 80% down the view's height, so the image swings around
        // a point near its lower left.
        Animation animation = new RotateAnimation(0.0f, 60.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.8f);
        // Keeps the view drawn at 60 degrees after the animation ends; stopRotateAnim's
        // clearAnimation is what returns it to upright.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener is optional; a null one makes the end of the animation a no-op.
                if(onRotateEndListener != null) {
                    onRotateEndListener.onAnimEnd();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.setDuration(500);
        startAnimation(animation);
    }

    public void stopRotateAnim() {
        clearAnimation();
    }
    
    public interface OnRotateEndListener {
        void onAnimEnd();
    }
}
