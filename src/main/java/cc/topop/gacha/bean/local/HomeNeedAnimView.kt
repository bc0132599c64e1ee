package cc.topop.gacha.bean.local

import android.view.View

/**
 * @Description: 需要添加切换动画的view
 */
data class HomeNeedAnimView(val view: View, val pageIndex: Int)
