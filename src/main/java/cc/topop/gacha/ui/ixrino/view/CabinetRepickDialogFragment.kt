/*
 * A bottom-style dialog shows a product cover and loops a card animation until its view is
 * destroyed. initView posts the first round 2 s later on ivCover. Each round restores the cover,
 * moves the small card into the star slot and shows the star. Two seconds after the cover restore
 * ends, a flip-back shrinks the cover and reveals the product again, and its end posts the next
 * round. runningAnimator and the two Runnable fields are shared state that onDestroyView uses to
 * stop the loop.
 */
package cc.topop.gacha.ui.ixrino.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.Obsolete
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

/**
 * 重选卡牌对话框，循环播放卡牌移入卡槽与翻转的动画
 */
@Obsolete(
    reason = "久远的业务需求不再需要",
    replacement = "无",
    since = "5.1.2",
    forRemoval = true
)
class CabinetRepickDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_cabinet_repick) {

    /**
     * Read in initView, on commit and at the start of several animations, so set it through
     * setProduct before the view is created; null is passed through to the image loader and to the
     * listener.
     */
    var product: IxriNoResponseBean.ProductsBean? = null
        private set

    /** 自定义提交按钮的点击事件 */
    private var commitListener: CommitClickListener? = null

    /**
     * Every animator reads its target views from this binding, so animators must only be built
     * while the view exists.
     */
    private val binding by ViewBindingDelegate()

    /** 当前正在播放的动画 */
    private var runningAnimator: Animator? = null

    /**
     * Kept as fields so the same Runnable instances that were posted can be removed in
     * onDestroyView.
     */
    private val moveToSlotRunnable = Runnable { runMoveToSlot() }

    private val flipBackRunnable = Runnable {
        TLog.d("anim","动画回退")
        runFlipBack()
    }



