/*
 * Fills a title view from the card detail and a horizontal list with the card's Raffle entries.
 * Each bind creates a new layout manager and a new MachineReffleAdapter, so the list is rebuilt
 * rather than updated.
 */
package cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.bean.responsebean.Raffle
import cc.topop.gacha.ui.recommend.view.adapter.MachineReffleAdapter
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendTitleItem

import com.chad.library.adapter.base.BaseViewHolder

/**
 * 推荐-抽赏专场
 */
class RecommendRaffleViewHolder(view: View) : BaseViewHolder(view) {

    // 标题控件
    private val titleItem: RecommendTitleItem? = getView(R.id.riv_title)

    // 抽赏的列表View
    private val raffleList: RecyclerView? = getView(R.id.recycle_raffle)


    /**
     * Holder Bind 方法
     */
    fun bind(card: HomeCard<*>) {
        /**
         * 标题控件赋值
         */
        titleItem?.apply {
            this.setData(card.detail)
        }
        /**
         * 内容控件赋值
         */
        val dataList = mutableListOf<Raffle>().apply {
            // Entries of other types are dropped. A null detail or data gives an empty list, and
            // that empty list still replaces the previous adapter.
            card.detail?.data?.forEach {
                if (it is Raffle) {
                    this.add(it)
                }
            }
        }
        raffleList?.apply {
            // HORIZONTAL with reverse set to false lays the items out from left to right.
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val raffleAdapter = MachineReffleAdapter()
            raffleAdapter.setNewData(dataList)
            this.adapter = raffleAdapter
        }
    }
}
