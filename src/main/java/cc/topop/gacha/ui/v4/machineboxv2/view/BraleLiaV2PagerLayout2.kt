/*
 * A FrameLayout that shows one cell box and pages to the previous or next box by sliding the whole
 * view sideways. A tap on an arrow, or a swipe reported by LeftScrollGestureHandler, slides the
 * view off screen and then asks mListener to load the previous or next page. The host answers with
 * applyData, which shifts currentData and previousData, updates the left arrow, slides the view
 * back in and binds the new box as the slide-in starts. The animating flag links these steps: a
 * slide-out sets it and leaves it set, so it stays true until applyData, finishScroll, setInitData
 * or detach clears it.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isGone
import app.bralelia.BraleLiaV2Mapper
import cc.topop.gacha.bean.local.enumtype.BraleLiaV2LoadType
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ItemBraleLiaV2PagerLayout2Binding

/**
 * 可左右滑动切换盒子内容的分页布局
 */
class BraleLiaV2PagerLayout2(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    val TAG = "MachineBoxV2PagerLayout2"
    private val interpolator = AccelerateInterpolator()
    private val binding =
        ItemBraleLiaV2PagerLayout2Binding.inflate(LayoutInflater.from(context), this, true)
    private val animationDuration = 300L
    /**
     * The callback only allows a right swipe (going back) when a previous page exists, the left
     * arrow is visible and no slide is running. It allows a left swipe unless both arrows are
     * hidden or a slide is running. onMove does nothing here, and a reset animates translationX
     * back to 0.
     */
    private val gestureHandler = LeftScrollGestureHandler(context, object : LeftScrollGestureHandler.IGestureCallback {
        override fun getViewWidth() = width
        override fun isScrolling() = animating
        override fun isCanScrollRight() = hasPreviousData() && !isLeftArrowHidden() && !isScrolling()
        override fun isCanScrollLeft() = !areArrowsHidden() && !isScrolling()
        override fun onMove(deltaX: Float) {}
        override fun onReset() = snapBackToCenter()
        override fun onSwipeLeft() = onRightArrowClick()
        override fun onSwipeRight() = onLeftArrowClick()
    })
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    //上一页数据
    private var previousData: MangHeCellBoxResponseV2? = null

    //当前页数据
    private var currentData: MangHeCellBoxResponseV2? = null

    /**
     * Set when a slide-out starts and left true when it ends, so arrows and swipes stay blocked
     * while the page loads. Cleared by a finished or cancelled slide-in, by applyData,
     * finishScroll, setInitData or onDetachedFromWindow.
     */
    private var animating = false
    /**
     * Holds the most recent slide so onDetachedFromWindow can cancel it. Slide-ins clear it when
     * they end; slide-outs leave it set.
     */
    private var animator: ObjectAnimator? = null

    var mListener: BraleLiaV2PagerLayout2Listener? = null
    var mCurrentCoverClickListener: BraleLiaV2ContentBoxPosterClickListener? = null

    init {
        binding.ivArrowLeft.setOnClickListener { onLeftArrowClick() }
        binding.ivArrowRight.setOnClickListener { onRightArrowClick() }

        binding.contentLayout.setBraleLiaPosterClickListener(object :
            BraleLiaV2ContentBoxPosterClickListener {
            override fun onBoxPosterClick(image: ImageView, boxPosterPicUrl: String) {
                mCurrentCoverClickListener?.onBoxPosterClick(image, boxPosterPicUrl)
            }
        })
    }

    /**
     * Slides out to the right and, once the slide ends, asks for the previous page. Further taps
     * are ignored while animating is true.
     */
    private fun onLeftArrowClick() {
        if (animating) return;
        slideOutToRight({}) {
            // 动画结束后触发数据加载
            mListener?.loadData(BraleLiaV2LoadType.LoadLast)
        }
    }

    private fun onRightArrowClick() {
        if (animating) return
        slideOutToLeft({}) {
            // 动画结束后触发数据加载
            mListener?.loadData(BraleLiaV2LoadType.LoadNext)
        }
    }

    private fun hasPreviousData() = previousData != null

    private fun isLeftArrowHidden() = binding.ivArrowLeft.isGone

    /**
     * The left arrow shows only when there is a page to go back to, so after one step back it is
     * hidden again.
     */
    fun updateLeftArrowVisibility() {
        if (hasPreviousData()) {
            binding.ivArrowLeft.visible()
        } else {
            binding.ivArrowLeft.gone()
        }
    }

    private fun areArrowsHidden() = binding.ivArrowLeft.isGone && binding.ivArrowRight.isGone

    /**
     * Runs as the start action of the slide-in, so the new box is bound as the view begins to
     * enter rather than while it is off screen.
     */
    private fun bindCurrentDataOnNext() {
        currentData?.let {
            binding.contentLayout.bindData(it, true)
        }
    }

    private fun bindCurrentDataOnLast() {
        currentData?.let {
            binding.contentLayout.bindData(it, true)
        }
    }

    /**
     * All touch decisions go to gestureHandler, both whether to take the gesture from the children
     * and how to handle it afterwards.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        gestureHandler.shouldIntercept(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean =
        gestureHandler.handleTouchEvent(event)

    private fun snapBackToCenter() {
        animate().translationX(0f).setDuration(animationDuration).start()
    }

    /**
     * Jumps to translationX = width and animates to 0 over 300 ms. For example, with width 1080
     * the view goes from +1080 to 0 after a left slide-out left it at -1080. If the view is
     * already at 0, both actions run at once and no animation starts. This method does not set
     * animating; it only clears it when the slide ends or is cancelled.
     */
    fun slideInFromRight(
        startAction: (() -> Unit)? = null,
        endAction: (() -> Unit)? = null
    ) {
        // 检查是否已经完全滑入
        if (translationX == 0f) {
            startAction?.invoke()
            endAction?.invoke()
            animating = false
            return
        }
        translationX = width.toFloat()
        animator = ObjectAnimator.ofFloat(this, "translationX", width.toFloat(), 0f).apply {
            duration = animationDuration
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    startAction?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    endAction?.invoke()
                    animating = false
                    animator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    animating = false
                    animator = null
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animator?.start()
    }

    /**
     * Always animates from 0 to width using the accelerate interpolator. At the end it runs
     * endAction but keeps animating true and leaves the view off screen, so applyData or
     * finishScroll must follow.
     */
    fun slideOutToRight(
        startAction: (() -> Unit)? = null,
        endAction: (() -> Unit)? = null
    ) {
        if (animating) return
        val animator = ObjectAnimator.ofFloat(this, "translationX", 0f, width.toFloat()).apply {
            duration = animationDuration
            interpolator = this@BraleLiaV2PagerLayout2.interpolator
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    startAction?.invoke()
                    animating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    endAction?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                    animating = false
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        this.animator = animator
        animator.start()
    }

    /**
     * Mirrors slideOutToRight but starts from the current translationX and ends at -width. For
     * example, with width 1080 it ends at -1080.
     */
    fun slideOutToLeft(startAction: (() -> Unit)? = null, endAction: (() -> Unit)? = null) {
        if (animating) return
        val animator = ObjectAnimator.ofFloat(this, "translationX", translationX, -width.toFloat())
            .apply {
                duration = animationDuration
                interpolator = this@BraleLiaV2PagerLayout2.interpolator
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        startAction?.invoke()
                        animating = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        endAction?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        animating = false
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        this.animator = animator
        animator.start()
    }

    /**
     * Mirrors slideInFromRight: it jumps to -width and animates to 0, and it skips the animation
     * when translationX is already 0.
     */
    fun slideInFromLeft(
        startAction: (() -> Unit)? = null,
        endAction: (() -> Unit)? = null
    ) {
        // 检查是否已经完全滑入
        if (translationX == 0f) {
            startAction?.invoke()
            endAction?.invoke()
            animating = false
            return
        }
        translationX = -width.toFloat()
        animator =
            ObjectAnimator.ofFloat(this, "translationX", -width.toFloat(), 0f).apply {
                duration = animationDuration
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        startAction?.invoke()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        endAction?.invoke()
                        animating = false
                        animator = null
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        animating = false
                        animator = null
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        animator?.start()
    }

    /**
     * LoadNext pushes the current page into previousData, so only one step back is kept. LoadLast
     * replaces the current page and clears previousData, which hides the left arrow.
     */
    fun applyData(data: MangHeCellBoxResponseV2, loadType: BraleLiaV2LoadType) {
        when (loadType) {
            BraleLiaV2LoadType.LoadNext -> {
                previousData = currentData
                currentData = data
                updateLeftArrowVisibility()
                slideInFromRight({ bindCurrentDataOnNext() })
            }
            BraleLiaV2LoadType.LoadLast -> {
                currentData = data
                previousData = null
                updateLeftArrowVisibility()
                slideInFromLeft({ bindCurrentDataOnLast() })
            }
            // A refresh rebinds the box in place with no slide. It only returns the view to the
            // centre and leaves previousData and the arrows unchanged.
            BraleLiaV2LoadType.LoadRefresh -> {
                currentData = data
                animating = false
                snapBackToCenter()
                currentData?.let { binding.contentLayout.bindData(it, true) }
            }

            else -> animating = false
        }
    }

    /**
     * Used when a slide-out produced no new page: it unblocks input and animates the view back to
     * the centre.
     */
    fun finishScroll() {
        animating = false
        snapBackToCenter()
    }

    /**
     * Maps the older response type before binding it. The left arrow is updated from whatever
     * previousData already holds, because that value is not reset here. A null input binds nothing
     * and only shows a toast.
     */
    fun setInitData(v1Data: BraleLiaV2?) {
        animating = false
        v1Data?.let { data ->
            BraleLiaV2Mapper.toCellBoxResponse(data).also {
                updateLeftArrowVisibility()
                currentData = it
            }?.let { resp ->
                binding.contentLayout.bindData(resp, true)
            }
        } ?: ToastUtils.showShortToast("数据加载异常请退出重试")
    }

    /**
     * Starts a fresh history: previousData is cleared, so the left arrow is hidden.
     */
    fun setInitData(v2Data: MangHeCellBoxResponseV2?) {
        currentData = v2Data
        previousData = null
        updateLeftArrowVisibility()
        animating = false
        currentData?.let {
            binding.contentLayout.bindData(it, true)
        }
    }

    fun setContentDelay(delay: Long) {
        binding.contentLayout.markCellUsed(delay)
    }

    fun getCurrentLayoutTransitionLayout(): BraleLiaV2ContentLayout = binding.contentLayout

    /**
     * Hiding both arrows also blocks swipes, since the gesture callback checks whether the arrows
     * are visible. Showing them shows the right arrow, while the left one still depends on
     * previousData.
     */
    fun setNotScroll(notScroll: Boolean) {
        if (notScroll) {
            setShowArrow(false)
        } else {
            updateLeftArrowVisibility()
            binding.ivArrowRight.visible()
        }
    }

    /**
     * 显示左右切换按钮
     *
     * @param show true：显示左右按钮，false：隐藏左右按钮
     */
    private fun setShowArrow(show: Boolean) {
        if (show) {
            updateLeftArrowVisibility()
            binding.ivArrowRight.visible()
        } else {
            binding.ivArrowLeft.gone()
            binding.ivArrowRight.gone()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed before cancelling a running slide, so no end action runs; the
        // flag is cleared here and the view returns to its resting position.
        animator?.removeAllListeners()
        animator?.cancel()
        translationX = 0f
        animator = null
        animating = false
    }
}
