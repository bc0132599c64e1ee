/*
 * Shakes a view sideways, then runs an optional callback once the animation has ended.
 */
package app.ui.gift

import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

//view对其左右晃动
fun View.shakeView(onEnd: (() -> Unit)? = null) {
    val translateAnimation =
        TranslateAnimation(
            -30F,
            30F,
            0F,
            0F
        )
    // CycleInterpolator(2) turns progress t into sin(4πt), so the x offset is -30 + 60·sin. It
    // swings from -30 to 30, down to -90 and back, twice in each 300 ms run. repeatCount 1 plays
    // the run twice, about 600 ms, before onEnd fires.
    translateAnimation.interpolator = CycleInterpolator(2F)
    translateAnimation.repeatCount = 1
    translateAnimation.duration = 300
    translateAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {

            onEnd?.invoke()


        }

        override fun onAnimationStart(animation: Animation?) {

        }

    })
    this.startAnimation(translateAnimation)
}
