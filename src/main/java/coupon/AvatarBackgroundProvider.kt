package coupon

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import cc.topop.gacha.common.utils.drawable.SimpleDrawable

/**
 * Round light-grey backing drawn behind a prize avatar, so a transparent or missing image still shows
 * a shape.
 */
class AvatarBackgroundProvider {
    fun createBackground(): Drawable {
        return SimpleDrawable()
                .setShap(GradientDrawable.OVAL)
                .setSolid(Color.parseColor("#F2F2F2"))
                .build()
    }
}
