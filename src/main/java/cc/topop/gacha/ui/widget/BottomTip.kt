/*
 * Tip content for setData; commitBgColor holds a colour resource id.
 */
package cc.topop.gacha.ui.widget

import cc.topop.gacha.R

data class BottomTip(
    val bottomText: CharSequence?,
    val commitText: String,
    val commitBgColor: Int = R.color.gacha_color_theme
)
