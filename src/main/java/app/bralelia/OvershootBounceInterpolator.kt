package app.bralelia

import android.animation.TimeInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.OvershootInterpolator

class OvershootBounceInterpolator : TimeInterpolator {

    private val overshootInterpolator = OvershootInterpolator(3.0f)

    private val bounceInterpolator = BounceInterpolator()

    override fun getInterpolation(input: Float): Float {
        //前80% 是 overshoot 后 20% 是bounce
        return when {
            // Below 0.8 the overshoot runs on input × 1.67, so at 0.8 it reaches about 1.34. From
            // 0.8 to 1.0 the bounce input runs from 0 to 1.0.
            input < 0.8f -> {
                overshootInterpolator.getInterpolation(input * 1.67f)
            }

            else -> {
                val remapInput = (input - 0.8f) * 5f
                bounceInterpolator.getInterpolation(remapInput)
            }
        }
    }
}
