/*
 * Feeds a topic strip that appears endless. It reports Integer.MAX_VALUE items and maps each
 * position back onto topicData by modulo, both for the bound item and for its item id. setNewData
 * swaps the list and rebinds everything. A click reports the topic item together with the
 * unwrapped adapter position.
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.HomeCardDetail
import cc.topop.gacha.ui.recommend.view.adapter.OnHomeMachineTopicItemClickListener as OnItemClickListener

/**
 * 主页v3 话题
 */
class RecommendTopicTopicAdapter : RecyclerView.Adapter<HomeMachineTopicViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMachineTopicViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recommend_topic_topic, parent, false)
        return HomeMachineTopicViewHolder(rootView)
    }

    private var topicData: List<HomeCardDetail<*>>? = null

    override fun onBindViewHolder(holder: HomeMachineTopicViewHolder, position: Int) {
        val item = topicData?.takeIf { it.isNotEmpty() }?.run {
            // Positions wrap onto topicData, e.g. size 3 and position 7 give index 1. An empty
            // list is treated like no data.
            val index = position % this.size
            this[index]
        }

        // The listener is replaced on every bind, so a recycled holder never reports its earlier
        // topic; with no data the click does nothing.
        holder.rootView.setOnClickListener {
            item?.run {
                onItemClickListener?.onClick(this, position)
            }
        }

        holder.bind(item)
    }

    override fun getItemCount(): Int {
        // The count ignores topicData, so a null or empty list still yields rows, each bound with
        // a null item.
        return Integer.MAX_VALUE
    }


    /**
     * Ids repeat with the data's size. For example, size 3 gives id 1 for positions 1, 4 and 7;
     * without data, the position itself is the id.
     */
    override fun getItemId(position: Int): Long {
        topicData?.takeIf { it.isNotEmpty() }?.run {
            return (position % this.size).toLong()
        }
        return position.toLong()
    }

    fun setNewData(data: List<HomeCardDetail<*>>?) {
        topicData = data
        notifyDataSetChanged()
    }

    fun getData(): List<HomeCardDetail<*>>? {
        return topicData
    }
}
