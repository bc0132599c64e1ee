package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class NoobIndexAd(
    val expire_time: Long? = 0L,
    val data: List<HomeBlock>? = null
) : MultiItemEntity, Serializable {
    /**
     * Fixed view type 309 must stay unique among MultiItemEntity types shown in one list.
     */
    override fun getItemType(): Int {
        return 309
    }
}
