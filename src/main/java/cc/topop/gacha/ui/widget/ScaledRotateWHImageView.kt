/*
 * An image view that can enlarge itself until its scaled sides clear a length taken from the
 * screen size, and can spin without end. Styled attributes give the width and height ratios, a
 * centring flag and whether to spin. When both ratios differ from 1, a task posted after layout
 * sizes the view through getBestScaleRatio, writes the result into ConstraintLayout params, then
 * notifies the scale listener. The spin is started from a post in onFinishInflate.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.SystemBarUtils
import kotlin.math.pow
import kotlin.math.sqrt

class ScaledRotateWHImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0)
    : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

    private var mOnScaleFinishedListener : OnScaleFinishedListener ?= null

    private var mScaleWRatio = 1.0
    private var mScaleHRatio = 1.0
    private var mIsScaleParentCenter = false
    private var mIsStartAnim = false

    init {
        var a = context.obtainStyledAttributes(attrs, R.styleable.ScaledRotateWHImageView)
        mScaleHRatio = a.getFloat(R.styleable.ScaledRotateWHImageView_scaleHRatio, 1f).toDouble()
        mScaleWRatio = a.getFloat(R.styleable.ScaledRotateWHImageView_scaleWRatio, 1f).toDouble()
        mIsScaleParentCenter = a.getBoolean(R.styleable.ScaledRotateWHImageView_scaleParentCenter, false)
        mIsStartAnim = a.getBoolean(R.styleable.ScaledRotateWHImageView_rotate, false)
        a.recycle()
        // If either ratio is exactly 1, the view keeps its laid-out size and the scale listener is
        // never called.
        if (mScaleWRatio != 1.0 && mScaleHRatio != 1.0) {
            // The post lets width and height be measured first. The parent must be a
            // ConstraintLayout or this cast throws.
            post {
                var lp = layoutParams as ConstraintLayout.LayoutParams
                var ratio = getBestScaleRatio()
                lp.width = ratio.first
                lp.height = ratio.second
                requestLayout()
                // The listener is read when the posted task runs, so one set right after
                // construction is still notified.
                mOnScaleFinishedListener?.let {
                    it.onScaleFinished()
                }
            }
        }

    }

    fun clearAnim() {
        clearAnimation()
    }

    /**
     * D is the diagonal of 0.5 screen width by 0.7 (screen height plus status bar). Both ratios
     * grow by 0.1 until half of each scaled side exceeds D. For example, 1080 by 2000 gives D ≈
     * 1500.5, so a 1000 px wide view stops at a ratio of about 3.1. The ratios stay mutated, so a
     * repeat call starts from the enlarged values.
     */
    fun getBestScaleRatio() : Pair<Int, Int> {
        var wh = Pair<Double, Double>(0.5, 0.7)
        //获取屏幕D
        var originW = (width * mScaleWRatio).toInt()
        var originH = (height * mScaleHRatio).toInt()
        var targetH = DensityUtil.getScreenH(context) + SystemBarUtils.getStatusBarHeight(context)
        var targetW = DensityUtil.getScreenW(context)

        var obtainedD = sqrt((targetW * wh.first).pow(2) + (targetH * wh.second).pow(2))
        while (!(obtainedD < originH * 0.5 && obtainedD < originW * 0.5)) {
            mScaleHRatio += 0.1f //拉伸大小
            mScaleWRatio += 0.1f
            originW = (width * mScaleWRatio).toInt()
            originH = (height * mScaleHRatio).toInt()
            //拉伸到上限终止
            if (mScaleWRatio > 5) {
                break

            }
        }
        return Pair<Int, Int>(originW, originH)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()

        if (mIsStartAnim) {
            post {
                startScaleIvRotateAnim()
            }
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

    }

    fun setOnScaleFinishedListener(onScaleFinishedListener: OnScaleFinishedListener) {
        mOnScaleFinishedListener = onScaleFinishedListener
    }

    /**
     * Turns once every 5 s about the view centre, at constant speed and forever, keeping its last
     * frame. clearAnim stops it.
     */
    fun startScaleIvRotateAnim() {
        val rotateAnim = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnim.fillAfter = true
        rotateAnim.duration = 5000
        rotateAnim.repeatCount = Animation.INFINITE
        rotateAnim.interpolator = LinearInterpolator()
        startAnimation(rotateAnim)
    }

    open interface OnScaleFinishedListener {
        open fun onScaleFinished()
    }

}
