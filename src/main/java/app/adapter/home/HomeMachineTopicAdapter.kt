/*
 * Shows topic cards in a RecyclerView that seems endless: it reports Int.MAX_VALUE items and maps
 * every adapter position onto the real list by modulo. setNewData swaps the list and rebinds
 * everything. onBindViewHolder picks the wrapped item, sets a click handler and leaves drawing to
 * TopicViewHolder.bind. Taps reach the listener given to setOnItemClickListener only when a card
 * exists for that row.
 */
package app.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.HomeCardDetail
import cc.topop.gacha.ui.recommend.view.adapter.OnHomeMachineTopicItemClickListener

class HomeMachineTopicAdapter : RecyclerView.Adapter<TopicViewHolder>() {

    var items: List<HomeCardDetail<*>>? = null
        private set

    private var clickListener: OnHomeMachineTopicItemClickListener? = null

    fun setOnItemClickListener(listener: OnHomeMachineTopicItemClickListener?) {
        clickListener = listener
    }

    fun setNewData(items: List<HomeCardDetail<*>>?) {
        this.items = items
        notifyDataSetChanged()
    }

    // Effectively endless list; positions wrap around the data
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    /**
     * Wraps the position the same way binding does, so with 3 items position 7 gets id 1; a null
     * or empty list falls back to the raw position.
     */
    override fun getItemId(position: Int): Long {
        return items?.takeIf { it.isNotEmpty() }?.let {
            (position % it.size).toLong()
        } ?:position.toLong()
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {

        // Null when the list is null or empty, and bind then gets null; with 5 items, position 12
        // picks index 2.
        val bean = items?.takeIf { it.isNotEmpty() }?.let { it[position % it.size] }

        // Set again on every bind because recycled holders move between positions; the listener
        // later gets the raw adapter position, not the wrapped index.
        holder.getView().setOnClickListener { view -> handleItemClick(bean, this, position, view) }

        holder.bind(bean)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        return TopicViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_recommend_topic_topic,
                parent,
                false
            )
        )
    }

    companion object {
        private fun handleItemClick(bean: HomeCardDetail<*>?, adapter: HomeMachineTopicAdapter, pos: Int, v: View?) {
            // A null bean or a missing listener makes the tap do nothing.
            bean?.let { adapter.clickListener?.onClick(it, pos) }
        }
    }

}
