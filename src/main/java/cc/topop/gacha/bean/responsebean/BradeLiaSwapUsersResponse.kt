/*
 * Groups the swap deals offered on one product with that product's display data.
 */
package cc.topop.gacha.bean.responsebean

data class BradeLiaSwapUsersResponse(
    val product_id: Long,
    val product_name: String?,
    val product_image: String?,
    val free_shipping_quantity: Int?,
    val reverse: Int?,
    val deals: List<BradeLiaSwapDeal>?
) {
    /**
     * Only a reverse value of exactly 1 gives true; null gives false.
     */
    fun isProductReserve(): Boolean {
        return reverse == 1
    }
}
