package cc.topop.gacha.ui.recommend.view.itemview

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 首页Banner
 */
class HomeCenterBannerView protected constructor() : ConstraintLayout(null) {

    var targetUri:String? = null
}
