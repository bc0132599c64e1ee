package cc.topop.gacha.ui.base.view.activity

import androidx.annotation.ColorRes

/**
 * What a screen tells BaseActivity about itself: its layout and the colour of the navigation bar.
 */
interface BaseLayout {
    fun setLayout(): Int

    @ColorRes
    fun getNavigationBottomColor(): Int?
}
