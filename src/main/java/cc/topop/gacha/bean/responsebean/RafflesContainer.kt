/*
 * Wraps a mutable raffle list as one multi-type adapter item of type 112.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class RafflesContainer(var raffles: MutableList<Raffle>? = null) : MultiItemEntity {
    override fun getItemType(): Int
         = 112
}
