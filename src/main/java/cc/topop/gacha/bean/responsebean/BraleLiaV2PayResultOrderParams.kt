/*
 * Carries an order id, its payment parameters and a payment expiry value.
 */
package cc.topop.gacha.bean.responsebean

data class BraleLiaV2PayResultOrderParams(
    val order_id: Long,
    val pay_params: InDistinctResponse,
    val pay_expire: Long,
)
