package cc.topop.gacha.bean.responsev4

import com.chad.library.adapter.base.entity.MultiItemEntity

data class IpSloganData(
        val data: Int? = null
) : MultiItemEntity {
    /**
     * The fixed type -100 keeps this row apart from other MultiItemEntity types in a list.
     */
    override fun getItemType(): Int {
        return -100
    }
}
