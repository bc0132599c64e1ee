/*
 * Draws a white arc-shaped mask rather than the image: a quadratic curve runs between the top
 * corners and dips to the bottom centre, and the area below the curve is filled.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

class BannerArcImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(
    context, attrs) {
    private val path = Path()
    val paint = Paint()
    init {
        try {
            //关闭硬件加速
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            paint.isAntiAlias = true
        } catch (e: Exception) {
        }

    }


    override fun onDraw(canvas: Canvas) {
        paint.reset()
        path.reset()
        path.moveTo(0f, height.toFloat())
        path.lineTo(0f, 0f)

        // A control point at twice the height puts the curve's midpoint at (width/2, height). For
        // a 400×100 view, the curve touches (200, 100).
        path.quadTo(width.toFloat() / 2, 2 * height.toFloat(), width.toFloat(), 0f)


        path.lineTo(width.toFloat(), height.toFloat())

        path.close()


        //设置抗锯齿
        canvas.drawFilter = PaintFlagsDrawFilter(0,
            Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
        canvas.drawPath(path, paint)

        // SRC_IN keeps only the pixels the path covered and turns them white. super.onDraw is
        // never called.
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
    }

}
