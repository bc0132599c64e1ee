/*
 * Shows a frame that inflates its own layout and, on request, grows from a tenth of its size to
 * full size while spinning, then tells an optional listener. startLBAnim builds fresh animators on
 * each call and plays them together. mOnAnimListener is read only when the set ends, so it may be
 * set or swapped any time before then.
 */
package cc.topop.gacha.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cc.topop.gacha.R

class ScaleLToBRotateView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet ?= null, defStyle: Int = 0)
 : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Told once per startLBAnim run when the set ends; when null, nobody is told.
     */
    var mOnAnimListener : OnAnimListener ?= null
    /**
     * The AnimatorSet applies this duration to all three child animators, so scale and rotation
     * start and finish together.
     */
    private var mPigRotateDuration: Long = 1000

    init {
        LayoutInflater.from(context).inflate(R.layout.scale_to_lb_rotate_view, this, true)
    }



    fun startLBAnim() {
        val scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", 0.1f, 1f)
        val scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", 0.1f, 1f)
        // 1440 degrees is four full turns in the same duration, so the view ends at its starting
        // angle.
        val rotationAnim = ObjectAnimator.ofFloat(this, "rotation", 0f, 1440f).apply {
            repeatCount = 0
        }
        val set = AnimatorSet().apply {
            duration = mPigRotateDuration
            playTogether(scaleXAnim, scaleYAnim, rotationAnim)
            // An AnimatorSet only calls the Animator callbacks. The Animation-typed overloads just
            // satisfy the second interface and do nothing.
            addListener(object : android.view.animation.Animation.AnimationListener, Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Animator.cancel also ends up here, so a cancelled run still notifies the
                // listener.
                override fun onAnimationEnd(animation: Animator) {
                    mOnAnimListener?.onAnimEnd()
                }

                override fun onAnimationEnd(animation: android.view.animation.Animation) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: android.view.animation.Animation) {
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: android.view.animation.Animation?) {
                }

            })
        }
        set.start()
    }



    open interface OnAnimListener {
        open fun onAnimEnd()
    }

}
