package cc.topop.gacha.ui.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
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

    private var rotateAnimator: ObjectAnimator? = null

    /**
     * Spins the icon, one turn a second, until clearAnimator().
     */
    fun startAnimator() {
        if (rotateAnimator?.isRunning == true) return
        rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    fun clearAnimator() {
        rotateAnimator?.cancel()
        rotateAnimator = null
        rotation = 0f
    }
}
