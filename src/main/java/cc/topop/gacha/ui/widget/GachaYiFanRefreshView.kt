package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cc.topop.gacha.R

/**
 * The round "refresh" icon of the box-draw pages. Callers spin it with a rotate animation while
 * data loads; without a src of its own it shows the refresh art.
 */
class GachaYiFanRefreshView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        if (drawable == null) {
            setImageResource(R.drawable.gacha_refresh_anim)
        }
        scaleType = ScaleType.CENTER_INSIDE
    }
}
