/*
 * Describes one wished product with its shipping, cabinet, price and state fields.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.WishProductState

/**
 * isSelect is the only mutable field and defaults to false when no value is passed.
 */
data class BradeLiaSwapWishProduct(
    val product_id: Long,
    val product_name: String?,
    val product_image: String?,
    val free_shipping_quantity: Int?,
    val is_free_shipping: Boolean?,
    val cabinet_id: Long?,
    val price: Long?,
    /**
     * 许愿列表的商品状态
     */
    val state: WishProductState,
    var isSelect: Boolean = false
)
