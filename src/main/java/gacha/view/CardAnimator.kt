/*
 * Runs the two card effects of the gacha screen. playEntryAnimation scales, moves and spins a view
 * with property animators, then restores its Y offset, plays the result sound and calls back;
 * playRotateAnimation runs two back-to-back rotations about the view's centre.
 */
package gacha.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation

/**
 * 抽卡动画管理器。
 * 封装了缩放、位移、旋转等特效动画逻辑。
 */
class CardAnimator {
    /**
     * Translation captured when an entry animation starts and restored when it ends; each call
     * overwrites it, so the end listener restores whatever the latest call recorded.
     */
    var savedTranslationY = 0f
        private set
    
    // 动画参数
    val scaleDuration = 1500L
    /**
     * Rotation timing base: the first rotation lasts 400 ms and the second lasts half that, 200
     * ms, starting at 400 ms, so the whole set spans 600 ms.
     */
    val rotateDuration = 400L

    /**
     * 播放抽卡入场动画 (放大并旋转)。
     *
     * @param targetView 要播放动画的视图。
     * @param targetTranslationY 目标Y轴偏移量。
     * @param onEnd 动画结束回调。
     */
    fun playEntryAnimation(
        targetView: View,
        targetTranslationY: Int,
        onEnd: (() -> Unit)?
    ) {
        // 保存原始位置
        savedTranslationY = targetView.translationY

        // 1. 缩放动画 (X/Y)
        val scaleXAnim = ObjectAnimator.ofFloat(targetView, "scaleX", 0.8f, 1.0f)
        // Explicit start values make the view jump to 80% size and grow back to full size, while
        // the single-value translation below starts from the view's current offset.
        val scaleYAnim = ObjectAnimator.ofFloat(targetView, "scaleY", 0.8f, 1.0f)
        
        // 2. 位移动画
        val translationYAnim = ObjectAnimator.ofFloat(targetView, "translationY", targetTranslationY.toFloat())
        
        // 3. 旋转动画
        val rotationAnim = ObjectAnimator.ofFloat(targetView, "rotation", 0.0f, -720.0f)

        val animatorSet = AnimatorSet()
        // The set-level duration overrides each child's, so all four run together for 1500 ms; the
        // -720 degree rotation is two full counter-clockwise turns.
        animatorSet.duration = scaleDuration
        animatorSet.playTogether(scaleXAnim, scaleYAnim, translationYAnim, rotationAnim)
        
        // 结束回调：恢复位置，播放音效，触发回调
        animatorSet.addListener(object : Animator.AnimatorListener, Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            
            override fun onAnimationStart(animator: Animator) {}
            
            // Snaps the view back to its saved offset after the move, then plays the sound and
            // calls the callback, in that order.
            override fun onAnimationEnd(animator: Animator) {
                // 恢复位置
                targetView.translationY = savedTranslationY
                // 播放结果显示音效
                GachaSoundPlayer.playAudio(GachaSoundPlayer.getResultDisplayAudio())
                onEnd?.invoke()
            }

            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationEnd(animation: Animation) {}
            
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })
        
        animatorSet.start()
        
        // 延迟后把视图提到最前
        targetView.postDelayed({
            // Raised above its siblings at 1500 * 2.0 / 4 = 750 ms, halfway through the entry
            // animation.
            targetView.bringToFront()
        }, (scaleDuration * 2.0 / 4).toLong())
    }
    
    /**
     * 播放旋转动画。
     */
     fun playRotateAnimation(animView: View, onEnd: (() -> Unit)?) {
        val animationSet = AnimationSet(animView.context, null)
        
        // 第一个动画: 0 -> 120度
        val rotate1 = RotateAnimation(
            0f, 120f, 
            Animation.RELATIVE_TO_SELF, 0.5f, 
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                 // Fires when the first rotation ends at 400 ms, while the second rotation still
                 // has 200 ms to run.
                 onEnd?.invoke()
            }
        })
        rotate1.duration = rotateDuration
        animationSet.addAnimation(rotate1)
        
        // 第二个动画: 0 -> -120度, 在第一个动画结束后开始
        val rotate2 = RotateAnimation(
            0f, -120f,
            Animation.RELATIVE_TO_SELF, 0.5f, 
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate2.duration = rotateDuration / 2
        rotate2.startOffset = rotateDuration
        animationSet.addAnimation(rotate2)
        
        // A view animation only changes how the view is drawn, not its rotation property.
        animView.startAnimation(animationSet)
    }
}
