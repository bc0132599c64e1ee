/*
 * Displays one selectable cell box at a time, with left and right arrows and horizontal swipes
 * that step through the selling cells in a wrap-around order. An arrow click or swipe only records
 * the direction and asks the listener via beForeChangeSelect. The actual switch happens when
 * performPendingSlide or advanceToNext is called: the cover layout slides out, the slide-out
 * listener applies the new cell through setData, and then a slide-in brings the cover back before
 * onChangeSelected reports the new cellId. The shared scrolling flag is set and cleared by the
 * animation listeners, and while it is true, clicks and swipes are ignored.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AnticipateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.bean.responsebean.MangHeProductV2
import cc.topop.gacha.common.utils.LoadImageUtils

import app.bralelia.OvershootBounceInterpolator

class BraleLiaCellLayout(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    /**
     * Id of the shown cell; every lookup (current, previous, next) searches cells for it, so an id
     * missing from cells makes all three return null.
     */
    private var cellId: Long? = null

    //动画是否正在播放
    private var scrolling = false
    /**
     * Holds the running slide-in animator; the slide-in listeners set it back to null on end or
     * cancel. Slide-out animations are not stored here.
     */
    private var animator: ObjectAnimator? = null

    /**
     * 挂起的选择标志
     */
    private var pendingSelect = false
    private var listener: BraleLiaV2ArrowButtonClickListener? = null
    /**
     * Direction of the last arrow click or swipe: true for left (previous), false for right
     * (next), null when there is no pending slide. performPendingSlide reads it.
     */
    var clickLeft: Boolean? = null
    /**
     * Only the cells whose isSelling() is true, in the order given to bindCells.
     */
    private val cells = ArrayList<MangHeCellBoxV2>()
    private val coverDuration = 500L //封面滑入动画的持续时间
    private val cellSwitchDuration = 300L //切换盒子时滑出动画的持续时间
    //弹跳效果
    private val overshootInterpolator = OvershootInterpolator(1.1f)
    private val bounceInterpolator = BounceInterpolator()

    private val touchHelper = OvershootBounceInterpolator()
    private val anticipateInterpolator = AnticipateInterpolator()

    /**
     * Cleared by setArrowsVisible(false) or setCanScroll(false), which blocks swipes in both
     * directions. Arrow clicks are not checked against it.
     */
    private var canScroll = true //是否允许左右滑动

    /**
     * Maps the swipe direction to the arrow paths: a left swipe acts like the right arrow (next),
     * a right swipe like the left arrow (previous). Both directions are allowed only when no
     * animation is running and canScroll is true.
     */
    private val gestureHandler = LeftScrollGestureHandler(
        context,
        object : LeftScrollGestureHandler.IGestureCallback {
            override fun getViewWidth(): Int = width
            override fun onMove(offset: Float) { }
            override fun onReset() { }
            override fun onSwipeLeft() {
                onRightArrowClick()
            }

            override fun onSwipeRight() {
                onLeftArrowClick()
            }

            override fun isCanScrollLeft(): Boolean = !isScrolling() && canScroll
            override fun isCanScrollRight(): Boolean = !isScrolling() && canScroll
            override fun isScrolling(): Boolean = scrolling
        }
    )

    /**
     * 获取上一个数据
     */
    private fun getLastData(): MangHeCellBoxV2? {
        // Wraps backwards: with 3 cells and the current one at index 0, lastIndex is -1, so the
        // result is cells[2]. With a single cell, that cell itself is returned.
        val index = cells.indexOfFirst { it.cell_id == cellId }
        return if (isValidIndex(index)) {
            val lastIndex = index - 1
            if (cells.size == 1) {
                //只有一个数据 不切换
                cells[index]
            } else if (lastIndex < 0) {
                cells[cells.size - 1]
            } else {
                cells[lastIndex]
            }
        } else {
            null
        }
    }

    /**
     * 获取下一个数据
     */
    private fun getNextData(): MangHeCellBoxV2? {
        // Wraps forwards: with 3 cells and the current one at index 2, nextIndex is 3, which is
        // not less than the size, so the result is cells[0].
        val index = cells.indexOfFirst { it.cell_id == cellId }
        return if (isValidIndex(index)) {
            val nextIndex = index + 1
            if (cells.size == 1) {
                //只有一个数据 不切换
                cells[index]
            } else if (nextIndex >= cells.size) {
                cells[0]
            } else {
                cells[nextIndex]
            }
        } else {
            null
        }
    }

    /**
    @Brief onLeftArrowClick
    当左箭头被点击时调用的方法
     */
    private fun onLeftArrowClick() {
        // Only records the intent and notifies the listener with the target id, which may be null
        // if the current id is not in cells. The cover is not moved until performPendingSlide is
        // called.
        if (scrolling) return
        clickLeft = true
        pendingSelect = false
        listener?.beForeChangeSelect(getLastData()?.cell_id)
    }

    /**
    @Brief onRightArrowClick
    当右箭头被点击时调用的方法
     */
    private fun onRightArrowClick() {
        if (scrolling) return
        clickLeft = false
        pendingSelect = false
        listener?.beForeChangeSelect(getNextData()?.cell_id)
    }

    private lateinit var leftArrowView: ImageView
    private lateinit var rightArrowView: ImageView
    private lateinit var cellCoverView: ImageView
    private lateinit var boxCodeView: TextView
    private lateinit var coverLayout: ConstraintLayout
    private lateinit var productCoverView: ImageView

    /**
     * The layout must be inflated into this view before the lookups below. The lateinit views are
     * assigned only here.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_machine_box_v2_cell_lyout, this)
        leftArrowView = findViewById(R.id.iv_arrow_left)
        rightArrowView = findViewById(R.id.iv_arrow_right)
        cellCoverView = findViewById(R.id.iv_cell_cover)
        boxCodeView = findViewById(R.id.tv_box_code)
        coverLayout = findViewById(R.id.cl_cell_cover_layout)
        productCoverView = findViewById(R.id.iv_product_cover)
        leftArrowView.setOnClickListener {
            onLeftArrowClick()
        }
        rightArrowView.setOnClickListener {
            onRightArrowClick()
        }
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * 设置箱号
     */
    private fun setBoxCode(s: String?) {
        // The template renders a null code as the text null after the prefix.
        boxCodeView.text = "No.${s}"
    }

    /**
     * 动画 切换下一个盒子
     */
    fun animateToNext(
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
    ) {
        // The target is chosen before the animation starts. NextSlideListener applies it at the
        // end of the slide-out, so cellId still points to the old cell while the cover moves.
        val endData = getNextData()
        if (scrolling) return
        // Moves the cover one full view width to the left, off-screen. The cover stays at that
        // offset until a slide-in resets it.
        val slideOutLeft = ObjectAnimator.ofFloat(coverLayout, "translationX", 0f, -width.toFloat())
        val slideOutAnimator = AnimatorSet().apply {
            playTogether(slideOutLeft)
            duration = cellSwitchDuration
        }
        val animatorSet =
            AnimatorSet().apply {
                playSequentially(slideOutAnimator)
                addListener(NextSlideListener(onStart, this@BraleLiaCellLayout, endData, onEnd))
            }
        animatorSet.start()
    }

    /**
     * 动画 切换上一个盒子
     */
    fun animateToPrevious(
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
    ) {
        val endData = getLastData()
        if (scrolling) return
        // Mirror of animateToNext: the cover leaves to the right (+width), and the previous cell
        // is applied at the end.
        val slideOutRight = ObjectAnimator.ofFloat(coverLayout, "translationX", 0f, width.toFloat())
        val slideOutAnimator = AnimatorSet().apply {
            playTogether(slideOutRight)
            duration = cellSwitchDuration
        }
        val animatorSet =
            AnimatorSet().apply {
                playSequentially(slideOutAnimator)
                addListener(
                    PreviousSlideListener(
                        onStart,
                        this@BraleLiaCellLayout,
                        endData,
                        onEnd
                    )
                )
            }
        animatorSet.start()
    }

    /**
    @Brief resetClickState
    清空单击状态并将挂起的选择标志置为 true
     */
    fun resetClickState() {
        // With clickLeft null, a later performPendingSlide does nothing. The pending flag becomes
        // visible to callers through isPendingSelect.
        clickLeft = null
        pendingSelect = true
    }

    /**
     * 绑定数据
     */
    fun bindCells(
        data: List<MangHeCellBoxV2>,
        cellId: Long?,
        imageUrl: String?,
    ) {
        cells.clear()
        cells.addAll(data.filter {
            it.isSelling()
        })
        // A null id keeps the previous selection, so rebinding the list can preserve the shown
        // cell if it is still selling.
        if (cellId != null) {
            this.cellId = cellId
        }
        val currentData = getCurrentData()
        // If the selected id is not among the selling cells, the box code, cover and product cover
        // are left unchanged.
        if (currentData != null) {
            setBoxCode(currentData.cell_code)
            if (imageUrl!=null){
                LoadImageUtils.loadImageWithFixedHeight(cellCoverView,imageUrl,resources.getDimension(R.dimen.px_183).toInt())
            }
            updateProductCover(currentData.isUseDisplayCard())
        }
    }

    /**
     * 设置箭头是否可见
     * @param visible Boolean
     */
    fun setArrowsVisible(visible: Boolean) {
        leftArrowView.visibility = if (visible) VISIBLE else GONE
        rightArrowView.visibility = if (visible) VISIBLE else GONE
        canScroll = visible
    }

    /**
     * 更新商品封面
     */
    fun updateProductCover(useDisplayCard: Boolean, product: MangHeProductV2? = null) {
        // The box cover is dimmed to 0.2 alpha under the product image only when the cell uses a
        // display card and a product is given. In every other case the product view is hidden and
        // the cover is fully opaque.
        if (useDisplayCard) {
            if (product == null) {
                // 无商品时展示箱子封面
                productCoverView.visibility = View.GONE
                cellCoverView.alpha = 1f
            } else {
                productCoverView.visibility = View.VISIBLE
                cellCoverView.alpha = 0.2f
                LoadImageUtils.loadImage(productCoverView, product.image)
            }
        } else {
            productCoverView.visibility = View.GONE
            cellCoverView.alpha = 1f
        }
    }

    /**
     * Returns null instead of throwing while coverLayout is still unassigned.
     */
    val coverImageViewLayout: ConstraintLayout? get() = if (::coverLayout.isInitialized) coverLayout else null

    fun getCurrentData(): MangHeCellBoxV2? {
        val index = cells.indexOfFirst { it.cell_id == cellId }
        return if (isValidIndex(index)) {
            cells[index]
        } else {
            null
        }
    }

    /**
     * Rejects the -1 that indexOfFirst returns when no cell matches.
     */
    fun isValidIndex(index: Int): Boolean = index >= 0 && index <= cells.size - 1


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return gestureHandler.shouldIntercept(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureHandler.handleTouchEvent(event)
    }

    fun performPendingSlide() {
        // The local copy is non-null from here on. Left means previous: the cover exits to the
        // right and the new cell enters from the left, and the reverse for next.
        val clickLeft = clickLeft ?: return

        if (clickLeft) {
            // onChangeSelected is invoked after both animations end. By then setData has already
            // replaced cellId, so the listener receives the new id.
            animateToPrevious(onEnd = { slideInFromLeft { listener?.onChangeSelected(cellId) } })
        } else {
            animateToNext(onEnd = { slideInFromRight { listener?.onChangeSelected(cellId) } })
        }
    }

    /**
     * Steps to the next cell whatever clickLeft holds, using the same slide-out, slide-in and
     * notify chain as a right-arrow slide.
     */
    fun advanceToNext() {
        animateToNext(onEnd = { slideInFromRight { listener?.onChangeSelected(cellId) } })
    }

    fun setCanScroll(canScroll: Boolean) {
        this.canScroll = canScroll
    }

    /**
     * A null cell also sets cellId to null, which makes the current, previous and next lookups
     * return null until a new id is bound.
     */
    fun setData(cell: MangHeCellBoxV2?) {
        setBoxCode(cell?.cell_code)
        cellId = cell?.cell_id
        if (cell != null) {
            updateProductCover(cell.isUseDisplayCard())
        }
    }

    fun setDataFromDialogSelect(cell: MangHeCellBoxV2?) {
        // Switches immediately with no animation and notifies the listener right away, then clears
        // the pending flag.
        setData(cell)
        listener?.onChangeSelected(cellId)
        pendingSelect = false
        if (cell != null) {
            updateProductCover(cell.isUseDisplayCard())
        }
    }

    fun setBraleLiaV2ArrowButtonClickListener(listener: BraleLiaV2ArrowButtonClickListener) {
        this.listener = listener
    }

    fun isPendingSelect() = pendingSelect

    /**
     * Slide in from left.
     * @param onStart Callback to execute on animation start
     * @param onEnd Callback to execute on animation end
     */
    fun slideInFromLeft(
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
    ) {
        // A cover already at rest (translationX 0) is not animated. The callbacks run at once and
        // scrolling is cleared. After a slide-out the offset is ±width, so the animation runs.
        if (coverLayout.translationX == 0f) {
            onStart?.invoke()
            onEnd?.invoke()
            scrolling = false
            return
        }
        // Starts from one width to the left, regardless of which side the cover left from, and
        // animates back to 0 over coverDuration.
        coverLayout.translationX = -width.toFloat()
        val slideInAnimator =
            ObjectAnimator.ofFloat(coverLayout, "translationX", -width.toFloat(), 0f)
        slideInAnimator.duration = coverDuration
        slideInAnimator.addListener(SlideInFromLeftListener(onStart, onEnd, this@BraleLiaCellLayout))
        animator = slideInAnimator
        // Set before start so the gesture callbacks and arrow clicks are blocked for the whole
        // slide-in.
        scrolling = true
        slideInAnimator.start()
    }


    /**
     * 向右切换盒子
     */
    class SlideInFromLeftListener(
        private val onStart: (() -> Unit)?,
        private val onEnd: (() -> Unit)?,
        private val layout: BraleLiaCellLayout
    ) : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
            layout.scrolling = false
            layout.animator = null
        }

        /**
         * onEnd runs before scrolling is cleared, so while that callback executes the layout still
         * reports that it is scrolling.
         */
        override fun onAnimationEnd(animation: Animator) {
            onEnd?.invoke()
            layout.scrolling = false
            layout.animator = null
        }

        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationStart(animation: Animator) {
            onStart?.invoke()
        }
    }

    fun slideInFromRight(
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null,
    ) {
        if (coverLayout.translationX == 0f) {
            onStart?.invoke()
            onEnd?.invoke()
            scrolling = false
            return
        }
        // Mirror of slideInFromLeft: the cover starts one width to the right and returns to 0.
        coverLayout.translationX = width.toFloat()
        val slideInAnimator =
            ObjectAnimator.ofFloat(coverLayout, "translationX", width.toFloat(), 0f)
        slideInAnimator.duration = coverDuration
        slideInAnimator.addListener(SlideInFromRightListener(onStart, onEnd, this@BraleLiaCellLayout))
        animator = slideInAnimator
        scrolling = true
        slideInAnimator.start()
    }

    /**
     * 向左切换盒子
     */
    class SlideInFromRightListener(
        private val onStart: (() -> Unit)?,
        private val onEnd: (() -> Unit)?,
        private val layout: BraleLiaCellLayout
    ) : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
            layout.scrolling = false
            layout.animator = null
        }

        /**
         * Same order as the left variant: the callback first, then scrolling and animator are
         * cleared.
         */
        override fun onAnimationEnd(animation: Animator) {
            onEnd?.invoke()
            layout.scrolling = false
            layout.animator = null
        }

        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationStart(animation: Animator) {
            onStart?.invoke()
        }
    }

    /**
     * 切换到左侧展示的数据
     */
    class NextSlideListener(
        private val onStart: (() -> Unit)?,
        private val layout: BraleLiaCellLayout,
        private val cell: MangHeCellBoxV2?,
        private val onEnd: (() -> Unit)?,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            layout.scrolling = false
        }

        /**
         * Clears scrolling, then applies the target cell so that cellId is updated before onEnd.
         * onEnd usually chains a slide-in, which sets scrolling again.
         */
        override fun onAnimationEnd(animation: Animator) {
            layout.scrolling = false
            layout.setData(cell)
            onEnd?.invoke()
        }

        /**
         * Marks the layout as scrolling from the first frame of the slide-out, since animateToNext
         * itself does not set the flag.
         */
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            onStart?.invoke()
            layout.scrolling = true
        }
    }

    /**
     * 切换到右侧展示的动画
     */
    class PreviousSlideListener(
        private val onStart: (() -> Unit)?,
        private val layout: BraleLiaCellLayout,
        private val cell: MangHeCellBoxV2?,
        private val onEnd: (() -> Unit)?,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            layout.scrolling = false
        }

        /**
         * Identical to NextSlideListener.onAnimationEnd: the previous cell chosen before the
         * slide-out is applied, then onEnd runs.
         */
        override fun onAnimationEnd(animation: Animator) {
            layout.scrolling = false
            layout.setData(cell)
            onEnd?.invoke()
        }

        /**
         * Sets scrolling when the slide-out starts, after the caller's onStart has run.
         */
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            onStart?.invoke()
            layout.scrolling = true
        }
    }
}
