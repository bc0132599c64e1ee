/*
 * Shop product row for a multi-type list. Its item type is always the swap item layout constant.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SwapShopProduct(
    val title: String?,
    val id: Long,
    val image: String?,
    val source_type: Int?
) : MultiItemEntity {

    override fun getItemType(): Int
         = BradeLiaLayoutType.TYPE_ITEM_SWAP
}
