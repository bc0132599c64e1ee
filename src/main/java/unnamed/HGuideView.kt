/*
 * Guide overlay that draws a prepared overlay bitmap and then draws a shape around each target
 * view on overlayCanvas with the supplied paint. Before the first draw with targets present,
 * callers must set activity, overlayBitmap, overlayCanvas and paint, and also rect for shapes 0
 * and 2, because onDraw dereferences them with !!. Each target's position comes from walking its
 * parent chain up to the first child of the content view. Every touch is consumed. A release does
 * nothing unless cancelable is set; then it hides the view and removes it from parentView when
 * that is set.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import cc.topop.gacha.common.utils.DensityUtil

class HGuideView : View {

    companion object {
        const val DEFAULT_MARGIN = 8
    }

    lateinit var activity: Activity

    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    var targets: ArrayList<View>? = null
    var parentView: View? = null
    /* overlay */
    var overlayBitmap: Bitmap? = null
    var overlayCanvas: Canvas? = null
    var paint: Paint? =null

    var radius = 0
    var cancelable: Boolean = false

    var shape: Int = 0
    var padding: Int = 0
    var margin: Int = 0

    var rect: RectF? = null

    constructor(context: Context) : super(context) {}

    init {
        getScreenSize()
    }

    /**
     * Height is the display metrics height plus the value DensityUtil.getStatusBarH returns; e.g.
     * 1920 plus 72 gives 1992.
     */
    private fun getScreenSize() {
        val windowWH = IntArray(2)

        val displayMatrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay.getMetrics(displayMatrics)
        windowWH[0] = displayMatrics.widthPixels
        windowWH[1] = displayMatrics.heightPixels

        screenWidth = windowWH[0]
        screenHeight = windowWH[1] + DensityUtil.getStatusBarH(context)
    }



     /**
      * Adds up the left and top of each view's hit rect, starting at son and stopping at father or
      * the activity's decor view, but skips views whose class simple name is
      * NoSaveStateFrameLayout. It then sizes the rect from son's measured size. E.g. son at (10,
      * 20) inside a parent at (0, 100) that sits directly under father gives left 10 and top 120.
      * If son's context is not an Activity, the walk stops only at father. A null argument throws
      * IllegalArgumentException, and when son is father its own hit rect is returned.
      */
     fun getRelativeRect(father: View?, son: View?): Rect {
        if (son == null || father == null) {
            throw IllegalArgumentException(
                    "parent and child can not be null .")
        }
        var decorView: View? = null
        val context = son.context
        if (context is Activity) {
            decorView = context.window.decorView
        }
        val OffsetR = Rect()
        val OffsetR2 = Rect()
        if (son === father) {
            son.getHitRect(OffsetR)
            return OffsetR
        }
        var tempView: View = son
        while (tempView !== decorView && tempView !== father) {
            tempView.getHitRect(OffsetR2)
            val className = tempView::class.java.simpleName
            if (className != "NoSaveStateFrameLayout") {
                OffsetR.left += OffsetR2.left
                OffsetR.top += OffsetR2.top
            }
            tempView = tempView.parent as View
        }
        OffsetR.right = OffsetR.left + son.measuredWidth
        OffsetR.bottom = OffsetR.top + son.measuredHeight
        return OffsetR
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no targets nothing is drawn, not even the overlay bitmap.
        if (targets == null || targets?.size == 0) {
            return
        }

        // The overlay bitmap is drawn as it stands, before this pass adds its shapes to
        // overlayCanvas.
        canvas.drawBitmap(overlayBitmap!!, 0f, 0f, null)

        for (target in targets!!) {
            var x = 0
            var y = 0
            var right = 0
            var bottom = 0
            try {
                // Positions are taken relative to the first child of the content view. If the
                // lookup throws, the exception is printed and the target falls back to (0, 0, 0,
                // 0), so its shape is drawn around the top-left corner.
                val root = activity.findViewById<View>(android.R.id.content) as ViewGroup
                val view = root.getChildAt(0)
                // 获取绝对坐标
                val rect = getRelativeRect(view, target)
                x = rect.left
                y = rect.top
                right = rect.right
                bottom = rect.bottom

            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            // Circles use the laid-out width and height, while the rectangle and oval shapes use
            // the measured size through getRelativeRect's right and bottom.
            val width = target.width
            val height = target.height
            when (shape) {

                // Rounded rectangle with 20 px corners, grown on every side by margin plus
                // padding; e.g. target 100,200 to 300,260 with margin 8 and padding 4 gives 88,188
                // to 312,272.
                0//方形头像
                -> {
                    rect!!.set(
                            (x - margin - padding).toFloat(),
                            (y - margin - padding).toFloat(),
                            (right + margin + padding).toFloat(),
                            (bottom + margin + padding).toFloat()
                    )
                    overlayCanvas!!.drawRoundRect(rect!!, 20f, 20f, paint!!)
                }
                // Circle centred on the target with a radius of half the larger side plus half the
                // padding. Any result under 50 becomes 100: a 60x40 view with padding 10 gives
                // 30+5=35, which becomes 100.
                1// 圆形的头像
                -> {
                    radius = if (width > height) width / 2 else height / 2
                    radius += padding / 2
                    if (radius < 50) {
                        radius = 100
                    }
                    overlayCanvas!!.drawCircle((x + width / 2).toFloat(), (y + height / 2).toFloat(), radius.toFloat(), paint!!)
                }
                // Oval bounded by the target's rect grown by padding only; margin is not applied.
                2// 竖状的头像
                ->{
                    rect!!.set(
                            (x - padding).toFloat(),
                            (y - padding).toFloat(),
                            (right + padding).toFloat(),
                            (bottom + padding).toFloat()
                    )
                    overlayCanvas!!.drawOval(rect!!,paint!!)
                }

                else -> {
                    // Any other shape value draws the same circle as shape 1.
                    radius = if (width > height) width / 2 else height / 2
                    radius += padding / 2
                    if (radius < 50) {
                        radius = 100
                    }
                    overlayCanvas!!.drawCircle((x + width / 2).toFloat(), (y + height / 2).toFloat(), radius.toFloat(), paint!!)
                }
            }
        }


    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_UP acts, and returning true consumes every event, so touches never reach the
        // views underneath.
        if (event.action == MotionEvent.ACTION_UP) {
            if (cancelable) {
                this.visibility = View.GONE
                if (parentView != null) {
                    (parentView as ViewGroup).removeView(this)
                }
            }
        }
        return true
    }
}
