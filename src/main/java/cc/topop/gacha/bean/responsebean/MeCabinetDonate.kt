/*
 * Flat record of one donation: cabinet, donor, cost, state, receipt time, source and product, all
 * non-null with no defaults.
 */
package cc.topop.gacha.bean.responsebean

data class MeCabinetDonate(
    val cabinet_id: Long,
    val cost: Long,
    val donate_id: Long,
    val donate_state: Int,
    val donate_user_id: Long,
    val received_at: Long,
    val source_id: Long,
    val source_type: Int,
    val source_name: String,
    val product_id: Long,
    val product_name: String,
    val product_image: String,
                          )
