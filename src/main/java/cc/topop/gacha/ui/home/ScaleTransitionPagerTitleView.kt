/*
 * Color-transition pager title holding a minScale value, which starts at 1.
 */
package cc.topop.gacha.ui.home

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    var minScale = 1f
}
