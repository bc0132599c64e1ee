/*
 * Swings its inflated content like a pendulum between -5 and +5 degrees around a pivot at the
 * horizontal centre and 1.3 times the height, which is below the view's bottom edge.
 * startClockRotateAnim builds two 200 ms linear half swings whose end listeners start each other,
 * so the motion repeats. It stops once stopAnim sets mIsStopAnim and clears the animation.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R

class ClockRotateView :
    ConstraintLayout {

    /**
     * Checked by both end listeners; once it is true, the half swing that ends does not start the
     * other one.
     */
    private var mIsStopAnim = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private var mRotateAngle = 5F
    private var mDuration: Long = 200
    private var mPivoX = 0.5F

    /**
     * Inflates clock_rotate_view and attaches it as this view's child; called once from the init
     * block, whichever constructor is used.
     */
    private fun init(context: Context) {
        LayoutInflater.from(context)
            .inflate(R.layout.clock_rotate_view, this, true)
    }

    init {
        init(context)
    }

    fun startClockRotateAnim() {
        // Reset here so that starting again after stopAnim resumes the chaining.
        mIsStopAnim = false
        val rotatePositiveAnim = RotateAnimation(
            -mRotateAngle, mRotateAngle,
            Animation.RELATIVE_TO_SELF, mPivoX,
            Animation.RELATIVE_TO_SELF, 1.3F
        )
        rotatePositiveAnim.apply {
            // fillAfter holds the view at the end angle, so the next half swing starts from the
            // angle where the previous one stopped.
            fillAfter = true
            duration = mDuration
            repeatCount = 0
            interpolator = LinearInterpolator()
        }

        val rotateNativeAnim = RotateAnimation(
            mRotateAngle, -mRotateAngle,
            Animation.RELATIVE_TO_SELF, mPivoX,
            Animation.RELATIVE_TO_SELF, 1.3F
        )
        rotateNativeAnim.apply {
            fillAfter = true
            duration = mDuration
            repeatCount = 0
            interpolator = LinearInterpolator()
        }
        rotatePositiveAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                if (!mIsStopAnim) {
                    startAnimation(rotateNativeAnim)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        rotateNativeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                if (!mIsStopAnim) {
                    startAnimation(rotatePositiveAnim)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        startAnimation(rotatePositiveAnim)
    }

    fun stopAnim() {
        // The flag is set before clearAnimation so that any end callback raised while clearing
        // does not chain the next half swing.
        mIsStopAnim = true
        clearAnimation()
    }
}
