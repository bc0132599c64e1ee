package cc.topop.gacha.common.utils

import android.content.Context
import android.graphics.Typeface

/**
 * The typeface of the app's price and number texts. The app ships no font file, so it is the
 * system's bold sans serif, made once.
 */
object FontUtils {

    private var typeface: Typeface? = null

    fun getTypeFace(context: Context?): Typeface {
        return typeface ?: Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD).also { typeface = it }
    }
}
