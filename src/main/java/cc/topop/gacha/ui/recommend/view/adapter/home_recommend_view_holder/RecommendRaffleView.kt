/*
 * Fills a home card section with a title row and a horizontal list of raffles. setData passes the
 * card detail to the title item. It then keeps only the Raffle entries of the detail data and
 * gives them to a new RaffleAdapter.
 */
package cc.topop.gacha.ui.recommend.view.adapter.home_recommend_view_holder

import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.home.RaffleAdapter
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.bean.responsebean.Raffle
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendTitleItem

class RecommendRaffleView protected constructor() : FrameLayout(null) {

    var mRecommendTitleItem: RecommendTitleItem? = null
    var mRecyeleViewLottery: RecyclerView? = null

    fun setData(homeCard: HomeCard<*>) {
        mRecommendTitleItem?.setData(homeCard.detail)

        val raffles = ArrayList<Raffle>()
        homeCard.detail?.data?.forEach {
            if (it is Raffle) {
                raffles.add(it)
            }
        }
        mRecyeleViewLottery?.apply {
            // A new horizontal layout manager and a new adapter are set on every call, so earlier
            // items are replaced rather than appended.
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            val adapter = RaffleAdapter()
            adapter.setNewData(raffles)
            this.adapter = adapter
        }
    }
}
