package cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder

import android.view.View
import android.widget.ImageView

import cc.topop.gacha.R

import com.chad.library.adapter.base.BaseViewHolder

// 推荐卡片广告
class RecommendAdViewHolder(view: View) : BaseViewHolder(view) {

    // 广告图
    private val adImage: ImageView? = getView(R.id.image)

}
