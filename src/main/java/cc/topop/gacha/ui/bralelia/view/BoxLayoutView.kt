/*
 * Shows a box image that can be swiped away through LeftScrollBoxView, shaken, and then covered by
 * a product image. A shake rotates ivContent and, through AnimationEndAction, runs an optional
 * callback when it ends. setProductImage uses that callback to fade the box and reveal
 * ivShowContent, and setImageView undoes the reveal by restoring ivContent's alpha and hiding
 * ivShowContent.
 */
package cc.topop.gacha.ui.bralelia.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemBoxLayoutMysteryBinding

class BoxLayoutView(context: Context, attributeSet: AttributeSet) :
    LeftScrollBoxView(context, attributeSet) {

    /**
     * Inflates with this view as parent, so the layout's children attach directly to this
     * ConstraintLayout.
     */
    private val binding: ItemBoxLayoutMysteryBinding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
        ItemBoxLayoutMysteryBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    /*
    * 旋转晃动20度
    * */
    fun playRotateAnimation() {
        playRotateAnimationThen()
    }

    fun getTargetGuideView(): View = binding.ivContent

    companion object {
        /**
         * Takes the view explicitly because it lives in the companion object. Both animators run
         * together for 300 ms: ivShowContent stays at alpha 1 while ivContent fades from 1 to 0.2,
         * leaving the box faintly visible behind the product.
         */
        private fun revealProductImage(view: BoxLayoutView, productImage: String) {
            view.binding.ivShowContent.visibility = View.VISIBLE
            LoadImageUtils.loadImage(view.binding.ivShowContent,productImage)
            ObjectAnimator.ofFloat(view.binding.ivShowContent, "alpha", 1f, 1f)
                .let { showAnim ->
                    ObjectAnimator.ofFloat(view.binding.ivContent, "alpha", 1f, 0.2f)
                        .let { hideAnim ->
                            AnimatorSet().apply {
                                duration = 300
                                play(showAnim).with(hideAnim)
                                start()
                            }
                        }
                }
        }
    }

    fun setProductImage(productImage: String, isAnimator: Boolean) {
        if (isAnimator) {
            playRotateAnimationThen {
                revealProductImage(this, productImage)
            }
        } else {
            binding.ivShowContent.alpha = 1f
            binding.ivContent.alpha = 0.2f
            binding.ivShowContent.visibility = View.VISIBLE
            LoadImageUtils.loadImage(binding.ivShowContent,productImage)
        }
    }

    /**
     * Rotates about the centre, and CycleInterpolator(1f) turns the 0..20 range into one sine
     * cycle, so ivContent swings 0 to 20, back through 0 to -20 and home. With repeatCount 1 the
     * 200 ms cycle plays twice, and action runs only after the second pass ends.
     */
    fun playRotateAnimationThen(action: (() -> Unit)? = null) {
        RotateAnimation(
            0f,
            20f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).let {
            it.interpolator = CycleInterpolator(1f)
            it.repeatCount = 1
            it.duration = 200
            it.setAnimationListener(AnimationEndAction(action))
            binding.ivContent.startAnimation(it)
        }
    }

    fun setImageView(imageUrl: String) {
        binding.ivContent.alpha = 1f
        binding.ivShowContent.visibility = View.GONE
        LoadImageUtils.loadImage(binding.ivContent,imageUrl)
    }
}
