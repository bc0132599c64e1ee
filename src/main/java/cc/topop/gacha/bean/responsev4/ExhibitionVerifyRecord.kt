/*
 * Holds one verification record: its id, customer id and creation time, all nullable.
 */
package cc.topop.gacha.bean.responsev4

data class ExhibitionVerifyRecord(
    val record_id: Long?,
    val customer_id: Long?,
    val created_at: Long?
)
