/*
 * Wraps an optional callback as an Animation.AnimationListener that runs it each time an animation
 * ends, ignoring start and repeat.
 */
package cc.topop.gacha.ui.bralelia.view

import android.view.animation.Animation

class AnimationEndAction(private val action: (() -> Unit)? = null) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        action?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
