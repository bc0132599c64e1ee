/*
 * Looks up the topic button layout, a horizontal scroll view and a scroll bar once, when the
 * holder is built. All three fields are nullable, so later code must check each one before use.
 */
package cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder

import android.view.View
import android.widget.LinearLayout

import cc.topop.gacha.R
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendTopicButtonScrollBar
import cc.topop.gacha.ui.widget.GachaHorizontalScrollView

import com.chad.library.adapter.base.BaseViewHolder

class RecommendTopicButtonViewHolder(view: View) : BaseViewHolder(view) {

    private val topicButtonLayout: LinearLayout? = getView(R.id.ll_topic_button_layout)
    private val horizontalScrollView: GachaHorizontalScrollView? = getView(R.id.h_scroll_view)
    private val scrollBar: RecommendTopicButtonScrollBar? = getView(R.id.scroll_bar)
}
