/*
 * A data class of three nullable fields: product id, quantity and group id.
 */
package cc.topop.gacha.bean.requestbean

data class SolvaTixGroupOnRequest(
    val product_id: Long?,
    val quantity: Int?,
    val group_id: Long?
)
