package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class NoobIndexAd(
    val expire_time: Long? = 0L,
    val data: List<HomeBlock>? = null
) : MultiItemEntity {
    /**
     * Fixed view type 309 must stay unique among MultiItemEntity types shown in one list.
     */
    override fun getItemType(): Int {
        return 309
    }
}
