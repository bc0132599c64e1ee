package cc.topop.gacha.ui.mine.myinfo.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * One entry of the mine head (orders, gifts, tasks ...): a clickable cell whose layout children come from the xml;
 * it adds a small red dot in its top-end corner that [setBadgeVisible] shows or hides.
 */
class MineInfoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val badge = View(context).apply {
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.RED) }
        visibility = View.GONE
    }

    init {
        val size = (8 * resources.displayMetrics.density).toInt()
        addView(badge, LayoutParams(size, size).apply {
            topToTop = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
        })
    }

    fun setBadgeVisible(visible: Boolean) {
        badge.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
