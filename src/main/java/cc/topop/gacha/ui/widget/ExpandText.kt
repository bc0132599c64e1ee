package cc.topop.gacha.ui.widget

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that folds a long description to [COLLAPSED_LINES] lines and ends it with "展开"; a tap
 * shows the whole text (ending with "收起"), another tap folds it again. Plain [setText] calls
 * show text as a normal TextView.
 */
class ExpandText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var showWidth = 0
    private var content: String? = null
    private var expanded = false

    /** The width, in px, the text is laid out in; decides whether folding is needed. */
    fun setShowWidth(width: Int) {
        showWidth = width
    }

    fun setContent(text: String?) {
        content = text
        expanded = false
        render()
    }

    private fun render() {
        val full = content ?: ""
        val width = if (showWidth > 0) showWidth else width - paddingLeft - paddingRight
        if (width <= 0 || lineCount(full, width) <= COLLAPSED_LINES) {
            setOnClickListener(null)
            isClickable = false
            text = full
            return
        }
        setOnClickListener {
            expanded = !expanded
            render()
        }
        if (expanded) {
            text = "$full$COLLAPSE"
            return
        }
        // Keep as many characters as still fit in the folded lines together with the suffix.
        var end = layout(full, width).getLineEnd(COLLAPSED_LINES - 1)
        while (end > 0 && lineCount(full.substring(0, end) + EXPAND, width) > COLLAPSED_LINES) {
            end--
        }
        text = full.substring(0, end) + EXPAND
    }

    private fun lineCount(text: String, width: Int): Int = layout(text, width).lineCount

    private fun layout(text: String, width: Int): Layout =
        if (Build.VERSION.SDK_INT >= 23) {
            StaticLayout.Builder.obtain(text, 0, text.length, paint, width).build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        }

    companion object {
        const val COLLAPSED_LINES = 3
        private const val EXPAND = "...展开"
        private const val COLLAPSE = " 收起"
    }
}
