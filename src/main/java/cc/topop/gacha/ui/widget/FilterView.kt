package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * The "筛选" toggle at the end of the category filter rows: an arrow after the word points down
 * while the rows are folded ([close]) and up while they are shown ([open]).
 */
class FilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var isOpen = false
        private set

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        close()
    }

    fun open() {
        isOpen = true
        text = "筛选 ▲"
    }

    fun close() {
        isOpen = false
        text = "筛选 ▼"
    }
}
