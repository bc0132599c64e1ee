/*
 * Yesterday's commission figures; total_commission defaults to zero, while the other amounts and
 * user counts default to null.
 */
package cc.topop.gacha.bean.responsebean

data class MeShareYesterdayResponse(
    val total_commission: Long = 0,
    val order_commission: Long? = null,
    val deposit_commission: Long? = null,
    val order_users: Int? = null,
    val deposit_users: Int? = null,
    val share_user: Int? = null,
)
