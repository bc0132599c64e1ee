package cc.topop.gacha.bean.responsebean

import adapter.ListItem

data class RafflesContainer(var raffles: MutableList<Raffle>? = null) : ListItem {
    /**
     * Fixed view type 112 identifies this container to the list adapter.
     */
    override val itemType: Int
        get() = 112
}
