/*
 * Shows topics as cards whose holder binds image, title and a click listener in one chain.
 */
package cc.topop.gacha.ui.topic.adapter

import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.ui.recommend.view.adapter.TopicViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SpecialTopicAdapter : BaseQuickAdapter<Topic, BaseViewHolder>(R.layout.item_special_topic_machine) {

    internal var mOnTopicClickListener: AdapterListener.OnTopicClickListener? = null


    override fun convert(holder: BaseViewHolder?, item: Topic) {
        if (holder is TopicViewHolder) {
            holder.bindImage(item.image)
                    .bindTitle(item.title)
                    .bindClickListener(mOnTopicClickListener, item, 0)
        }
    }

    /**
     * Every holder is created as a TopicViewHolder, which is what lets the is-check in convert
     * succeed; a null view throws here.
     */
    override fun createBaseViewHolder(view: View?): TopicViewHolder {
        return TopicViewHolder(view!!)
    }


}
