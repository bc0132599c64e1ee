/*
 * View holder shell that exposes a background image and a list view; both references can only be
 * set inside this class.
 */
package cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class RecommendTopicView protected constructor() : FrameLayout(null) {
    var ivBg: ImageView? = null
        private set
    var rvData: RecyclerView? = null
        private set
}
