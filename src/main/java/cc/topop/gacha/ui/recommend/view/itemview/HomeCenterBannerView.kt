/*
 * Holds only a nullable target URI on an otherwise empty ConstraintLayout; nothing here inflates
 * content or reads it.
 */
package cc.topop.gacha.ui.recommend.view.itemview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 首页Banner
 */
class HomeCenterBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var targetUri:String? = null
}
