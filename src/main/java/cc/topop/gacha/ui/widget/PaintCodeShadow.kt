package cc.topop.gacha.ui.widget

import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Paint

/**
 * Shadow settings that can be changed and reused between draws. The blur filter is built lazily
 * and cached per radius.
 */
class PaintCodeShadow() {
    /** x 轴偏移量（px）  */
    var dx: Float = 0f

    /** y 轴偏移量（px）  */
    var dy: Float = 0f

    /** 阴影颜色值  */
    var color: Int = Color.TRANSPARENT

    /** 模糊半径（px）  */
    private var radius: Float = 0f

    /** 模糊遮罩过滤器  */
    private var blurMaskFilter: BlurMaskFilter? = null


    /**
     * 创建阴影信息
     *
     * @param color   阴影的颜色
     * @param dx      x 轴方向上的偏移量（px）
     * @param dy      y 轴方向上的偏移量（px）
     * @param radius  模糊半径（px）
     */
    constructor(color: Int, dx: Float, dy: Float, radius: Float) : this() {
        get(color, dx, dy, radius)
    }

    /**
     * 设置阴影信息
     *
     * @param color   阴影的颜色
     * @param dx      x 轴方向上的偏移量（px）
     * @param dy      y 轴方向上的偏移量（px）
     * @param radius  模糊半径（px）
     * @return 当前阴影信息
     */
    operator fun get(color: Int, dx: Float, dy: Float, radius: Float): PaintCodeShadow {
        // 设置阴影属性
        this.color = color
        this.dx = dx
        this.dy = dy

        // 设置模糊半径
        if (this.radius != radius) {
            // 模糊半径调整，清空模糊效果遮盖器，使用时重新创建
            this.blurMaskFilter = null
            this.radius = radius
        }

        // 返回结果
        return this
    }


    /**
     * 为指定画笔添加模糊效果
     */
    fun setBlurOfPaint(paint: Paint) {
        // 没有设置模糊半径（小于等于 0），则不做处理
        if (radius <= 0) {
            // With no radius, any mask filter already on the paint is left in place and not
            // cleared.
            return
        }

        // 尝试创建模糊、虚化、失焦效果对象
        if (blurMaskFilter == null) {
            blurMaskFilter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        }

        // 为画笔添加模糊效果遮盖器
        paint.maskFilter = blurMaskFilter
    }
}
