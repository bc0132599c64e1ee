/*
 * A floating image button that sits against one edge of its parent, tucks partly out of view after
 * a delay and can be dragged. setData stores a FloatIcon, and initData applies its image, fold
 * fraction, drag flag, size and position. onSizeChanged records the origin and the parent size,
 * then reapplies the layout. A release after dragging snaps the button back to its edge. A tap
 * fires the listener when the button is fully shown, and reveals it when it is tucked. Each reveal
 * schedules hinde through resetDelayed, which tucks the button by width times offestScale.
 */
package cc.topop.gacha.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.disposables.Disposable
import cc.topop.gacha.bean.local.enumtype.EdgeType
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import kotlin.math.sqrt

open class SuspendButton : AppCompatImageView {

    interface OnClickListener{
        fun onClick(icon: FloatIcon?)
    }

    private var TAG : String = Companion.javaClass.name
    /**
     * Once destory sets this to true, loadImg does nothing.
     */
    var mIsDestory :Boolean? = false
    var floatIcon: FloatIcon? = null
    /**
     * Holds the pending hide so that removeAllMove can cancel it.
     */
    var cancelRunalbe: Runnable? = null
    var isAllowDrag :Boolean = true
    var mDisposable : Disposable? = null
    /**
     * Opens icon.uri through RouterUtils, but only when the icon and its uri are both non-null.
     * Replace this field to change what a tap does.
     */
    var mOnClickListener: OnClickListener = object :OnClickListener{
        override fun onClick(icon: FloatIcon?) {
            if( icon != null && icon.uri != null ){
                RouterUtils.startActivity(context,icon.uri!!)
            }
        }
    }

    /**
     * A null or empty image makes the view INVISIBLE, and onTouchEvent then ignores touches
     * because it requires VISIBLE.
     */
    private fun loadImg(img:String?){
        if (mIsDestory == false) {
            if (!TextUtils.isEmpty(img)) {
                visibility = View.VISIBLE
                LoadImageUtils.loadImageNormal(this, img!!)
            } else {
                visibility = View.INVISIBLE
            }
        }
    }


    /**
     * clearAnimation does not stop property animations, so ACTION_DOWN also calls
     * animate().cancel().
     */
    private fun removeAllMove(){
        if( cancelRunalbe != null ){
            removeCallbacks(cancelRunalbe)
        }
        clearAnimation()
    }
    /**
     * Replaces any pending hide, so only the most recent schedule ever runs.
     */
    private fun resetDelayed(deplay:Long){
        removeAllMove()
        cancelRunalbe = Runnable { hinde() }
        postDelayed(cancelRunalbe, deplay)
    }

    /**
     * Each target is the desired position minus originX/originY, applied as a translation. It
     * lands on the edge when the origin was captured with no translation. Example: parentWidth
     * 1080, width 120, originX 0 gives translationX 960, which puts the right edge on the parent's
     * right.
     */
    private var originX = 0f
    private var originY = 0f
    private var parentWidth = 0f
    private var parentHeight = 0f



    /**
     * The fraction of the width pushed past the edge when tucked, taken from fold. For example,
     * 0.5 with a width of 120 hides 60 px.
     */
    var offestScale = 0.0f

    /**
     * Only one axis is animated. A null edge or an unlisted edge is treated as Right. isShowAll
     * becomes true at once, before the animation finishes.
     */
    private fun moveToEdage(time:Long) {
        isShowAll = true
        when(floatIcon?.edge){
            EdgeType.Top->{
                animate().translationY(0 - originY).setDuration(time).start()
            }
            EdgeType.Bottom->{
                animate().translationY(parentHeight - height - originY).setDuration(time).start()
            }
            EdgeType.Right->{
                animate().translationX(parentWidth - width - originX).setDuration(time).start()
            }
            EdgeType.Left->{
                animate().translationX(0 - originX).setDuration(time).start()
            }
            else->{
                animate().translationX(parentWidth - width - originX).setDuration(time).start()
            }
        }
    }

    /**
     * A zero offset returns without animating and leaves isShowAll alone, so a fold of 0 keeps the
     * button fully shown. Example on the Right edge: 1080 - 120 - 0 + 60 gives translationX 1020,
     * which leaves half the button off the parent.
     */
    private fun moveToEdageForHalfInto(offsetPx: Float, time:Long){
        if( offsetPx == 0f )return
        isShowAll = false
        when(floatIcon?.edge){
            EdgeType.Top->{
                animate().translationY(0 - originY - offsetPx).setDuration(time).start()
            }
            EdgeType.Bottom->{
                animate().translationY(parentHeight - height - originY+ offsetPx).setDuration(time).start()
            }
            EdgeType.Right->{
                animate().translationX(parentWidth - width - originX+ offsetPx).setDuration(time).start()
            }
            EdgeType.Left->{
                animate().translationX(0 - originX - offsetPx).setDuration(time).start()
            }
            else->{
                animate().translationX(parentWidth - width - originX+ offsetPx).setDuration(time).start()
            }
        }
    }


