/*
 * Shows a short stack of passing tip messages in this layout's inner container. addTip builds a
 * styled one-line TextView and adds it, first dropping the oldest tip when three are already
 * shown. A LayoutTransition on the container slides each new tip in from the right edge of the
 * screen. When that slide ends, a second animator fades the tip out and lifts it 100px, then
 * removes it, and removed tips slide off to the left. The two init blocks run in order: the
 * binding must exist before initTransitioner, and mTransitioner must exist before setupAnimators.
 */
package cc.topop.gacha.ui.bralelia.view

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemSharkTipViewBinding

class SharkTipView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    /**
     * Assigned in the first init block, which runs before the second, so initTransitioner can
     * already reach binding.layoutContainer.
     */
    val binding: ItemSharkTipViewBinding

    init {
        TLog.d("viewBinding_log", this::class.java.simpleName + " binding created (ViewGroup)")
        // Passing true attaches the inflated layout as a child of this view.
        binding = ItemSharkTipViewBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Only cancelled in this class, through cancelTimer when the children are detached.
     */
    var countDownTimer: CountDownTimer? = null


    /**
     * Set by initTransitioner; reading it before that throws, because it is lateinit.
     */
    lateinit var mTransitioner: LayoutTransition

    init {

        initTransitioner()
        setupAnimators()

    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
    }

    override fun detachAllViewsFromParent() {
        super.detachAllViewsFromParent()
        // 保证及时取消定时器
        cancelTimer()
    }

    /**
     * Clears each child's animation before removing them all; runCatching swallows any exception,
     * so a failure leaves the container partly cleared without an error.
     */
    fun clearTips() {
        runCatching {
            var childCount = binding.layoutContainer.childCount
            for (i in (0 until childCount)) {
                binding.layoutContainer.getChildAt(i).clearAnimation()

            }
            binding.layoutContainer.removeAllViews()
        }
    }

    /**
     * Called when the appearing slide ends; it reuses that animator's target, so the tip that just
     * arrived is the one faded. After a 100ms delay it runs 3000ms, taking alpha from 1 to 0 and
     * translationY from 0 to -100.
     */
    private fun fadeOutAndRemove(appearAnimator: Animator) {

        val animator = ObjectAnimator.ofPropertyValuesHolder(
            (appearAnimator as? ObjectAnimator)?.target as? View,
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
            PropertyValuesHolder.ofFloat("translationY", 0f, -100f)
        ).apply {
            duration = 3000L
            startDelay = 100L
        }
        animator.start()
        // The listener is attached after start(); only onAnimationEnd does work, and that fires
        // after the 3s run.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                val child = (animation as? ObjectAnimator)?.target as? View
                // Removing the child triggers the container's DISAPPEARING transition, which
                // slides it off to the left.
                binding.layoutContainer?.removeView(child)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

    }

    /**
     * A null tip falls back to the default message. The text stays on one line and is cut with an
     * ellipsis at the end.
     */
    private fun createTipView(tip: String?): TextView {
        val tipTextView = TextView(context)
        // getDimension already returns pixels, so the size is applied in px to avoid scaling it
        // twice.
        tipTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(
                R.dimen.textsize_14sp
            )
        )
        tipTextView.setTextColor(resources.getColor(R.color.gacha_color_white))
        tipTextView.gravity = Gravity.CENTER
        tipTextView.setText(tip ?: "再摇玩具就损坏咯～")
        tipTextView.setSingleLine()
        tipTextView.ellipsize = TextUtils.TruncateAt.END
        tipTextView.background =
            resources.getDrawable(R.drawable.gacha_shape_machine_box_v3_shake_tip_bg)
        return tipTextView
    }


    private fun initTransitioner() {
        mTransitioner = LayoutTransition()
        binding.layoutContainer.layoutTransition = mTransitioner
    }

    fun addTip(tip: String? = null) {
        var tipView = createTipView(tip)
        runCatching {
            // Keeps at most three tips: with 3 present, index 0 (the oldest) is removed, leaving
            // 2, and the new tip brings the count back to 3.
            if (binding.layoutContainer.childCount >= 3) {
                binding.layoutContainer.getChildAt(0).clearAnimation()
                binding.layoutContainer.removeViewAt(0)
            }
        }
        binding.layoutContainer.addView(
            tipView,
            LayoutParams(
                resources.getDimension(R.dimen.px_321).toInt(),
                resources.getDimension(R.dimen.dp_42).toInt()
            ).apply {
                leftMargin = resources.getDimension(R.dimen.dp_23).toInt()
                rightMargin = resources.getDimension(R.dimen.dp_23).toInt()
                // Evaluated before addView, so an empty container gives the first tip no top gap
                // and every later tip gets 4dp.
                topMargin = if (binding.layoutContainer.childCount == 0) {
                    0
                } else {
                    resources.getDimension(R.dimen.dp_4).toInt()
                }

            })


    }

    private fun setupAnimators() {
        // The target is this view, but LayoutTransition sets each child as the target when it runs
        // the animator. The tip starts a full screen width to the right and ends at 0.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat(
                "translationX",
                DensityUtil.getScreenW(context).toFloat(), 0f
            )
        )
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Here the animation's target is the tip that appeared, which fadeOutAndRemove
                // then fades out.
                fadeOutAndRemove(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        mTransitioner.setAnimator(LayoutTransition.APPEARING, animator)

        // The duration read here is the transition's default; the 400ms set below is what the
        // transition applies when it runs.
        val disappearAnimation = ObjectAnimator.ofFloat(
            null, "translationX", 0f,
            -DensityUtil.getScreenW(context).toFloat()
        ).setDuration(mTransitioner.getDuration(LayoutTransition.DISAPPEARING))
        mTransitioner.setAnimator(LayoutTransition.DISAPPEARING, disappearAnimation)

        mTransitioner.setDuration(LayoutTransition.APPEARING, 400L)
        mTransitioner.setDuration(LayoutTransition.DISAPPEARING, 400L)
    }


}
