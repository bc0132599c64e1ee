package background

import android.content.Context
import android.graphics.drawable.Drawable
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.drawable.SimpleDrawable

/**
 * Backgrounds of the noob-style level list rows: the first row rounded on top, the middle rows square, the last
 * row rounded at the bottom, all in the noob level item colour.
 */
object BackgroundFactory {
    fun create(context: Context): Triple<Drawable, Drawable, Drawable> {
        val radius = context.resources.getDimension(R.dimen.gacha_redius_large)
        val color = context.resources.getColor(R.color.gacha_noob_bg_level_item)
        fun shape(top: Float, bottom: Float): Drawable = SimpleDrawable()
            .setSolid(color)
            .setCornerRadii(floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom))
            .build()
        return Triple(shape(radius, 0f), shape(0f, 0f), shape(0f, radius))
    }
}
