/*
 * A flea-market product record that a multi-item list adapter shows as the product row type; its
 * swap flag and display name are derived from other fields.
 */
package cc.topop.gacha.bean.responsebean

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.graphics.Bitmap

/**
 * 跳蚤市场商品
 */
data class BradeLiaProduct(
    val id: Long = 0,
    val cabinet_id: Long = 0,
    val origin_state: Int = 0,
    val product_id: Long = 0,
    val source_id: Long = 0,
    val source_name: String? = "",
    val price: Long = 0,//价格
    val source_type: Int? = null,
    val title: String? = null,
    var image: String? = null,
    val wish_list: List<Int>? = null,
    val expires: Long = 0,
    var bitmap: Bitmap? = null,
) : MultiItemEntity {
    var free_shipping_quantity: Long? = null//买家满多少件包邮

    /**
     * The read value comes only from wish_list: it is true when the list is non-null and
     * non-empty, and false when it is null or empty.
     */
    var isSwap: Boolean = false//是否是置换
        get() = wish_list?.isNotEmpty() == true

    // falls back to name when no product name is set
    var product_name: String? = null
        get() = field ?: name

    /**
     * product_name falls back to this value whenever its own backing value is null.
     */
    var name: String? = null

    /**
     * Always returns the product row code, so the adapter picks the product layout for every
     * instance.
     */
    override fun getItemType(): Int {
        return BradeLiaProductType.typeBradeLiaProduct
    }
}
