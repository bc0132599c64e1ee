/*
 * Indents the first lines of a paragraph without drawing anything, leaving blank space beside
 * them.
 */
package cc.topop.gacha.common.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class TextRoundSpan(val lines: Int, val margin: Int) : LeadingMarginSpan.LeadingMarginSpan2 {

    /**
     * Android passes first as true for the first getLeadingMarginLineCount lines. E.g. lines=3 and
     * margin=120 shift three lines by 120 px and the rest by 0.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return if (first) {
            margin
        } else {
            0
        }
    }

    override fun getLeadingMarginLineCount(): Int {
        return lines
    }

    override fun drawLeadingMargin(c: Canvas?, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
        // Do nothing
    }
}
