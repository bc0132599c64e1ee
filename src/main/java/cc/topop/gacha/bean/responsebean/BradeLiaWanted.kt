/*
 * Holds one wanted product's listing data as a row in a multi-type list; the mutable isSwap flag
 * decides whether the row reports the swap or the wanted layout type.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.DealType
import com.chad.library.adapter.base.entity.MultiItemEntity

data class BradeLiaWanted(
    val selling_price: Long,
    val image: String?,
    val on_sales: Int?,
    val deal_type: DealType?,
    val free_shipping_quantity: Int?,
    val created_at: Long?,
    val source_type: Int,
    val title: String?,
    val product_name: String?,
    val historical_sales: Int?,
    val max_price: Long,
    val updated_at: Long?,
    val product_id: Long?,
    val reserve: Boolean?,
    val tag: String?,
    val source_id: Long,
    val source_name: String?,
    var isSwap: Boolean = false,
) : MultiItemEntity {


    /**
     * The type is read from isSwap on each call, so changing isSwap after creation changes the
     * reported view type.
     */
    override fun getItemType(): Int
         = if (isSwap) BradeLiaLayoutType.TYPE_ITEM_SWAP else BradeLiaLayoutType.TYPE_ITEM_WANTED
}
