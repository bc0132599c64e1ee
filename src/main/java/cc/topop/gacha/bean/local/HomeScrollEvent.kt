package cc.topop.gacha.bean.local

import android.view.View
import cc.topop.gacha.bean.local.enumtype.ScrollOrientation

/**
 * @Description: 首页滚动列表对象
 */
data class HomeScrollEvent(val scrollOrientatio: ScrollOrientation,val view: View,val dy : Int)
