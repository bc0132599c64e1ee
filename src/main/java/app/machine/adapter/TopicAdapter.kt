/*
 * Lists topics in rows, binding each topic's image and title and attaching mOnTopicClickListener
 * together with the topic.
 */
package app.machine.adapter

import android.view.View
import app.adapter.home.TopicViewHolder2
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.common.callback.AdapterListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TopicAdapter : BaseQuickAdapter<Topic, BaseViewHolder>(R.layout.item_special_topic_machine) {

    internal var mOnTopicClickListener: AdapterListener.OnTopicClickListener? = null

    /**
     * Overriding the holder factory makes every row a TopicViewHolder2, which the type check in
     * convert relies on to bind anything.
     */
    override fun createBaseViewHolder(view: View): TopicViewHolder2 = TopicViewHolder2(view)

    override fun convert(helper: BaseViewHolder?, item: Topic) {
        if (helper is TopicViewHolder2) helper.setImage(item.image).setTitle(item.title)
            .bindClickListener(mOnTopicClickListener, item, 0)
    }
}
