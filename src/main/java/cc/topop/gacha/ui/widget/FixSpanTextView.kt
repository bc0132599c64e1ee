/*
 * Text view that, while `isQuestionBug` is true, handles taps on clickable spans itself. On
 * finger-up it maps the touch point to a character offset and calls the first `ClickableSpan` at
 * that offset. Only `SpannableStringBuilder`, `SpannableString` and `SpannedString` text is
 * examined. `onTouchEvent` returns true for every event, so the view consumes all touches
 * whichever mode it is in.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class FixSpanTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
    /**
     * When false, events go to the default handling, but the method still returns true.
     */
    var isQuestionBug = true
    /**
     * Looks up spans that cover exactly `position`. The final cast assumes a `SpannedString`,
     * which holds for the three types `onTouchEvent` lets through.
     */
    private fun getSpans(
        buffer: CharSequence,
        position: Int
    ): Array<ClickableSpan> {
        var clsSpan: Array<ClickableSpan>? = null
        if (buffer is SpannableStringBuilder) {
            clsSpan = buffer
                .getSpans(
                    position, position,
                    ClickableSpan::class.java
                )
        } else if (buffer is SpannableString) {
            clsSpan = buffer
                .getSpans(
                    position, position,
                    ClickableSpan::class.java
                )
        } else {
            clsSpan = (buffer as SpannedString)
                .getSpans(
                    position, position,
                    ClickableSpan::class.java
                )
        }
        return clsSpan!!
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isQuestionBug) {
            if (event.action == MotionEvent.ACTION_UP) {
                val buffer = text
                if (buffer is SpannableStringBuilder
                    || buffer is SpannedString || buffer is SpannableString
                ) {
                    // Converts the touch into layout coordinates. For example, x 50 with left
                    // padding 10 and scrollX 0 becomes 40.
                    var x = event.x
                    var y = event.y.toInt()
                    x -= totalPaddingLeft.toFloat()
                    y -= totalPaddingTop
                    x += scrollX.toFloat()
                    y += scrollY
                    val layout = layout
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x)
                    val clsSpan =
                        getSpans(buffer, off)
                    // Only the first span found is clicked. With no span at that offset, the event
                    // is still consumed by the final return.
                    if (clsSpan.size != 0) {
                        clsSpan[0].onClick(this)
                        return true
                    }
                }
            }
        } else {
            super.onTouchEvent(event)
        }
        return true
    }
}
