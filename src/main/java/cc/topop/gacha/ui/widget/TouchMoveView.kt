/*
 * Makes a ConstraintLayout a draggable floating button that slides to the nearer screen side on
 * release and can later tuck partly behind it. onTouchEvent drives it: a press cancels pending
 * work, moves reposition the view inside its parent, and a release separates a drag from a tap by
 * total travel over 5px. A drag snaps to the edge and schedules hinde after 1s. A tap calls
 * mOnClickListener when the view is fully shown or slides it out when tucked, then schedules hinde
 * after 5s. originX, taken in onSizeChanged, is the base for every edge translation.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog
import kotlin.math.sqrt

class TouchMoveView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {


    interface OnClickListener {
        fun onClick()
    }

    var mOnClickListener: OnClickListener? = null


    private var lastX = 0F
    private var lastY = 0F

    private var mInitX = 0F
    private var mInitY = 0F

    //view的位置
    private var originX = 0F
    private var originY = 0F

    //是否在拖动状态
    private var isDrag = false

    private var parentHeight = 0f
    private var parentWidth = 0f
    /**
     * False only while the view is tucked by moveToEdageForHalfInto; a release tap uses it to
     * choose between calling onClick and sliding back out.
     */
    private var isShowAll = true

    private var TAG: String? = SuspendButton::class.java.canonicalName
    var isEnableFold = false
    var isEdgeRight = true
    var offestScale = 0.6f
    var isAllowDrag = true
    var cancelRunalbe: Runnable? = null
    var mIsDestory: Boolean? = false


    companion object {
        val Duration_Show: Long = 200L
        val Duration_Hide: Long = 200L
        val Duration_Move_Edage: Long = 500L
        val Deplay_Move_After_Hide: Long = 1000L
        val Deplay_Show_After_Hide: Long = 5000L
    }

    init {
        TLog.d("suspend_button", "init=true")
        parentWidth = DensityUtil.getScreenW(context).toFloat()

        // isEnableFold still has its initial false value during construction, so offestScale is
        // always 0 here; hinde moves nothing unless offestScale is assigned afterwards.
        if (!isEnableFold) {
            offestScale = 0F
        }

    }


    private fun moveToEdage(duration: Long) {
        isShowAll = true
        // With originX as the view's x when its size was set, translationX = -originX brings it to
        // x 0, and parentWidth - width - originX aligns its right side with the parent's. For a
        // 1080px parent, a 200px width and originX 100 that is 780, giving x 880, provided no
        // translation existed when originX was taken.
        var translationx = 0 - originX
        if (isEdgeRight) {
            translationx = parentWidth - width - originX
        }

        TLog.d(
            "suspend_button", "translationx = $translationx" +
                    ",width =${width}" +
                    ",isRight=$isEdgeRight"
        )
        TLog.d("suspend_button", "originx =$originX")

        this.animate().translationX(translationx).setDuration(duration).start()
    }


    private fun moveToEdageForHalfInto(distance: Float, duration: Long) {

        // A zero distance, the default when offestScale is 0, leaves both the view and isShowAll
        // unchanged.
        if (distance == 0F) return

        isShowAll = false

        var translationx = 0 - originX - distance
        if (isEdgeRight) {
            // Pushes the view distance pixels past the chosen edge; a 200px view with offestScale
            // 0.6 goes 120px beyond, leaving 80px visible.
            translationx = parentWidth - width - originX + distance
        }
        TLog.d(
            "suspend_button", "translationx = $translationx" +
                    ",width =${width}" +
                    ",isRight=$isEdgeRight"
        )

        this.animate().translationX(translationx).setDuration(duration).start()
    }

    private fun removeAllMove() {
        cancelRunalbe?.let {
            removeCallbacks(cancelRunalbe)
        }
        this.clearAnimation()

    }

    private fun resetDelayed(delayed: Long) {
        removeAllMove()

        // Only one delayed hide exists at a time, because removeAllMove drops the previous
        // runnable before the new one is posted.
        cancelRunalbe = Runnable {
            //Delay后执行隐藏动画
            hinde()
        }
        postDelayed(cancelRunalbe, delayed)
    }


    /**
     * 移动到边缘，等待一段事件后执行hide
     */
    private fun showFromeMove() {
        moveToEdage(Duration_Move_Edage)
        //1s后执行移动到边缘的动画
        resetDelayed(Deplay_Move_After_Hide)
    }

    /**
     * 从半隐藏状态完全显示，等待一段时间后再隐藏
     */
    fun showFromHinde() {

        moveToEdage(Duration_Show)

        resetDelayed(Deplay_Show_After_Hide)

    }

    /**
     * 隐藏到边缘
     */
    fun hinde(){

        moveToEdageForHalfInto(width * offestScale, Duration_Hide)

    }


    fun destory() {
        mIsDestory = true
        removeAllMove()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        originX = x
        originY = y

        if (this.parent != null) {
            val group: ViewGroup = (this.parent as ViewGroup).apply {
                // Stops the parent from intercepting touches so drag moves reach this view.
                requestDisallowInterceptTouchEvent(true)
            }

            // Until these are measured as non-zero, ACTION_MOVE refuses to drag.
            parentHeight = group.height.toFloat()
            parentWidth = group.width.toFloat()

        }

        TLog.d("suspend_button", "oldh = $oldh ,newH = $h")
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (visibility != View.VISIBLE) {
            return false
        }

        val x = event.rawX
        val y = event.rawY

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //将其pressed变为false
                isPressed = false
                isDrag = true
                //DOWN
                lastX = x
                lastY = y
                mInitX = x
                mInitY = y

                // Cancelling the pending hide and the running animation keeps either from moving
                // the view while the finger holds it.
                removeAllMove()
                this.animate().cancel()


            }
            MotionEvent.ACTION_MOVE -> {
                if (isAllowDrag) {
                    if (parentHeight <= 0f || parentWidth <= 0f) {
                        isDrag = false
                    } else {
                        //MOVE
                        isDrag = true

                        //偏移量
                        val offsetX = x - lastX
                        val offsetY = y - lastY
                        // Steps of 5px or less are ignored without updating lastX and lastY, so
                        // slow motion accumulates until it passes the threshold.
                        if (sqrt(offsetX * offsetX + offsetY.toDouble() * offsetY).toFloat() <= 5f) {
                            //还是点击事件
                            isDrag = false
                        } else {
                            //移动本身
                            var newX = this.x + offsetX
                            var newY = this.y + offsetY
                            if (newX < 0) {
                                newX = 0F
                            } else if (newX > parentWidth - this.width) {
                                newX = parentWidth - this.width
                            }
                            if (newY < 0) {
                                newY = 0F
                            } else if (newY + this.height > parentHeight) {
                                newY = parentHeight - this.height
                            }
                            this.x = newX
                            this.y = newY

                            lastX = x
                            lastY = y
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> {

                val offsetX = x - mInitX
                val offsetY = y - mInitY
                // Drag is judged from the press point, not the last move; a release 3px from where
                // the finger went down counts as a tap even after dragging away and back.
                isDrag = sqrt(offsetX * offsetX + offsetY.toDouble() * offsetY).toFloat() > 5f

                // The side is picked by comparing x to the screen's centre minus half the view's
                // width: on a 1080px screen with a 200px view, any x above 440 snaps right.
                isEdgeRight = this.x > (DensityUtil.getScreenW(context) / 2 - this.width / 2)

                if (isDrag) {
                    //处于拖动状态释放按下，不认为是选中状态
                    isPressed = false

                    TLog.d("suspend_button", "move")

                    showFromeMove()


                }

                if (!isDrag) {
                    if (isShowAll) {

                        mOnClickListener?.onClick()

                        resetDelayed(Deplay_Show_After_Hide)

                    } else {
                        //全隐藏状态下，如果没有发生拖动，则认为是点击事件
                        TLog.d("suspend_button", "click")
                        showFromHinde()
                    }
                }

            }
        }

        return if (isDrag) true else super.onTouchEvent(event)
    }


}
