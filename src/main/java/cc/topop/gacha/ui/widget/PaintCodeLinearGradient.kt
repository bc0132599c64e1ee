package cc.topop.gacha.ui.widget

import android.graphics.LinearGradient

/**
 * 缓存 LinearGradient，用于减少运行时创建次数: the shader is rebuilt only when the gradient or a
 * coordinate differs from the previous call.
 */
class PaintCodeLinearGradient {
    private var x0 = 0f
    private var y0 = 0f
    private var x1 = 0f
    private var y1 = 0f
    private var paintCodeGradient: PaintCodeGradient? = null
    private var shader: LinearGradient? = null

    fun get(paintCodeGradient: PaintCodeGradient, x0: Float, y0: Float, x1: Float, y1: Float): LinearGradient? {
        if (shader == null || this.x0 != x0 || this.y0 != y0 || this.x1 != x1 || this.y1 != y1 ||
            this.paintCodeGradient != paintCodeGradient
        ) {
            this.x0 = x0
            this.y0 = y0
            this.x1 = x1
            this.y1 = y1
            this.paintCodeGradient = paintCodeGradient
            shader = paintCodeGradient.linearGradient(x0, y0, x1, y1)
        }
        return shader
    }
}
