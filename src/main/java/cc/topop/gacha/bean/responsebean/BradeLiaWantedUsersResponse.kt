/*
 * Holds one product's id, name, image, price range, free-shipping quantity and optional list of
 * deals.
 */
package cc.topop.gacha.bean.responsebean

data class BradeLiaWantedUsersResponse(
    val product_id: Long,
    val product_name: String?,
    val product_image: String?,
    val free_shipping_quantity: Int?,
    val min_price: Long?,
    val max_price: Long?,
    val deals: List<WantedDeal>?,

    )
