/*
 * Wraps the list of unpaid orders returned by the server.
 */
package cc.topop.gacha.bean.responsebean

data class BraleLiaV2UnpaidOrderResponse(
    val orders: List<BraleLiaV2UnpaidOrder>
){
    /**
     * Throws NoSuchElementException when orders is empty.
     */
    fun getFirstOrder(): BraleLiaV2UnpaidOrder{
        return orders.first()
    }
}
