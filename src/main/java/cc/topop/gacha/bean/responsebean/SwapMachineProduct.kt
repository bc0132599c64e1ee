/*
 * Describes one product as a list entry whose item type is always TYPE_ITEM_SWAP.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SwapMachineProduct(
    val product_id: Long?,
    val product_name: String?,
    val source_type: Int?,
    val cabinet_id: Long?,
    val expire_time: Long?,
    val title: String?,
    val image: String?,
    val protect: Boolean? = false,
    val state: Int? = null
): MultiItemEntity {
    /**
     * Selection flags are body properties, so they stay outside equals, hashCode and copy.
     */
    var isSelect: Boolean = false
    var isCanSelect: Boolean = false

    override fun getItemType(): Int {
        return BradeLiaLayoutType.TYPE_ITEM_SWAP
    }
}
