/*
 * Binds a home card that holds a horizontal list of raffles. The card's detail goes to the title
 * view, and only the Raffle entries of its data go to a RaffleAdapter.
 */
package home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.home.RaffleAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.bean.responsebean.Raffle
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendTitleItem
import com.chad.library.adapter.base.BaseViewHolder

class RaffleViewHolder(view: View) : BaseViewHolder(view) {
    var recyclerRaffle: RecyclerView? = null
    var raffleTitle: RecommendTitleItem? = null

    init {
        recyclerRaffle = view.findViewById(R.id.recycle_raffle)
        raffleTitle = view.findViewById(R.id.riv_title)
    }

    fun bindRaffles(card: HomeCard<*>) {
        raffleTitle?.setData(card.detail)
        // Entries that are not Raffle are dropped. Null detail or data gives an empty list, and
        // the adapter still receives that list.
        val raffles = arrayListOf<Raffle>()
        card.detail?.data?.forEach {
            if (it is Raffle) {
                raffles.add(it)
            }
        }
        // Each bind creates a new layout manager and a new adapter, so nothing carries over from
        // the card that was bound before.
        recyclerRaffle?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val rafflesAdapter = RaffleAdapter()
            rafflesAdapter.setNewData(raffles)
            adapter = rafflesAdapter
        }
    }
}
