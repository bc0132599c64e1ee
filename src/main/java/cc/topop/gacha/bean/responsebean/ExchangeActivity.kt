/*
 * Response fields for one exchange activity; status is required, and every other field defaults to
 * null.
 */
package cc.topop.gacha.bean.responsebean

data class ExchangeActivity(
    val start_time: Long? = null,
    val end_time: Long? = null,
    val name: String? = null,
    val source_type: Int? = null,
    val status: Int,
    val machine_id: Long? = null,
    val activity_id: Long? = null,
    val is_new: Boolean? = null
)
