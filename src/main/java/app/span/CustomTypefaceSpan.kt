/*
 * A text span that sets a fixed typeface on the paint both when drawing and when measuring, so
 * measured widths match the drawn glyphs.
 */
package app.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan : MetricAffectingSpan {

    val typeface: Typeface

    constructor(typeface: Typeface) : super() {
        this.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }

    fun applyTypeface(paint: Paint) {
        paint.typeface = typeface
    }
}
