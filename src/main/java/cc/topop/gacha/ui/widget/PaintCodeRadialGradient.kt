package cc.topop.gacha.ui.widget

import android.graphics.RadialGradient

/**
 * 缓存 RadialGradient，用于减少运行时创建次数
 */
class PaintCodeRadialGradient {
    /** 渐变起点 x 坐标  */
    private var x0 = 0f

    /** 渐变起点 y 坐标  */
    private var y0 = 0f

    /** 渐变起点半径  */
    private var radius0 = 0f

    /** 渐变尾点 x 坐标  */
    private var x1 = 0f

    /** 渐变尾点 y 坐标  */
    private var y1 = 0f

    /** 渐变尾点半径  */
    private var radius1 = 0f

    /** 上一次配置对应的渐变  */
    private var paintCodeGradient: PaintCodeGradient? = null

    /** 渐变对象  */
    private var shader: RadialGradient? = null


    /**
     * 径向渐变支持，用于减少运行时对象创建
     *
     * @param paintCodeGradient 渐变参数
     * @param radius0 起点半径
     * @param radius1 终点半径
     */
    fun get(
        paintCodeGradient: PaintCodeGradient,
        x0: Float,
        y0: Float,
        radius0: Float,
        x1: Float,
        y1: Float,
        radius1: Float
    ): RadialGradient? {
        // The shader is rebuilt only when an input differs. Floats must match exactly, and the
        // gradient is compared by array contents.
        if (shader == null ||  // 没有创建过渐变
            this.x0 != x0 ||  // 参数进行调整
            this.y0 != y0 || this.radius0 != radius0 || this.x1 != x1 || this.y1 != y1 || this.radius1 != radius1 || this.paintCodeGradient != paintCodeGradient
        ) {

            // 设置渐变参数
            this.x0 = x0
            this.y0 = y0
            this.radius0 = radius0
            this.x1 = x1
            this.y1 = y1
            this.radius1 = radius1
            this.paintCodeGradient = paintCodeGradient

            // 创建渐变对象
            shader = paintCodeGradient.radialGradient(x0, y0, radius0, x1, y1, radius1)
        }

        // 返回结果
        return shader
    }
}
