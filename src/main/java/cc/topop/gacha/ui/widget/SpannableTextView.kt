/*
 * Turns a tap on styled text into a call to the ClickableSpan under the finger. On ACTION_UP,
 * onTouchEvent maps the touch point into layout coordinates, finds the character offset there and
 * asks getSpans for clickable spans covering it. The first span found gets onClick. isQuestionBug
 * chooses between this handling and the parent's, and in both cases every event is reported as
 * consumed.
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

/**
 * sp的TextView
 */
class SpannableTextView(context: Context, set: AttributeSet?) : androidx.appcompat.widget.AppCompatTextView(context, set) {

    /**
     * Passing the same offset as start and end returns the spans that cover that one character.
     * Each branch only narrows the text to a concrete type so getSpans can be called on it.
     */
    private fun getSpans(cSquence: CharSequence, offset: Int): Array<ClickableSpan> {
            if (cSquence is SpannableStringBuilder) {
            return cSquence.getSpans(offset, offset, ClickableSpan::class.java)
        } else if (cSquence is SpannableString) {
            return cSquence.getSpans(offset, offset, ClickableSpan::class.java)
        } else {
            return (cSquence as SpannedString).getSpans(offset, offset, ClickableSpan::class.java)
        }
    }

    // true时只响应点击到的ClickableSpan并消费所有事件，false时交给父类处理
    var isQuestionBug = true

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if ( isQuestionBug ){

        val action = ev.action
        when (action) {
            MotionEvent.ACTION_UP -> {
                val cSquence = getText()
                // Text of any other type, such as a plain String, falls through, and the event is
                // still consumed.
                if ((cSquence is SpannableStringBuilder) || (cSquence is SpannedString) || (cSquence is SpannableString)) {
                    var x = ev.x
                    var y = ev.y.toInt()
                    // Moves from view coordinates to layout coordinates by taking off padding and
                    // adding scroll. For example, a touch at y=120 with 20 px top padding and
                    // scrollY 40 gives a layout y of 140.
                    x -= getTotalPaddingLeft()
                    y -= getTotalPaddingTop()
                    x += getScrollX()
                    y += getScrollY()

                    val layout = getLayout()
                    val line = layout.getLineForVertical(y)
                    val off = layout.getOffsetForHorizontal(line, x)
                    val links = getSpans(cSquence, off)
                    if (links.isNotEmpty()) {
                        // When several spans overlap the offset, only the first is clicked.
                        links[0].onClick(this)
                        return true
                    }
                }
            }
        }
        // Returning true for ACTION_DOWN as well is what keeps the later ACTION_UP coming to this
        // view.
        return true
        } else {
            // The parent still handles the event, but its result is ignored and true is returned.
            super.onTouchEvent(ev)
            return true
        }
    }
}
