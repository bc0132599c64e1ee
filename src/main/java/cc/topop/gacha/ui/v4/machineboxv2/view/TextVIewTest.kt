/*
 * Logs the view's four padding values around each measure, layout, size-change, text-change,
 * pre-draw and draw callback of an AppCompatTextView. All rendering and layout is left to the
 * superclass. Every override writes under the tag "TextVIewTest" and then delegates, and most log
 * both before and after the super call. Comparing the paired entries shows which pass, if any,
 * changes the padding.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cc.topop.gacha.common.utils.TLog

class TextVIewTest(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        TLog.d("TextVIewTest", "before onDraw padding $paddingLeft $paddingTop $paddingRight $paddingBottom")
        super.onDraw(canvas)
        TLog.d("TextVIewTest", "after onDraw padding $paddingLeft $paddingTop $paddingRight $paddingBottom")
    }

    /**
     * Android runs measure, then layout, then draw; onSizeChanged fires during layout when the
     * frame size changes, so its entries fall between these before/after onLayout lines.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        TLog.d("TextVIewTest", "before onLayout padding $paddingLeft $paddingTop $paddingRight $paddingBottom")
        super.onLayout(changed, left, top, right, bottom)
        TLog.d("TextVIewTest", "after onLayout padding $paddingLeft $paddingTop $paddingRight $paddingBottom")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        TLog.d("TextVIewTest", "before onMeasure padding $paddingLeft $paddingTop $paddingRight $paddingBottom")
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        TLog.d("TextVIewTest", "after onMeasure padding $paddingLeft $paddingTop $paddingRight $paddingBottom")

    }

    /**
     * Logs only before the call and returns the superclass result unchanged, so the TextView still
     * decides whether the pending draw goes ahead.
     */
    override fun onPreDraw(): Boolean {
        TLog.d("TextVIewTest", "before onPreDraw padding $paddingLeft $paddingTop $paddingRight $paddingBottom")
        return super.onPreDraw()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        TLog.d("TextVIewTest", "before onSizeChanged padding $paddingLeft $paddingTop $paddingRight $paddingBottom")
        super.onSizeChanged(w, h, oldw, oldh)
        TLog.d("TextVIewTest", "after onSizeChanged padding $paddingLeft $paddingTop $paddingRight $paddingBottom")
    }

    /**
     * The logged padding reflects state at the moment the text changes, which can be before this
     * view has ever been measured.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        TLog.d("TextVIewTest", "onTextChanged padding $paddingLeft $paddingTop $paddingRight $paddingBottom")

        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        TLog.d("TextVIewTest", "after onTextChanged padding $paddingLeft $paddingTop $paddingRight $paddingBottom")
    }
}
