package cc.topop.gacha.ui.widget

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * 提供一种机制来优化运行时的工作
 * 更多说明见 PaintCodeRadialGradient
 */
class PaintCodeStaticLayout {
    /** 文本宽度（px）  */
    private var width = 0

    /** 文本对齐方式  */
    private var alignment: Layout.Alignment? = null

    /** 要显示的文本来源  */
    private var source: CharSequence? = null

    /** 文本画笔  */
    private var paint: TextPaint? = null

    /** 静态文本布局  */
    private var layout: StaticLayout? = null


    /**
     * 获取静态布局对象
     *
     * @param width     文本宽度（px）
     * @param alignment 文本对齐方式
     * @param source    要显示的文本
     * @param paint     绘图画笔
     */
    fun get(width: Int, alignment: Layout.Alignment, source: CharSequence, paint: TextPaint): StaticLayout? {
        // 判断是否符合要求
        if (layout == null ||  // 没有创建文本布局对象
            this.width != width ||  // 文本宽度变化（按照文本布局要求创建新的文本布局）
            this.alignment != alignment ||  // 文本对齐方式变化（按照文本布局要求创建新的文本布局）
            this.source != source ||  // 文本来源变化（按照文本布局要求创建新的文本布局）
            this.paint != paint
        ) {
            // 创建新的文本布局
            // 设置参数
            this.width = width
            // The inputs are stored for the next comparison. The same CharSequence object always
            // compares equal to itself, so text changed in place keeps the old layout.
            this.alignment = alignment
            this.source = source
            this.paint = paint

            // 创建对象
            layout = StaticLayout(source, paint, width, alignment, 1f, 0f, false)
        }

        // 返回结果
        return layout
    }
}
