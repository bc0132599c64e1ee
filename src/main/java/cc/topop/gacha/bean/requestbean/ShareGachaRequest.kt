/*
 * Plain class rather than data class; only product_id has a default, null.
 */
package cc.topop.gacha.bean.requestbean

class ShareGachaRequest(
    val machine_id: Long?,
    val product_id: Long? = null,
    val source_type: Int?,
)
