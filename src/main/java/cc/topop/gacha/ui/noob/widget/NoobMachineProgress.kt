/*
 * A bare custom View whose drawing and measuring defer entirely to View, so it draws nothing of
 * its own and takes the default size.
 */
package cc.topop.gacha.ui.noob.widget

import android.content.Context
import android.graphics.Canvas
import android.view.View

class NoobMachineProgress : View {

    constructor(context: Context) : super(context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
