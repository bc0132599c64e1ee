package cc.topop.gacha.bean.responsebean

import ng.ListItem

data class NoobIndexAd(
    val expire_time: Long? = 0L,
    val data: List<HomeBlock>? = null
) : ListItem {
    /**
     * Fixed view type 309 must stay unique among ListItem types shown in one list.
     */
    override fun getItemType(): Int {
        return 309
    }
}
