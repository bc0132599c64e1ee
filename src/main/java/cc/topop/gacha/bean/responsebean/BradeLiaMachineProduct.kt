/*
 * Product response record that doubles as a multi-type list item, so an adapter can pick its row
 * layout through getItemType.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BradeLiaMachineProduct(
    val reserve: Boolean = false,
    val image: String = "",
    val tag: String = "",
    val hidden: Int = 0,
    val source_type: Int = 0,
    val product_name: String = "",
    val product_id: Long = 0,
    val historical_sales: Int = 0,
    val selling_price: Long = 0,
    val on_sales: Int = 0,
    val source_id: Long = 0,
    val source_name: String? = "",
    val created_at: Long? = null,
    val title: String = "",
    val is_free_shipping: Boolean? = false
) :
    MultiItemEntity {

    /**
     * Assigned after construction; while null, getItemType returns TYPE_ITEM_DEFAULT, so the
     * product renders as a default row.
     */
    var mLayouType: Int? = null
    /**
     * Mutable and outside the constructor, so copy() does not carry it over.
     */
    var free_shipping_quantity: Int? = null

    override fun getItemType(): Int {
        return mLayouType ?: BradeLiaLayoutType.TYPE_ITEM_DEFAULT
    }
}
