package cc.topop.gacha.ui.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import cc.topop.gacha.R

/**
 * Backgrounds drawn in code for the newcomer tips.
 */
object NoobTipDrawables {

    object MachineBackgroundHelper {
        /**
         * The first-deposit tip: a rounded red badge behind its text.
         */
        fun createTipBackground(context: Context): Drawable {
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 8f * context.resources.displayMetrics.density
                setColor(ContextCompat.getColor(context, R.color.gacha_color_red))
            }
        }
    }
}
