/*
 * A plain view whose drawing adds nothing beyond what View itself draws.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class MaskView(context: Context, set: AttributeSet) : View(context, set) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

    }


}
