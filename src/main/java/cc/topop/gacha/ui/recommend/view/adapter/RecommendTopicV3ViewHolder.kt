/*
 * Holds a recommend topic row: the holder looks up its RecommendPageTopicViewV3 by the
 * recommend_topic id once, when it is created, and keeps it in recommendTopic.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.view.View

import cc.topop.gacha.R

import com.chad.library.adapter.base.BaseViewHolder

class RecommendTopicV3ViewHolder(view: View):BaseViewHolder(view) {
    lateinit var recommendTopic:RecommendPageTopicViewV3

    init {
        val recommendPageTopicViewV3: RecommendPageTopicViewV3 =
            view.findViewById(R.id.recommend_topic)
        recommendTopic = recommendPageTopicViewV3
    }


}