    constructor(context: Context) : super(context){ init()}
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet){ init()}
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr){ init()}
    /**
     * parentWidth starts as the screen width, and parentHeight stays 0, until onSizeChanged reads
     * the real parent size.
     */
    open fun init() {
        mIsDestory = false
        TLog.d("suspend_button", "init"+"=$isShowAll")
        parentWidth = DensityUtil.getScreenW(context).toFloat()
    }

    /**
     * Values are in milliseconds, as setDuration and postDelayed expect. The button tucks 5000 ms
     * after a reveal or click and 1000 ms after a drag.
     */
    companion object {
        val Duration_Show:Long = 200
        val Duration_Hide:Long = 200
        val Duration_Move_Edage:Long = 500
        val Deplay_Move_After_Hide:Long = 1000
        val Deplay_Show_After_Hide:Long = 5000
    }
    /**
     * A null icon hides the view with GONE. isShowAll is true only when fold is exactly 0. drag
     * overrides isAllowDrag only when it is non-null. No hide is scheduled here; resetStart does
     * that.
     */
    fun initData() {
        if( floatIcon != null ){
            visibility = View.VISIBLE
            if( floatIcon?.fold != null){
                offestScale = floatIcon?.fold?:0f
            }

            if(floatIcon?.fold != null){
                isShowAll = floatIcon?.fold == 0f
            }

            loadImg(floatIcon?.image)

            floatIcon?.drag?.let {
                isAllowDrag = it
            }

            setPositionAndSize()
        } else {
            visibility = View.GONE
        }

    }

    private fun setPositionAndSize(){
        // Runs only when size has at least two entries, width then height, given in dp and
        // converted to px.
        if( floatIcon?.size != null && (floatIcon?.size?.size?:0) >= 2){
            //宽
            val hWidth = DensityUtil.dip2px(context, floatIcon?.size?.get(0)?:200f)
            //高
            val hHeight = DensityUtil.dip2px(context, floatIcon?.size?.get(1)?:200f)
            // position is a fraction along the edge. A Left or Right edge sets y; any other edge
            // sets x, centred on that point. Example: parentWidth 1080, position 0.5 and hWidth
            // 120 give x=480. Before layout, parentHeight is 0, so y becomes 0.
            if( floatIcon?.position != null ){
                //更据位置设置 x 或 y
                val u =  parentHeight*(floatIcon?.position ?: 0.7f )
                TLog.d("suspend_button", "u = $u")
                if( floatIcon?.edge ==  EdgeType.Right || floatIcon?.edge ==  EdgeType.Left ){
                    y = parentHeight*(floatIcon?.position?:0.7f )
                }else{
                    x = parentWidth*(floatIcon?.position?:0.7f )-hWidth/2f
                }
            }

            val layoutParams = layoutParams
            layoutParams.width = hWidth
            layoutParams.height = hHeight

            TLog.d("suspend_button", "mWidth = $hWidth , mHeight = $hHeight")

            TLog.d("suspend_button", " floatIcon?.position?.toInt()=${floatIcon?.position}")

            if (layoutParams is ConstraintLayout.LayoutParams) {
                // 0 is ConstraintLayout's PARENT_ID, so the left side is pinned to the parent's
                // left.
                layoutParams.leftToLeft = 0
                TLog.d("suspend_button", "ConstraintLayout.LayoutParams ")

            }else if(layoutParams is RelativeLayout.LayoutParams){
                layoutParams.alignWithParent = true
                when(floatIcon?.edge){
                    EdgeType.Top->{
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                    EdgeType.Bottom->{
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    }
                    EdgeType.Right->{
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    }
                    EdgeType.Left->{
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    }
                    else -> {}
                }
                TLog.d("suspend_button", " RelativeLayout.LayoutParams ")
            }

            // A change in size triggers layout and then onSizeChanged, which calls this method
            // again. The cycle stops once the size matches.
            setLayoutParams(layoutParams)

            TLog.d("suspend_button", "parentWidth =${parentWidth},floatIcon?.size!![0] =${floatIcon?.size?.get(0)},x = ${x},y=${y}")

        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Captures the position that the edge translations are measured from.
        originX = x
        originY = y
        if( parent != null ){
            (parent as ViewGroup).requestDisallowInterceptTouchEvent(true)
            parentHeight = (parent as ViewGroup).height.toFloat()
            parentWidth = (parent as ViewGroup).width.toFloat()
        }

        TLog.d("suspend_button", "oldh = $oldh" +" ,newH = $h")
        setPositionAndSize()

    }

    /**
     * lastX/lastY hold raw coordinates of the last applied move. mInitX/mInitY hold the
     * ACTION_DOWN point, which is used to tell a tap from a drag.
     */
    private var lastX = 0f
    private var lastY = 0f

    private var mInitX = 0f
    private var mInitY = 0f
    /**
     * Touches are handled only when the view is VISIBLE and an image is loaded; otherwise false is
     * returned.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var result = false
        if( visibility == View.VISIBLE && drawable != null ){
            //拖拽更新位置
            val newRawX = event!!.rawX
            val newRawY = event.rawY
            when (event.action) {
                //重置改变view的点位置
                MotionEvent.ACTION_DOWN -> {
                    isPressed = false
                    // isDrag is true on DOWN so the method returns true and the rest of the
                    // gesture is delivered.
                    isDrag = true

                    lastX = newRawX
                    lastY = newRawY

                    mInitX = newRawX
                    mInitY = newRawY

                    // Stops the pending hide and any running slide so the button stays where it
                    // was grabbed.
                    removeAllMove()
                    animate().cancel()

                }
                MotionEvent.ACTION_MOVE -> {//移动事件
                    if( isAllowDrag ){
                        // Dragging is disabled until the parent size is known.
                        if( parentHeight <= 0f || parentWidth <= 0f){
                            isDrag = false
                        }else{
                            isDrag = true

                            val offsetX = newRawX - lastX
                            val offsetY = newRawY - lastY

                            // Moves of 5 px or less are skipped without updating lastX/lastY, so
                            // small moves add up. For example, three 2 px steps move nothing until
                            // the third, which moves 6 px at once.
                            if(sqrt((offsetX*offsetX + offsetY*offsetY).toDouble()).toFloat() <= 5f ){
                                isDrag = false
                            }else{
                                var newX = x + offsetX
                                var newY = y + offsetY
                                //靠墙
                                if( newX<0){
                                    newX = 0f
                                }else if( newX > (parentWidth - width) ){
                                    newX = (parentWidth - width)
                                }

                                if( newY<0){
                                    newY = 0f
                                }else if( (newY+height) > parentHeight ){
                                    newY = parentHeight-height
                                }

                                x = newX
                                y = newY
                                lastX = newRawX
                                lastY = newRawY
                            }
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {//UP
                    //点击区域
                    isDrag = sqrt(((newRawX - mInitX) * (newRawX - mInitX) + (newRawY - mInitY) * (newRawY - mInitY)).toDouble()).toFloat() > 5
                    if( isDrag ){
                        isPressed = false
                        TLog.d("suspend_button", "move")
                        // After a drag, the button snaps back to its edge and tucks after 1000 ms.
                        showFromeMove()
                    }
                    if( !isDrag ){
                        // A tap on a fully shown button fires the listener and restarts the 5000
                        // ms hide. A tap on a tucked button only reveals it.
                        if( isShowAll ){
                            //点击回调
                            mOnClickListener.onClick(floatIcon)
                            resetDelayed(Deplay_Show_After_Hide)
                        }else{
                            TLog.d("suspend_button", "click")
                            showFromHinde()
                        }
                    }
                }
                // A cancelled gesture snaps back to the edge just as a finished drag does.
                MotionEvent.ACTION_CANCEL -> {
                    isPressed = false
                    showFromeMove()
                }
                else->{

                }
            }
            // While dragging, the event is consumed here; otherwise the superclass decides.
            result = isDrag || super.onTouchEvent(event)
        }
        return result
    }

    private var isDrag: Boolean = false
    //是否是完整显示
    private var isShowAll: Boolean = false

    fun showFromHinde(){
        moveToEdage(Duration_Show)
        resetDelayed(Deplay_Show_After_Hide)
    }
    /**
     * This is the delayed action scheduled by resetDelayed.
     */
    fun hinde(){
        moveToEdageForHalfInto( (width*offestScale), Duration_Hide)
    }

    private fun showFromeMove(){
        moveToEdage(Duration_Move_Edage)
        resetDelayed(Deplay_Move_After_Hide)
    }

    fun setData(floatIcon: FloatIcon?) {
        // An icon equal by == to the current one, including null twice in a row, is ignored, so
        // the view is not rebuilt.
        if( this.floatIcon == floatIcon ){
            TLog.d(TAG, "floatIcon is equal newFloatIcon")
            return
        }
        this.floatIcon = floatIcon
        initData()

    }

    /**
     * After this call loadImg stops loading, the pending hide is cancelled and mDisposable,
     * assigned elsewhere, is disposed.
     */
    fun destory(){
        mIsDestory = true
        removeAllMove()
        mDisposable?.dispose()
    }

    /**
     * Starts the first hide countdown, for example after setData.
     */
    fun resetStart(){
        resetDelayed(Deplay_Show_After_Hide)
    }
}
