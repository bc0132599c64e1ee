/*
 * Holds the payment parameters returned when obtaining an order to pay.
 */
package cc.topop.gacha.bean.responsebean

data class BraleLiaV2PayObtainOrderParams(
    val pay_params: InDistinctResponse,
)
