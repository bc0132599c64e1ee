/*
 * Holds a color array with stop positions and builds Android linear or radial shaders from them.
 * Missing positions are spread evenly between 0 and 1. radialGradient maps a start and end radius
 * onto Android's single-radius RadialGradient by squeezing the stops into the band between the
 * smaller and larger radius, reversing the colors when the start radius is the larger one. equals
 * compares both arrays by content, which PaintCodeRadialGradient relies on to decide whether its
 * cached shader must be rebuilt.
 */
package cc.topop.gacha.ui.widget

import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import java.util.Arrays

class PaintCodeGradient(private val colors: IntArray, positions: FloatArray?) {
    /** 位置数组：长度与 colors 数组一致，范围 [0, 1]  */
    private val positions: FloatArray

    /**
     * 创建渐变
     *
     * @param colors 颜色数组
     * @param positions 位置数组：长度与 colors 数组一致，范围 [0, 1]；为 null 时均匀分布
     */
    init {
        // Even spacing: 3 colors give positions 0, 0.5 and 1.
        this.positions = positions ?: FloatArray(colors.size) { i -> 1f * i / (colors.size - 1) }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PaintCodeGradient) {
            return false
        }
        val paintCodeGradient: PaintCodeGradient = other
        return Arrays.equals(colors, paintCodeGradient.colors) && Arrays.equals(
            positions, paintCodeGradient.positions
        )
    }

    /**
     * 根据当前渐变参数创建线性渐变
     */
    fun linearGradient(x0: Float, y0: Float, x1: Float, y1: Float): LinearGradient {
        // 创建线性渐变对象并返回
        return LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.CLAMP)
    }

    /**
     * 根据当前渐变参数创建径向渐变<br></br>
     * 注意：Android RadialGradient 只有一个半径，起点半径需换算成颜色位置，且要求 startRadius < endRadius，所以要做转换
     *
     * @param startRadius 起点半径
     * @param endRadius 终点半径
     */
    fun radialGradient(
        x0: Float, y0: Float, startRadius: Float, x1: Float, y1: Float, endRadius: Float
    ): RadialGradient {
        // 基本颜色数量
        val length: Int = colors.size

        // 初始化返回对象和颜色位置数组
        var result: RadialGradient
        val p = FloatArray(length)

        if (startRadius > endRadius) {
            // 不符合要求，需要反转
            val t = endRadius / startRadius
            val c = IntArray(length)
            var i = 0
            var j: Int
            while (i < length) {
                // 反转颜色数组
                j = length - i - 1 // j：表示颜色下标
                c[i] = colors[j]
                // 反转颜色位置并做比例转换
                p[i] = t + (1f - t) * (1f - positions[j])
                i++
            }

            // 创建渐变
            result = RadialGradient(x1, y1, startRadius, c, p, Shader.TileMode.CLAMP)
        } else {
            // 符合渐变要求，直接做比例转换
            val t = startRadius / endRadius
            var i = 0
            while (i < length) {
                // 颜色位置数组比例转换
                p[i] = t + (1f - t) * positions[i]
                i++
            }

            // 创建渐变
            result = RadialGradient(x0, y0, endRadius, colors, p, Shader.TileMode.CLAMP)
        }

        // 返回结果
        return result
    }
}