    override fun isBottomStyle(): Boolean {
        return true
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    /**
     * Cancels only the outer set last stored in runningAnimator. Callbacks are removed from
     * ivCover because both Runnables are posted on that view. This is done before super while the
     * binding still refers to these views.
     */
    override fun onDestroyView() {
        runningAnimator?.cancel()
        runningAnimator = null
        binding.ivCover.removeCallbacks(moveToSlotRunnable)
        binding.ivCover.removeCallbacks(flipBackRunnable)
        super.onDestroyView()
    }

    override fun initView() {
        val cardSmall = mContentView.findViewById<ImageView>(R.id.iv_card_small)
        LoadImageUtils.loadImage(binding.ivCover,this.product?.image)
        setContentDismiss(false)
        // Dismisses first, then hands the current product, possibly null, to the listener if one
        // was set.
        binding.commit.setOnClickListener {
            dismissAllowingStateLoss()
            commitListener?.onCommit(product)
        }
        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Starts the endless loop; nothing runs until the 2 s delay passes.
        scheduleSequence()
    }



    /**
     * 恢复星星动画
     */
    private fun createRevealAnimator(): AnimatorSet {
        binding.star.visibility = View.VISIBLE
        // Star shrinks from 1 to 0 and spins from -360 to 0 while the cover widens from 0 to 1.
        // After that, the small card fades in.
        val animatorSet = AnimatorSet()
        val startX = ObjectAnimator.ofFloat(binding.star,"scaleX",1f,0f)
        val startY = ObjectAnimator.ofFloat(binding.star,"scaleY",1f,0f)
        val startR = ObjectAnimator.ofFloat(binding.star,"rotation",-360f,0f)
        val coverX = ObjectAnimator.ofFloat(binding.ivCover,"scaleX",0f,1f)
        val alpha = ObjectAnimator.ofFloat(binding.cardSmall,"alpha",0f,1f)
        // At fade start, the card's scale and translation are reset because the move step left it
        // at scale 0, shifted onto the star. Resetting translation also makes the next round's
        // target math start from the card's home position.
        alpha.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                binding.cardSmall.scaleX = 1f
                binding.cardSmall.scaleY = 1f
                binding.cardSmall.translationX = 0f
                binding.cardSmall.translationY = 0f
                binding.cardSmall.alpha = 0f
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.play(startX)
            .with(startY).with(startR).with(coverX).before(alpha)
        animatorSet.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                binding.star.visibility = View.VISIBLE
                LoadImageUtils.loadImage(binding.ivCover,this@CabinetRepickDialogFragment.product?.image)
            }

            // Hiding the star and scheduling again closes the loop, so rounds repeat until
            // onDestroyView removes the callback.
            override fun onAnimationEnd(animation: Animator) {
                binding.star.visibility = View.INVISIBLE
                scheduleSequence()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.duration = 200L
        return animatorSet
    }



    /**
     * Has no duration of its own; runFlipBack's setDuration(200) gives it 200 ms.
     */
    private fun createCoverShrinkAnimator(): ObjectAnimator {
        val objectAnimator = ObjectAnimator.ofFloat(binding.ivCover, "scaleX", 1f, 0f)
        return objectAnimator
    }

    private fun createCoverRestoreAnimator(): Animator {
        val objectAnimator = ObjectAnimator.ofFloat(binding.ivCover, "scaleX", 0f, 1f)
        objectAnimator.duration = 200L
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The cover switches to the fixed big card image and the star is hidden before the
                // cover widens back from 0.
                binding.ivCover.setImageResource(R.mipmap.gacha_icon_repick_card_content_big)
                binding.star.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
                // The 2 s timer starts while the move (500 ms) and slot show (200 ms) still play,
                // so the flip-back begins about 1300 ms after the slot show ends.
                binding.ivCover.postDelayed(flipBackRunnable,2000L)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        return objectAnimator
    }

    /**
     * Builder style: returns this so the calls can be chained before showing the dialog.
     */
    fun setCommitClickListener(mCommitClickListener: CommitClickListener) : CabinetRepickDialogFragment {
        commitListener = mCommitClickListener
        return this
    }

    fun setProduct(product: IxriNoResponseBean.ProductsBean?) : CabinetRepickDialogFragment {
        this.product = product
        return this
    }

    /**
     * 播放 show -> back
     */
    fun runFlipBack() {
        // Cover shrink plays first, then the reveal set. setDuration(200) on the outer set gives
        // every child 200 ms.
        val animatorSet = AnimatorSet()
        animatorSet.play(createCoverShrinkAnimator()).before(createRevealAnimator())
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.star.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Stored so onDestroyView can cancel it; it replaces any earlier set reference.
        runningAnimator = animatorSet
        animatorSet.setDuration(200).start()
    }

    /**
     * 依次播放：封面恢复 -> 移入卡槽 -> 卡槽展示
     */
    private fun runMoveToSlot() {
        // play(move).before(slotShow).after(restore) orders the steps as restore, then move, then
        // slot show. No set-level duration is given, so each keeps its own: 200 + 500 + 200 = 900
        // ms.
        val animatorSet = AnimatorSet()
        animatorSet.play(createMoveToSlotAnimator())
            .before(createSlotShowAnimator())
            .after(createCoverRestoreAnimator())
        runningAnimator = animatorSet
        animatorSet.start()
    }

    private fun createMoveToSlotAnimator(): Animator {
        // The target is star centre minus card centre, and ObjectAnimator animates from the
        // current translation to it. Example: a star at y = 100 with height 40 has its centre at
        // 120. A card at y = 400 with height 60 has its centre at 430. The target translationY is
        // then -310. Width and height are Ints, so halving drops the remainder.
        val objectAnimatorY = ObjectAnimator.ofFloat(
            binding.cardSmall, "translationY", binding.star.y
                    + (binding.star.height / 2)
                    - (binding.cardSmall.y + (binding.cardSmall.height) / 2)
        )
        val objectAnimatorX = ObjectAnimator.ofFloat(
            binding.cardSmall, "translationX", binding.star.x
                    + (binding.star.width / 2)
                    - (binding.cardSmall.x + (binding.cardSmall.width) / 2)
        )
        val objectAnimatorRMove = ObjectAnimator.ofFloat(binding.cardSmall, "rotation", 0f, 720f)
        val objectAnimator4ScaleX = ObjectAnimator.ofFloat(binding.cardSmall, "scaleX", 1f, 0f)
        val objectAnimator4ScaleY = ObjectAnimator.ofFloat(binding.cardSmall, "scaleY", 1f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.play(objectAnimatorY)
            .with(objectAnimatorX)
            .with(objectAnimatorRMove)
            .with(objectAnimator4ScaleX)
            .with(objectAnimator4ScaleY)

        // Duration and interpolator set on the set apply to all five child animators, so they
        // move, spin 720° and shrink together.
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.duration = 500L
        animatorSet.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                // The product image is loaded into the cover as the card starts moving, replacing
                // the big card image set by the restore step.
                LoadImageUtils.loadImage(binding.ivCover,this@CabinetRepickDialogFragment.product?.image)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        return animatorSet
    }
    private fun createSlotShowAnimator(): AnimatorSet {
        val objectAnimatorScaleX = ObjectAnimator.ofFloat(binding.star, "scaleX", 0f, 1f)
        val objectAnimatorScaleY = ObjectAnimator.ofFloat(binding.star, "scaleY", 0f, 1f)
        val objectAnimatorRmove = ObjectAnimator.ofFloat(binding.star, "rotation", 0f, -360f)
        // The cover collapses as the star grows, so the product stays hidden until the reveal
        // widens the cover again.
        val objectAnimatorSlotScaleX = ObjectAnimator.ofFloat(binding.ivCover, "scaleX", 1f, 0f)

        val animatorSet = AnimatorSet()

        animatorSet.play(objectAnimatorRmove)
            .with(objectAnimatorScaleX)
            .with(objectAnimatorScaleY)
            .with(objectAnimatorSlotScaleX)
        animatorSet.duration = 200L
        animatorSet.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                binding.star.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        return animatorSet
    }

    /**
     * Called from initView and at the end of each reveal; posting on ivCover lets onDestroyView
     * cancel it with removeCallbacks.
     */
    private fun scheduleSequence() {
        binding.ivCover.postDelayed(moveToSlotRunnable, 2000L)
    }
}
