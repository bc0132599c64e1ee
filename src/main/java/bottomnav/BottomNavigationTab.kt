/*
 * Describes one bottom navigation tab: its normal and selected drawables, label text and position.
 */
package bottomnav

import androidx.annotation.DrawableRes
import cc.topop.gacha.ui.v4.homev4.view.HomeBottomNavigationPosition

data class BottomNavigationTab (
    @DrawableRes val resId: Int,
    val selectResId: Int,
    val text : String,
    val position: HomeBottomNavigationPosition,
)
